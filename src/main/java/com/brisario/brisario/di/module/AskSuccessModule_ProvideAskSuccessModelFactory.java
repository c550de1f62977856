/*
 * Supplies an AskSuccessContract.Model by passing whatever the AskSuccessModel provider yields
 * through the module's provideAskSuccessModel method. The result is checked for null before it is
 * returned.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.AskSuccessContract;
import com.brisario.brisario.mvp.model.AskSuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AskSuccessModule_ProvideAskSuccessModelFactory implements Factory<AskSuccessContract.Model> {
  private final AskSuccessModule module;

  /**
   * Called once per get(). The factory caches nothing, so any reuse of one AskSuccessModel
   * instance comes from this provider or from the surrounding component.
   */
  private final Provider<AskSuccessModel> modelProvider;

  public AskSuccessModule_ProvideAskSuccessModelFactory(AskSuccessModule module,
      Provider<AskSuccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AskSuccessContract.Model get() {
    return Preconditions.checkNotNull(module.provideAskSuccessModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AskSuccessModule_ProvideAskSuccessModelFactory create(AskSuccessModule module,
      Provider<AskSuccessModel> modelProvider) {
    return new AskSuccessModule_ProvideAskSuccessModelFactory(module, modelProvider);
  }

  /**
   * Static route that skips the provider: the caller supplies an AskSuccessModel it already holds,
   * and the same non-null rule applies.
   */
  public static AskSuccessContract.Model proxyProvideAskSuccessModel(AskSuccessModule instance,
      AskSuccessModel model) {
    return Preconditions.checkNotNull(instance.provideAskSuccessModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
