package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MyRewardContract;
import com.brisario.brisario.mvp.model.MyRewardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Caches nothing: each get() asks modelProvider for a model and passes it through the module
 * again.
 */
public final class MyRewardModule_ProvideMyRewardModelFactory implements Factory<MyRewardContract.Model> {
  private final MyRewardModule module;

  private final Provider<MyRewardModel> modelProvider;

  public MyRewardModule_ProvideMyRewardModelFactory(
      MyRewardModule module, Provider<MyRewardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyRewardContract.Model get() {
    // A null result throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideMyRewardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyRewardModule_ProvideMyRewardModelFactory create(
      MyRewardModule module, Provider<MyRewardModel> modelProvider) {
    return new MyRewardModule_ProvideMyRewardModelFactory(module, modelProvider);
  }

  /**
   * Skips modelProvider for a caller that already holds a model; same null check.
   */
  public static MyRewardContract.Model proxyProvideMyRewardModel(
      MyRewardModule instance, MyRewardModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyRewardModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
