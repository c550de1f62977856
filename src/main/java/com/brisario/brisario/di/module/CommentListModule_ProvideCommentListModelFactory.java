/*
 * Yields CommentListContract.Model for Dagger: it draws a CommentListModel from modelProvider,
 * passes it to the module's provideCommentListModel() and refuses a null result. create() wires a
 * module and a provider into a new factory. The static proxy serves a caller that already holds
 * the model.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.CommentListContract;
import com.brisario.brisario.mvp.model.CommentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentListModule_ProvideCommentListModelFactory implements Factory<CommentListContract.Model> {
  private final CommentListModule module;

  /**
   * Provider for the concrete model, queried afresh on each get(); this factory keeps no result.
   */
  private final Provider<CommentListModel> modelProvider;

  public CommentListModule_ProvideCommentListModelFactory(
      CommentListModule module, Provider<CommentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentListContract.Model get() {
    // The provider is called first, so a failure while building the model surfaces before the
    // module method or the null check runs.
    return Preconditions.checkNotNull(
        module.provideCommentListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentListModule_ProvideCommentListModelFactory create(
      CommentListModule module, Provider<CommentListModel> modelProvider) {
    return new CommentListModule_ProvideCommentListModelFactory(module, modelProvider);
  }

  public static CommentListContract.Model proxyProvideCommentListModel(
      CommentListModule instance, CommentListModel model) {
    // Takes the model directly instead of going through a provider, then applies the same null
    // check as get().
    return Preconditions.checkNotNull(
        instance.provideCommentListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
