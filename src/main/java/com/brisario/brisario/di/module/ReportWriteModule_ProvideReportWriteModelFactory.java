/*
 * Supplies the ReportWriteContract.Model binding by resolving a ReportWriteModel from its provider
 * and handing it to ReportWriteModule.provideReportWriteModel. Every get call asks the provider
 * again. A null result throws NullPointerException with the stated message. The static proxy
 * applies the same check to a model given directly.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ReportWriteContract;
import com.brisario.brisario.mvp.model.ReportWriteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportWriteModule_ProvideReportWriteModelFactory implements Factory<ReportWriteContract.Model> {
  private final ReportWriteModule module;

  /**
   * Consulted on each get call. Whether the same model is reused depends on this provider.
   */
  private final Provider<ReportWriteModel> modelProvider;

  public ReportWriteModule_ProvideReportWriteModelFactory(
      ReportWriteModule module, Provider<ReportWriteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportWriteContract.Model get() {
    // Resolves the model first, then lets the module return it. checkNotNull fails fast if that is
    // null.
    return Preconditions.checkNotNull(
        module.provideReportWriteModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReportWriteModule_ProvideReportWriteModelFactory create(
      ReportWriteModule module, Provider<ReportWriteModel> modelProvider) {
    return new ReportWriteModule_ProvideReportWriteModelFactory(module, modelProvider);
  }

  /**
   * Same null-checked delegation as get, but the caller supplies the model.
   */
  public static ReportWriteContract.Model proxyProvideReportWriteModel(
      ReportWriteModule instance, ReportWriteModel model) {
    return Preconditions.checkNotNull(
        instance.provideReportWriteModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
