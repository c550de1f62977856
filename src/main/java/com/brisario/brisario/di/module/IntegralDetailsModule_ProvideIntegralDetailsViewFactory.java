/*
 * Supplies the IntegralDetailsContract.View held by an IntegralDetailsModule. It can do this
 * through a Factory instance that keeps the module, or through a static call that takes the module
 * directly. Both paths call provideIntegralDetailsView and pass the result through
 * Preconditions.checkNotNull, so a null view throws a NullPointerException with the given message
 * instead of reaching the caller.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.IntegralDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralDetailsModule_ProvideIntegralDetailsViewFactory implements Factory<IntegralDetailsContract.View> {
  /**
   * Fixed at construction; each get call asks this module again rather than caching the view here.
   */
  private final IntegralDetailsModule module;

  public IntegralDetailsModule_ProvideIntegralDetailsViewFactory(IntegralDetailsModule module) {
    this.module = module;
  }

  @Override
  public IntegralDetailsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideIntegralDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IntegralDetailsModule_ProvideIntegralDetailsViewFactory create(
      IntegralDetailsModule module) {
    return new IntegralDetailsModule_ProvideIntegralDetailsViewFactory(module);
  }

  public static IntegralDetailsContract.View proxyProvideIntegralDetailsView(
      IntegralDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideIntegralDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
