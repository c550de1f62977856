/*
 * Returns the view held by MyServiceOrderModule through get(), which calls
 * provideMyServiceOrderView and throws a NullPointerException when the module was built with a
 * null view.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MyServiceOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyServiceOrderModule_ProvideMyServiceOrderViewFactory implements Factory<MyServiceOrderContract.View> {
  private final MyServiceOrderModule module;

  public MyServiceOrderModule_ProvideMyServiceOrderViewFactory(MyServiceOrderModule module) {
    this.module = module;
  }

  @Override
  public MyServiceOrderContract.View get() {
    // Every call yields the same view object, because the module method just returns its field.
    return Preconditions.checkNotNull(
        module.provideMyServiceOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyServiceOrderModule_ProvideMyServiceOrderViewFactory create(
      MyServiceOrderModule module) {
    return new MyServiceOrderModule_ProvideMyServiceOrderViewFactory(module);
  }

  /**
   * Static form that takes the module instance directly and applies the same null check.
   */
  public static MyServiceOrderContract.View proxyProvideMyServiceOrderView(
      MyServiceOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyServiceOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
