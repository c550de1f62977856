/*
 * Supplies the topic answer list Model on demand. get() asks modelProvider for a
 * MyTopicAnswerListModel, passes it to MyTopicAnswerListModule.provideMyTopicAnswerListModel and
 * throws a NullPointerException with the message below when the result is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MyTopicAnswerListContract;
import com.brisario.brisario.mvp.model.MyTopicAnswerListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTopicAnswerListModule_ProvideMyTopicAnswerListModelFactory implements Factory<MyTopicAnswerListContract.Model> {
  private final MyTopicAnswerListModule module;

  /**
   * No instance is kept in this factory, so each get() call goes back to this provider.
   */
  private final Provider<MyTopicAnswerListModel> modelProvider;

  public MyTopicAnswerListModule_ProvideMyTopicAnswerListModelFactory(
      MyTopicAnswerListModule module, Provider<MyTopicAnswerListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyTopicAnswerListContract.Model get() {
    // The module returns its argument unchanged, so a failure here means the provider itself
    // returned null.
    return Preconditions.checkNotNull(
        module.provideMyTopicAnswerListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyTopicAnswerListModule_ProvideMyTopicAnswerListModelFactory create(
      MyTopicAnswerListModule module, Provider<MyTopicAnswerListModel> modelProvider) {
    return new MyTopicAnswerListModule_ProvideMyTopicAnswerListModelFactory(module, modelProvider);
  }

  /**
   * Runs the same module call and null check as get(), but with the module and model supplied by
   * the caller instead of a Provider.
   */
  public static MyTopicAnswerListContract.Model proxyProvideMyTopicAnswerListModel(
      MyTopicAnswerListModule instance, MyTopicAnswerListModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyTopicAnswerListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
