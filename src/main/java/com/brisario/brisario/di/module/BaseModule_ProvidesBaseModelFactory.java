/*
 * Produces a BaseContract.Model by passing the BaseDateModel from moduleProvider to
 * BaseModule.providesBaseModel. A null result is rejected in both get() and the static proxy.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.BaseContract;
import com.brisario.brisario.mvp.model.BaseDateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvidesBaseModelFactory implements Factory<BaseContract.Model> {
  private final BaseModule module;

  /**
   * Despite its name, this supplies BaseDateModel instances, not modules. It is read on each
   * get(), and nothing is cached here.
   */
  private final Provider<BaseDateModel> moduleProvider;

  public BaseModule_ProvidesBaseModelFactory(BaseModule module,
      Provider<BaseDateModel> moduleProvider) {
    this.module = module;
    this.moduleProvider = moduleProvider;
  }

  @Override
  public BaseContract.Model get() {
    // moduleProvider.get() runs first, its value goes into providesBaseModel, and checkNotNull
    // then throws a NullPointerException if the result is null.
    return Preconditions.checkNotNull(module.providesBaseModel(moduleProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseModule_ProvidesBaseModelFactory create(BaseModule module,
      Provider<BaseDateModel> moduleProvider) {
    return new BaseModule_ProvidesBaseModelFactory(module, moduleProvider);
  }

  /**
   * Accepts a BaseDateModel directly, skipping the provider, under the same non-null rule.
   */
  public static BaseContract.Model proxyProvidesBaseModel(BaseModule instance,
      BaseDateModel model) {
    return Preconditions.checkNotNull(instance.providesBaseModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
