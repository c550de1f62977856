/*
 * Supplies SuccessActivityContract.View by returning the view held by SuccessActivityModule
 * through provideSuccess2ActivityView, with a null check; create() and the static proxy need only
 * the module.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.SuccessActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuccessActivityModule_ProvideSuccess2ActivityViewFactory implements Factory<SuccessActivityContract.View> {
  private final SuccessActivityModule module;

  public SuccessActivityModule_ProvideSuccess2ActivityViewFactory(SuccessActivityModule module) {
    this.module = module;
  }

  @Override
  public SuccessActivityContract.View get() {
    // Every call goes back to the module; a null view stored there fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSuccess2ActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuccessActivityModule_ProvideSuccess2ActivityViewFactory create(
      SuccessActivityModule module) {
    return new SuccessActivityModule_ProvideSuccess2ActivityViewFactory(module);
  }

  public static SuccessActivityContract.View proxyProvideSuccess2ActivityView(
      SuccessActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSuccess2ActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
