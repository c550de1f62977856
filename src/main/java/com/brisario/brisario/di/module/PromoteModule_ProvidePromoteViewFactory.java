/*
 * Supplies the PromoteContract.View binding by delegating to PromoteModule.providePromoteView. A
 * null view is rejected with NullPointerException. The static proxy does the same for a given
 * module instance.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.PromoteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoteModule_ProvidePromoteViewFactory implements Factory<PromoteContract.View> {
  private final PromoteModule module;

  public PromoteModule_ProvidePromoteViewFactory(PromoteModule module) {
    this.module = module;
  }

  @Override
  public PromoteContract.View get() {
    // No caching here; the module is asked on every call and returns the view it stored.
    return Preconditions.checkNotNull(
        module.providePromoteView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PromoteModule_ProvidePromoteViewFactory create(PromoteModule module) {
    return new PromoteModule_ProvidePromoteViewFactory(module);
  }

  /**
   * Static counterpart of get for code that holds only the module.
   */
  public static PromoteContract.View proxyProvidePromoteView(PromoteModule instance) {
    return Preconditions.checkNotNull(
        instance.providePromoteView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
