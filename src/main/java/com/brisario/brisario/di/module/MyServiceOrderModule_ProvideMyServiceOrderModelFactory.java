/*
 * Supplies the service order Model on demand. get() takes a MyServiceOrderModel from
 * modelProvider, hands it to MyServiceOrderModule.provideMyServiceOrderModel and throws a
 * NullPointerException with the message below if the result is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MyServiceOrderContract;
import com.brisario.brisario.mvp.model.MyServiceOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyServiceOrderModule_ProvideMyServiceOrderModelFactory implements Factory<MyServiceOrderContract.Model> {
  private final MyServiceOrderModule module;

  /**
   * Keeps no built instance of its own, so every get() call asks this provider again for a model.
   */
  private final Provider<MyServiceOrderModel> modelProvider;

  public MyServiceOrderModule_ProvideMyServiceOrderModelFactory(
      MyServiceOrderModule module, Provider<MyServiceOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyServiceOrderContract.Model get() {
    // The provider is read first, and the module only passes its argument back, so the check fails
    // only when the provider gave null.
    return Preconditions.checkNotNull(
        module.provideMyServiceOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyServiceOrderModule_ProvideMyServiceOrderModelFactory create(
      MyServiceOrderModule module, Provider<MyServiceOrderModel> modelProvider) {
    return new MyServiceOrderModule_ProvideMyServiceOrderModelFactory(module, modelProvider);
  }

  /**
   * Follows the same path as get(), but with a module and model passed in directly instead of
   * through a Provider.
   */
  public static MyServiceOrderContract.Model proxyProvideMyServiceOrderModel(
      MyServiceOrderModule instance, MyServiceOrderModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyServiceOrderModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
