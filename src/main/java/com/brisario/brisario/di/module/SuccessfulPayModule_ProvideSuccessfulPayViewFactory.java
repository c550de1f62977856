/*
 * Supplies SuccessfulPayContract.View by returning the view kept in SuccessfulPayModule, checked
 * for null; create() and the static proxy both depend only on the module.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.SuccessfulPayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuccessfulPayModule_ProvideSuccessfulPayViewFactory implements Factory<SuccessfulPayContract.View> {
  private final SuccessfulPayModule module;

  public SuccessfulPayModule_ProvideSuccessfulPayViewFactory(SuccessfulPayModule module) {
    this.module = module;
  }

  @Override
  public SuccessfulPayContract.View get() {
    // The lookup repeats on every call; a null view in the module is reported here as a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSuccessfulPayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuccessfulPayModule_ProvideSuccessfulPayViewFactory create(
      SuccessfulPayModule module) {
    return new SuccessfulPayModule_ProvideSuccessfulPayViewFactory(module);
  }

  public static SuccessfulPayContract.View proxyProvideSuccessfulPayView(
      SuccessfulPayModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSuccessfulPayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
