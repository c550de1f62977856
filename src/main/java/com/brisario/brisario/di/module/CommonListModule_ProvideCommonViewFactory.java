/*
 * Hands Dagger the View kept by a CommonListModule, via get() or the static proxy, and fails when
 * that View is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.CommonListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonListModule_ProvideCommonViewFactory implements Factory<CommonListContract.View> {
  private final CommonListModule module;

  public CommonListModule_ProvideCommonViewFactory(CommonListModule module) {
    this.module = module;
  }

  @Override
  public CommonListContract.View get() {
    // The module is called again on each get(); a null view from the module's constructor turns
    // into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCommonView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonListModule_ProvideCommonViewFactory create(CommonListModule module) {
    return new CommonListModule_ProvideCommonViewFactory(module);
  }

  /**
   * Runs the same call and check on a module the caller provides, without building a factory.
   */
  public static CommonListContract.View proxyProvideCommonView(CommonListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCommonView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
