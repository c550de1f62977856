/*
 * Delivers ComplaintsDetailsContract.Model to Dagger by taking a ComplaintsDetailsModel from
 * modelProvider, routing it through the module's provideComplaintsDetailsModel() and rejecting
 * null. create() constructs the factory from a module and a provider. The static proxy lets a
 * caller that already holds a model skip the provider.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ComplaintsDetailsContract;
import com.brisario.brisario.mvp.model.ComplaintsDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplaintsDetailsModule_ProvideComplaintsDetailsModelFactory implements Factory<ComplaintsDetailsContract.Model> {
  private final ComplaintsDetailsModule module;

  /**
   * Supplies the concrete model and is queried once for each get() call; no earlier result is kept
   * here.
   */
  private final Provider<ComplaintsDetailsModel> modelProvider;

  public ComplaintsDetailsModule_ProvideComplaintsDetailsModelFactory(
      ComplaintsDetailsModule module, Provider<ComplaintsDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ComplaintsDetailsContract.Model get() {
    // The model is requested before the module method runs, so a provider failure propagates out
    // of get() before the null check takes place.
    return Preconditions.checkNotNull(
        module.provideComplaintsDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ComplaintsDetailsModule_ProvideComplaintsDetailsModelFactory create(
      ComplaintsDetailsModule module, Provider<ComplaintsDetailsModel> modelProvider) {
    return new ComplaintsDetailsModule_ProvideComplaintsDetailsModelFactory(module, modelProvider);
  }

  public static ComplaintsDetailsContract.Model proxyProvideComplaintsDetailsModel(
      ComplaintsDetailsModule instance, ComplaintsDetailsModel model) {
    // Takes the model directly as an argument and then checks the module's return value in the
    // same way as get().
    return Preconditions.checkNotNull(
        instance.provideComplaintsDetailsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
