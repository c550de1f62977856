/*
 * Supplies StreamingBrandSelectotrsModel instances in two steps. First the constructor receives
 * the repository manager. Then the members-injector helpers assign mGson and mApplication from
 * their providers. Each get() builds a new instance.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingBrandSelectotrsModel_Factory implements Factory<StreamingBrandSelectotrsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StreamingBrandSelectotrsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StreamingBrandSelectotrsModel get() {
    // Construction has to come before field injection because the helpers need an existing
    // instance. Code running inside the constructor therefore sees both fields as null.
    StreamingBrandSelectotrsModel instance =
        new StreamingBrandSelectotrsModel(repositoryManagerProvider.get());
    // Gson is set before Application. The order matches injectMembers in the injector class.
    StreamingBrandSelectotrsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StreamingBrandSelectotrsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the three providers unchanged. None of them is queried until get() runs.
   */
  public static StreamingBrandSelectotrsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StreamingBrandSelectotrsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with the repository manager alone and runs no field injection, so mGson and
   * mApplication stay null unless something sets them later.
   */
  public static StreamingBrandSelectotrsModel newStreamingBrandSelectotrsModel(
      IRepositoryManager repositoryManager) {
    return new StreamingBrandSelectotrsModel(repositoryManager);
  }
}
