/*
 * Supplies an AskSuccessContract.View by reading it from AskSuccessModule's provideAskSuccessView
 * method each time get() is called.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.AskSuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AskSuccessModule_ProvideAskSuccessViewFactory implements Factory<AskSuccessContract.View> {
  private final AskSuccessModule module;

  public AskSuccessModule_ProvideAskSuccessViewFactory(AskSuccessModule module) {
    this.module = module;
  }

  @Override
  public AskSuccessContract.View get() {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message instead of handing null to the presenter.
    return Preconditions.checkNotNull(module.provideAskSuccessView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AskSuccessModule_ProvideAskSuccessViewFactory create(AskSuccessModule module) {
    return new AskSuccessModule_ProvideAskSuccessViewFactory(module);
  }

  /**
   * Does the same as get() but takes the module as an argument, so it needs no factory instance.
   */
  public static AskSuccessContract.View proxyProvideAskSuccessView(AskSuccessModule instance) {
    return Preconditions.checkNotNull(instance.provideAskSuccessView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
