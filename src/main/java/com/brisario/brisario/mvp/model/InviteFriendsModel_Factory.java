/*
 * Builds InviteFriendsModel objects on request. get() passes a repository manager from its
 * provider to the constructor. It then sets mGson and mApplication through
 * InviteFriendsModel_MembersInjector's static setters and returns the result. The stored providers
 * never change, and each get() call creates a new model. newInviteFriendsModel only runs the
 * constructor, so the model it returns has both injected fields null.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendsModel_Factory implements Factory<InviteFriendsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteFriendsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteFriendsModel get() {
    // The model exists before its fields are set, so the InviteFriendsModel constructor sees null
    // for mGson and mApplication.
    InviteFriendsModel instance = new InviteFriendsModel(repositoryManagerProvider.get());
    InviteFriendsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InviteFriendsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InviteFriendsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteFriendsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so any later use of mGson or mApplication needs a separate injection
   * step.
   */
  public static InviteFriendsModel newInviteFriendsModel(IRepositoryManager repositoryManager) {
    return new InviteFriendsModel(repositoryManager);
  }
}
