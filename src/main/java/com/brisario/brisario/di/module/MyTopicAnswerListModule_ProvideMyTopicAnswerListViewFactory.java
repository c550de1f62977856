/*
 * Returns the view held by MyTopicAnswerListModule: get() calls provideMyTopicAnswerListView and
 * rejects a null view with a NullPointerException.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MyTopicAnswerListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTopicAnswerListModule_ProvideMyTopicAnswerListViewFactory implements Factory<MyTopicAnswerListContract.View> {
  private final MyTopicAnswerListModule module;

  public MyTopicAnswerListModule_ProvideMyTopicAnswerListViewFactory(
      MyTopicAnswerListModule module) {
    this.module = module;
  }

  @Override
  public MyTopicAnswerListContract.View get() {
    // Each call returns the same object, because the module method returns its stored field.
    return Preconditions.checkNotNull(
        module.provideMyTopicAnswerListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyTopicAnswerListModule_ProvideMyTopicAnswerListViewFactory create(
      MyTopicAnswerListModule module) {
    return new MyTopicAnswerListModule_ProvideMyTopicAnswerListViewFactory(module);
  }

  /**
   * Static form taking the module instance directly, applying the same null check as get().
   */
  public static MyTopicAnswerListContract.View proxyProvideMyTopicAnswerListView(
      MyTopicAnswerListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyTopicAnswerListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
