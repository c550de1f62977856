/*
 * Produces the home-list Model. get() takes a HomeModel from its provider and runs it through
 * HomeListModule.provideHomeModel, which returns it unchanged, then rejects null with the message
 * shown.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.HomeListContract;
import com.brisario.brisario.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeListModule_ProvideHomeModelFactory implements Factory<HomeListContract.Model> {
  private final HomeListModule module;

  /**
   * Queried on every get(); whether the model is shared or fresh is the provider's choice.
   */
  private final Provider<HomeModel> modelProvider;

  public HomeListModule_ProvideHomeModelFactory(HomeListModule module,
      Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeListContract.Model get() {
    // A null from the provider passes straight through the module and triggers the exception.
    return Preconditions.checkNotNull(module.provideHomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeListModule_ProvideHomeModelFactory create(HomeListModule module,
      Provider<HomeModel> modelProvider) {
    return new HomeListModule_ProvideHomeModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider by taking the HomeModel directly; the same null check applies.
   */
  public static HomeListContract.Model proxyProvideHomeModel(HomeListModule instance,
      HomeModel model) {
    return Preconditions.checkNotNull(instance.provideHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
