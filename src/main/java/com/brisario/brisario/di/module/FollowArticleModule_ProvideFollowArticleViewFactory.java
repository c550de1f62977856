/*
 * Gives the dependency graph the follow-article View by asking a FollowArticleModule for it; a
 * null answer becomes an exception carrying the message shown.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.FollowArticleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowArticleModule_ProvideFollowArticleViewFactory implements Factory<FollowArticleContract.View> {
  private final FollowArticleModule module;

  public FollowArticleModule_ProvideFollowArticleViewFactory(FollowArticleModule module) {
    this.module = module;
  }

  @Override
  public FollowArticleContract.View get() {
    // Calls the module anew on each get(); nothing is cached in this class.
    return Preconditions.checkNotNull(module.provideFollowArticleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FollowArticleModule_ProvideFollowArticleViewFactory create(FollowArticleModule module) {
    return new FollowArticleModule_ProvideFollowArticleViewFactory(module);
  }

  /**
   * Same null rule for callers that hold a module but no factory.
   */
  public static FollowArticleContract.View proxyProvideFollowArticleView(FollowArticleModule instance) {
    return Preconditions.checkNotNull(instance.provideFollowArticleView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
