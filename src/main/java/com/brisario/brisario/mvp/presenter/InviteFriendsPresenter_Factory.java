/*
 * A Dagger Factory that builds an InviteFriendsPresenter from five providers. get() constructs the
 * presenter with the model and view, then fills its three fields through the static helpers of
 * InviteFriendsPresenter_MembersInjector, so the returned instance is fully injected. create wraps
 * the constructor. newInviteFriendsPresenter builds a presenter whose fields are still unset.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.InviteFriendsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InviteFriendsPresenter_Factory implements Factory<InviteFriendsPresenter> {
  /**
   * Providers are stored, not values: each one is queried anew on every get() call.
   */
  private final Provider<InviteFriendsContract.Model> modelProvider;

  private final Provider<InviteFriendsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InviteFriendsPresenter_Factory(Provider<InviteFriendsContract.Model> modelProvider,
      Provider<InviteFriendsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InviteFriendsPresenter get() {
    // Each get() returns a new presenter; nothing is cached here.
    InviteFriendsPresenter instance = newInviteFriendsPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields can only be injected after the constructor has returned an instance. The order
    // here is the same as in InviteFriendsPresenter_MembersInjector.injectMembers.
    InviteFriendsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InviteFriendsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InviteFriendsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InviteFriendsPresenter_Factory create(
      Provider<InviteFriendsContract.Model> modelProvider,
      Provider<InviteFriendsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InviteFriendsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * A presenter built only by this method has null mErrorHandler, mApplication and mAppManager
   * until they are injected.
   */
  public static InviteFriendsPresenter newInviteFriendsPresenter(
      InviteFriendsContract.Model model, InviteFriendsContract.View rootView) {
    return new InviteFriendsPresenter(model, rootView);
  }
}
