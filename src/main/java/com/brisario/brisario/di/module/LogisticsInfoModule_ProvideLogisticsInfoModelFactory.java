/*
 * Supplies LogisticsInfoContract.Model by pulling a LogisticsInfoModel from a Provider and passing
 * it to LogisticsInfoModule.provideLogisticsInfoModel. Preconditions.checkNotNull guards the
 * result, so a null throws rather than being returned. create builds a factory holding the module
 * and provider, while proxyProvideLogisticsInfoModel runs the same call once with a model the
 * caller already has.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.LogisticsInfoContract;
import com.brisario.brisario.mvp.model.LogisticsInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogisticsInfoModule_ProvideLogisticsInfoModelFactory implements Factory<LogisticsInfoContract.Model> {
  private final LogisticsInfoModule module;

  private final Provider<LogisticsInfoModel> modelProvider;

  public LogisticsInfoModule_ProvideLogisticsInfoModelFactory(
      LogisticsInfoModule module, Provider<LogisticsInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LogisticsInfoContract.Model get() {
    // The provider is asked on every get, so whether callers share a model depends on how
    // LogisticsInfoModel is provided.
    return Preconditions.checkNotNull(
        module.provideLogisticsInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogisticsInfoModule_ProvideLogisticsInfoModelFactory create(
      LogisticsInfoModule module, Provider<LogisticsInfoModel> modelProvider) {
    return new LogisticsInfoModule_ProvideLogisticsInfoModelFactory(module, modelProvider);
  }

  public static LogisticsInfoContract.Model proxyProvideLogisticsInfoModel(
      LogisticsInfoModule instance, LogisticsInfoModel model) {
    return Preconditions.checkNotNull(
        instance.provideLogisticsInfoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
