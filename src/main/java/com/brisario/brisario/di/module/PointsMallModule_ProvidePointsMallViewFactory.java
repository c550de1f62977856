/*
 * Wraps a PointsMallModule so Dagger can fetch its PointsMallContract.View through get, with the
 * same non-null check as every @Provides binding here.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.PointsMallContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsMallModule_ProvidePointsMallViewFactory implements Factory<PointsMallContract.View> {
  private final PointsMallModule module;

  public PointsMallModule_ProvidePointsMallViewFactory(PointsMallModule module) {
    this.module = module;
  }

  @Override
  public PointsMallContract.View get() {
    return proxyProvidePointsMallView(module);
  }

  public static PointsMallModule_ProvidePointsMallViewFactory create(PointsMallModule module) {
    return new PointsMallModule_ProvidePointsMallViewFactory(module);
  }

  /**
   * If the module was constructed with a null view, this throws NullPointerException with the
   * message below instead of returning null.
   */
  public static PointsMallContract.View proxyProvidePointsMallView(PointsMallModule instance) {
    return Preconditions.checkNotNull(
        instance.providePointsMallView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
