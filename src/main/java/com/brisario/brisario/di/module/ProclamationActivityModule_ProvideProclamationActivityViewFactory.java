/*
 * Wraps a ProclamationActivityModule so Dagger can obtain its ProclamationActivityContract.View
 * through get, applying the same non-null rule as the other provider factories.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ProclamationActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProclamationActivityModule_ProvideProclamationActivityViewFactory implements Factory<ProclamationActivityContract.View> {
  /**
   * The only state; the view itself is read from it on every get, not copied at construction.
   */
  private final ProclamationActivityModule module;

  public ProclamationActivityModule_ProvideProclamationActivityViewFactory(ProclamationActivityModule module) {
    this.module = module;
  }

  /**
   * Goes through the static proxy so the factory and direct callers share one null check.
   */
  @Override
  public ProclamationActivityContract.View get() {
    return proxyProvideProclamationActivityView(module);
  }

  public static ProclamationActivityModule_ProvideProclamationActivityViewFactory create(
      ProclamationActivityModule module) {
    return new ProclamationActivityModule_ProvideProclamationActivityViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module was given a null view,
   * because the provider method is not marked nullable.
   */
  public static ProclamationActivityContract.View proxyProvideProclamationActivityView(
      ProclamationActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProclamationActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
