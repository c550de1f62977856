/*
 * Gives the dependency graph the followers-list View stored in a FollowersListModule, and throws
 * with the message shown when that stored value is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.FollowersListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowersListModule_ProvideFollowersListViewFactory implements Factory<FollowersListContract.View> {
  private final FollowersListModule module;

  public FollowersListModule_ProvideFollowersListViewFactory(FollowersListModule module) {
    this.module = module;
  }

  @Override
  public FollowersListContract.View get() {
    // Reads the module's field on each call, so it returns the same object the module was built
    // with.
    return Preconditions.checkNotNull(module.provideFollowersListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FollowersListModule_ProvideFollowersListViewFactory create(FollowersListModule module) {
    return new FollowersListModule_ProvideFollowersListViewFactory(module);
  }

  /**
   * Static variant for callers that have a module but no factory.
   */
  public static FollowersListContract.View proxyProvideFollowersListView(FollowersListModule instance) {
    return Preconditions.checkNotNull(instance.provideFollowersListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
