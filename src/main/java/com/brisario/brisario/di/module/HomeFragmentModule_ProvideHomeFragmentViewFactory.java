/*
 * Supplies the home-fragment View from a HomeFragmentModule and throws with the message shown when
 * the module returns null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.HomeFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideHomeFragmentViewFactory implements Factory<HomeFragmentContract.View> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_ProvideHomeFragmentViewFactory(HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeFragmentContract.View get() {
    // The module is asked again on every get(); this class keeps no copy.
    return Preconditions.checkNotNull(module.provideHomeFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeFragmentModule_ProvideHomeFragmentViewFactory create(HomeFragmentModule module) {
    return new HomeFragmentModule_ProvideHomeFragmentViewFactory(module);
  }

  /**
   * Same lookup and null rule for a caller holding only the module instance.
   */
  public static HomeFragmentContract.View proxyProvideHomeFragmentView(HomeFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideHomeFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
