/*
 * Supplies LawyerReporterDetailsContract.Model by taking a LawyerReporterDetailsModel from a
 * Provider and passing it to LawyerReporterDetailsModule.provideLawyerReporterDetailsModel. The
 * returned value is checked with Preconditions.checkNotNull, so a null throws a
 * NullPointerException rather than being handed on. create builds a factory that keeps the module
 * and provider for repeated use, while proxyProvideLawyerReporterDetailsModel runs the same call a
 * single time with a model the caller passes in.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.LawyerReporterDetailsContract;
import com.brisario.brisario.mvp.model.LawyerReporterDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LawyerReporterDetailsModule_ProvideLawyerReporterDetailsModelFactory implements Factory<LawyerReporterDetailsContract.Model> {
  private final LawyerReporterDetailsModule module;

  private final Provider<LawyerReporterDetailsModel> modelProvider;

  public LawyerReporterDetailsModule_ProvideLawyerReporterDetailsModelFactory(
      LawyerReporterDetailsModule module, Provider<LawyerReporterDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LawyerReporterDetailsContract.Model get() {
    // The provider is consulted on every get, so whether callers receive one shared model or a new
    // one each time is decided by that provider, not here.
    return Preconditions.checkNotNull(
        module.provideLawyerReporterDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LawyerReporterDetailsModule_ProvideLawyerReporterDetailsModelFactory create(
      LawyerReporterDetailsModule module, Provider<LawyerReporterDetailsModel> modelProvider) {
    return new LawyerReporterDetailsModule_ProvideLawyerReporterDetailsModelFactory(
        module, modelProvider);
  }

  public static LawyerReporterDetailsContract.Model proxyProvideLawyerReporterDetailsModel(
      LawyerReporterDetailsModule instance, LawyerReporterDetailsModel model) {
    return Preconditions.checkNotNull(
        instance.provideLawyerReporterDetailsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
