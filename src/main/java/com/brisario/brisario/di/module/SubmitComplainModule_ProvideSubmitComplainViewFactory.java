/*
 * Supplies SubmitComplainContract.View by returning the view stored in SubmitComplainModule,
 * checked for null; create() and the static proxy take only the module, as no other dependency is
 * involved.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.SubmitComplainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitComplainModule_ProvideSubmitComplainViewFactory implements Factory<SubmitComplainContract.View> {
  private final SubmitComplainModule module;

  public SubmitComplainModule_ProvideSubmitComplainViewFactory(SubmitComplainModule module) {
    this.module = module;
  }

  @Override
  public SubmitComplainContract.View get() {
    // No caching: every call consults the module, and a null view surfaces here as a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSubmitComplainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubmitComplainModule_ProvideSubmitComplainViewFactory create(
      SubmitComplainModule module) {
    return new SubmitComplainModule_ProvideSubmitComplainViewFactory(module);
  }

  public static SubmitComplainContract.View proxyProvideSubmitComplainView(
      SubmitComplainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSubmitComplainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
