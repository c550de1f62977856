/*
 * Produces PointsMallContract.Model for Dagger: get fetches a PointsMallModel from modelProvider,
 * routes it through the module's providePointsMallModel, and fails fast on a null result.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.PointsMallContract;
import com.brisario.brisario.mvp.model.PointsMallModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointsMallModule_ProvidePointsMallModelFactory implements Factory<PointsMallContract.Model> {
  private final PointsMallModule module;

  /**
   * Called once per get, so how many model instances exist depends on how the component scoped
   * this provider.
   */
  private final Provider<PointsMallModel> modelProvider;

  public PointsMallModule_ProvidePointsMallModelFactory(PointsMallModule module,
      Provider<PointsMallModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PointsMallContract.Model get() {
    return proxyProvidePointsMallModel(module, modelProvider.get());
  }

  public static PointsMallModule_ProvidePointsMallModelFactory create(PointsMallModule module,
      Provider<PointsMallModel> modelProvider) {
    return new PointsMallModule_ProvidePointsMallModelFactory(module, modelProvider);
  }

  /**
   * Callable without a factory; with the shown module the model passes straight through, and a
   * null from the module throws NullPointerException with the message below.
   */
  public static PointsMallContract.Model proxyProvidePointsMallModel(PointsMallModule instance,
      PointsMallModel model) {
    return Preconditions.checkNotNull(
        instance.providePointsMallModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
