/*
 * Produces the home-fragment Model. get() draws a HomeFragmentModel from its provider, passes it
 * to HomeFragmentModule.provideHomeFragmentModel, and throws with the message shown if that method
 * answers null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.HomeFragmentContract;
import com.brisario.brisario.mvp.model.HomeFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvideHomeFragmentModelFactory implements Factory<HomeFragmentContract.Model> {
  private final HomeFragmentModule module;

  /**
   * Read once per get(); whether each read yields a fresh model depends on the provider.
   */
  private final Provider<HomeFragmentModel> modelProvider;

  public HomeFragmentModule_ProvideHomeFragmentModelFactory(HomeFragmentModule module,
      Provider<HomeFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeFragmentContract.Model get() {
    // The provider is called before the module method on every get(), and this class keeps no
    // result.
    return Preconditions.checkNotNull(module.provideHomeFragmentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeFragmentModule_ProvideHomeFragmentModelFactory create(HomeFragmentModule module,
      Provider<HomeFragmentModel> modelProvider) {
    return new HomeFragmentModule_ProvideHomeFragmentModelFactory(module, modelProvider);
  }

  /**
   * Takes the model as an argument, so no provider is needed; the same null check applies.
   */
  public static HomeFragmentContract.Model proxyProvideHomeFragmentModel(HomeFragmentModule instance,
      HomeFragmentModel model) {
    return Preconditions.checkNotNull(instance.provideHomeFragmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
