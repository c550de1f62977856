/*
 * Supplies JoinCommitteeContract.Model by getting a JoinCommitteeModel from a Provider and passing
 * it to JoinCommitteeModule.provideJoinCommitteeModel. Preconditions.checkNotNull guards the
 * result, so a null throws rather than being returned. create makes a factory holding the module
 * and provider, and proxyProvideJoinCommitteeModel performs the same call once with a model
 * already in hand.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.JoinCommitteeContract;
import com.brisario.brisario.mvp.model.JoinCommitteeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JoinCommitteeModule_ProvideJoinCommitteeModelFactory implements Factory<JoinCommitteeContract.Model> {
  private final JoinCommitteeModule module;

  private final Provider<JoinCommitteeModel> modelProvider;

  public JoinCommitteeModule_ProvideJoinCommitteeModelFactory(
      JoinCommitteeModule module, Provider<JoinCommitteeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JoinCommitteeContract.Model get() {
    // modelProvider.get() is called each time, so sharing of the model follows that provider's own
    // scope.
    return Preconditions.checkNotNull(
        module.provideJoinCommitteeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static JoinCommitteeModule_ProvideJoinCommitteeModelFactory create(
      JoinCommitteeModule module, Provider<JoinCommitteeModel> modelProvider) {
    return new JoinCommitteeModule_ProvideJoinCommitteeModelFactory(module, modelProvider);
  }

  public static JoinCommitteeContract.Model proxyProvideJoinCommitteeModel(
      JoinCommitteeModule instance, JoinCommitteeModel model) {
    return Preconditions.checkNotNull(
        instance.provideJoinCommitteeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
