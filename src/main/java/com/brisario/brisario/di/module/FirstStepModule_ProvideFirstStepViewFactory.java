/*
 * Returns the View held by FirstStepModule as FirstStepContract.View, from either get() or the
 * static proxy, and throws NullPointerException rather than return null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.FirstStepContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstStepModule_ProvideFirstStepViewFactory implements Factory<FirstStepContract.View> {
  private final FirstStepModule module;

  public FirstStepModule_ProvideFirstStepViewFactory(FirstStepModule module) {
    this.module = module;
  }

  @Override
  public FirstStepContract.View get() {
    // Nothing is cached: each call reads the module again, so the result is whatever view the
    // module was constructed with.
    return Preconditions.checkNotNull(module.provideFirstStepView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirstStepModule_ProvideFirstStepViewFactory create(FirstStepModule module) {
    return new FirstStepModule_ProvideFirstStepViewFactory(module);
  }

  public static FirstStepContract.View proxyProvideFirstStepView(FirstStepModule instance) {
    return Preconditions.checkNotNull(instance.provideFirstStepView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
