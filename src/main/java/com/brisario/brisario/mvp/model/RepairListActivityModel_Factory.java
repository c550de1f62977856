/*
 * Creates a RepairListActivityModel in two steps: it constructs the model with the repository
 * manager from its provider, then sets the Gson and Application fields through the model's members
 * injector. create only stores the three providers. newRepairListActivityModel does only the
 * constructor step, so both field-injected values stay null until something assigns them.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RepairListActivityModel_Factory implements Factory<RepairListActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Used only to set the field after construction; it is never passed to the constructor.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairListActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RepairListActivityModel get() {
    RepairListActivityModel instance =
        new RepairListActivityModel(repositoryManagerProvider.get());
    // Field injection has to come after construction because the constructor takes only the
    // repository manager; a model returned before these two lines would have null Gson and
    // Application.
    RepairListActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RepairListActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RepairListActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairListActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RepairListActivityModel newRepairListActivityModel(
      IRepositoryManager repositoryManager) {
    return new RepairListActivityModel(repositoryManager);
  }
}
