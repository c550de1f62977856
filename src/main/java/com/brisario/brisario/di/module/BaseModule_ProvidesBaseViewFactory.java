/*
 * Returns the BaseContract.View held by a BaseModule, calling providesBaseView each time get()
 * runs.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.BaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvidesBaseViewFactory implements Factory<BaseContract.View> {
  private final BaseModule module;

  public BaseModule_ProvidesBaseViewFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public BaseContract.View get() {
    // If providesBaseView returns null, this throws a NullPointerException with the message below,
    // so null never reaches a consumer.
    return Preconditions.checkNotNull(module.providesBaseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseModule_ProvidesBaseViewFactory create(BaseModule module) {
    return new BaseModule_ProvidesBaseViewFactory(module);
  }

  /**
   * Static equivalent of get() that takes the module as an argument.
   */
  public static BaseContract.View proxyProvidesBaseView(BaseModule instance) {
    return Preconditions.checkNotNull(instance.providesBaseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
