/*
 * Supplies SubmitComplainContract.Model: get() takes a SubmitComplainModel from modelProvider,
 * passes it through provideSubmitComplainModel and rejects a null result. create() combines a
 * module and a provider into a factory; proxyProvideSubmitComplainModel skips the provider and
 * works on a model handed in.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.SubmitComplainContract;
import com.brisario.brisario.mvp.model.SubmitComplainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmitComplainModule_ProvideSubmitComplainModelFactory implements Factory<SubmitComplainContract.Model> {
  private final SubmitComplainModule module;

  /**
   * Called on every get(); this factory stores nothing, so reuse of one model rests on the
   * provider.
   */
  private final Provider<SubmitComplainModel> modelProvider;

  public SubmitComplainModule_ProvideSubmitComplainModelFactory(
      SubmitComplainModule module, Provider<SubmitComplainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubmitComplainContract.Model get() {
    // A null result from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSubmitComplainModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubmitComplainModule_ProvideSubmitComplainModelFactory create(
      SubmitComplainModule module, Provider<SubmitComplainModel> modelProvider) {
    return new SubmitComplainModule_ProvideSubmitComplainModelFactory(module, modelProvider);
  }

  public static SubmitComplainContract.Model proxyProvideSubmitComplainModel(
      SubmitComplainModule instance, SubmitComplainModel model) {
    return Preconditions.checkNotNull(
        instance.provideSubmitComplainModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
