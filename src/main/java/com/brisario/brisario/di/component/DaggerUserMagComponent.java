/*
 * Gives UserMsgActivity and MsgEdActivity a UserMsgPresenter. The Builder supplies a UserMagModule
 * and an AppComponent, and initialize links a UserMsgModel factory, the module's view and model
 * providers, and the presenter factory. The model and view are created once per component, while
 * the presenter is recreated on each inject call. AppComponent services are fetched on demand
 * through small lambdas.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.UserMagModule;
import com.brisario.brisario.di.module.UserMagModule_ProvideUserMagModelFactory;
import com.brisario.brisario.di.module.UserMagModule_ProvideUserMagViewFactory;
import com.brisario.brisario.mvp.contract.UserMagContract;
import com.brisario.brisario.mvp.model.UserMsgModel;
import com.brisario.brisario.mvp.model.UserMsgModel_Factory;
import com.brisario.brisario.mvp.presenter.UserMsgPresenter;
import com.brisario.brisario.mvp.presenter.UserMsgPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.MsgEdActivity;
import com.brisario.brisario.mvp.ui.activity.UserMsgActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires MsgEdActivity, UserMsgActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerUserMagComponent implements UserMagComponent {
  /**
   * Message used when an AppComponent accessor returns null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<UserMsgModel> userMsgModelProvider;
  private Provider<UserMagContract.View> provideUserMagViewProvider;
  private Provider<UserMagContract.Model> provideUserMagModelProvider;
  /**
   * Deliberately plain, so every get() constructs a fresh UserMsgPresenter.
   */
  private Provider<UserMsgPresenter> userMsgPresenterProvider;

  private DaggerUserMagComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda forwards to AppComponent on every get() and throws a NullPointerException with
    // NOT_NULL if the result is null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Memoized; built on first use and reused. It is set before the module's model provider, which
    // captures this reference when it is created.
    this.userMsgModelProvider = DoubleCheck.provider(UserMsgModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideUserMagViewProvider = DoubleCheck.provider(UserMagModule_ProvideUserMagViewFactory.create(builder.userMagModule));
    // The module turns the concrete UserMsgModel into the UserMagContract.Model the presenter
    // expects; DoubleCheck keeps that result too.
    this.provideUserMagModelProvider = DoubleCheck.provider(UserMagModule_ProvideUserMagModelFactory.create(builder.userMagModule, userMsgModelProvider));
    // Unlike the sibling components, appManagerProvider comes before applicationProvider here;
    // positions must match UserMsgPresenter_Factory.create's parameters.
    this.userMsgPresenterProvider = UserMsgPresenter_Factory.create(provideUserMagModelProvider, provideUserMagViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void inject(UserMsgActivity activity) {
    // Example: injecting a UserMsgActivity and then a MsgEdActivity from one component yields two
    // presenters sharing one view and one model.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, userMsgPresenterProvider.get());
  }

  @Override
  public void inject(MsgEdActivity activity) {
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, userMsgPresenterProvider.get());
  }

  public static final class Builder {
    private UserMagModule userMagModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Missing values produce IllegalStateException, with the module checked before AppComponent.
     */
    public UserMagComponent build() {
      if (userMagModule == null) {
        throw new IllegalStateException(UserMagModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserMagComponent(this);
    }

    public Builder userMagModule(UserMagModule userMagModule) {
      // Rejects null at once with a NullPointerException instead of waiting for build().
      this.userMagModule = Preconditions.checkNotNull(userMagModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
