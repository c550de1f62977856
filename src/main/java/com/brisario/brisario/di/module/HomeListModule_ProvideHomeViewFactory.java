/*
 * Gives the graph the home-list View held by a HomeListModule, and throws with the message shown
 * if that field is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.HomeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeListModule_ProvideHomeViewFactory implements Factory<HomeListContract.View> {
  private final HomeListModule module;

  public HomeListModule_ProvideHomeViewFactory(HomeListModule module) {
    this.module = module;
  }

  @Override
  public HomeListContract.View get() {
    // Returns the module's stored view on every call; nothing is kept here.
    return Preconditions.checkNotNull(module.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeListModule_ProvideHomeViewFactory create(HomeListModule module) {
    return new HomeListModule_ProvideHomeViewFactory(module);
  }

  /**
   * Static path for callers with a module but no factory.
   */
  public static HomeListContract.View proxyProvideHomeView(HomeListModule instance) {
    return Preconditions.checkNotNull(instance.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
