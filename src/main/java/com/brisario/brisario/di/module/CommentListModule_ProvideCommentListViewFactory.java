/*
 * Passes the View held by a CommentListModule to Dagger, through get() or the static proxy, and
 * fails if that View is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.CommentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentListModule_ProvideCommentListViewFactory implements Factory<CommentListContract.View> {
  private final CommentListModule module;

  public CommentListModule_ProvideCommentListViewFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public CommentListContract.View get() {
    // The module is asked again on each call; a null view given to the module's constructor ends
    // here in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCommentListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentListModule_ProvideCommentListViewFactory create(CommentListModule module) {
    return new CommentListModule_ProvideCommentListViewFactory(module);
  }

  /**
   * Applies the same call and check to a caller-supplied module, so no factory object is needed.
   */
  public static CommentListContract.View proxyProvideCommentListView(CommentListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCommentListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
