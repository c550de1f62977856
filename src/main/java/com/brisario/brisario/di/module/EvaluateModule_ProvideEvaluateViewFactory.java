/*
 * Returns the View stored in EvaluateModule: get() uses the module fixed at construction, and
 * proxyProvideEvaluateView uses the one passed in.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.EvaluateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateModule_ProvideEvaluateViewFactory implements Factory<EvaluateContract.View> {
  private final EvaluateModule module;

  public EvaluateModule_ProvideEvaluateViewFactory(EvaluateModule module) {
    this.module = module;
  }

  @Override
  public EvaluateContract.View get() {
    // Each call re-reads the module's view field rather than caching it, and a null view throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideEvaluateView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluateModule_ProvideEvaluateViewFactory create(EvaluateModule module) {
    return new EvaluateModule_ProvideEvaluateViewFactory(module);
  }

  public static EvaluateContract.View proxyProvideEvaluateView(EvaluateModule instance) {
    return Preconditions.checkNotNull(instance.provideEvaluateView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
