/*
 * Supplies IssueFragmentContract.Model by pulling an IssueFragmentModel from a Provider and
 * handing it to IssueFragmentModule.provideIssueFragmentModel. The result passes through
 * Preconditions.checkNotNull, so a null result throws instead of being returned. create builds a
 * factory that keeps both inputs, while proxyProvideIssueFragmentModel runs the same call once
 * with a model supplied directly.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.IssueFragmentContract;
import com.brisario.brisario.mvp.model.IssueFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IssueFragmentModule_ProvideIssueFragmentModelFactory implements Factory<IssueFragmentContract.Model> {
  private final IssueFragmentModule module;

  private final Provider<IssueFragmentModel> modelProvider;

  public IssueFragmentModule_ProvideIssueFragmentModelFactory(
      IssueFragmentModule module, Provider<IssueFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IssueFragmentContract.Model get() {
    // The provider is asked on each get, so a fresh or shared model depends on how
    // IssueFragmentModel is provided.
    return Preconditions.checkNotNull(
        module.provideIssueFragmentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IssueFragmentModule_ProvideIssueFragmentModelFactory create(
      IssueFragmentModule module, Provider<IssueFragmentModel> modelProvider) {
    return new IssueFragmentModule_ProvideIssueFragmentModelFactory(module, modelProvider);
  }

  public static IssueFragmentContract.Model proxyProvideIssueFragmentModel(
      IssueFragmentModule instance, IssueFragmentModel model) {
    return Preconditions.checkNotNull(
        instance.provideIssueFragmentModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
