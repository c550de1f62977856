/*
 * Produces the information Model. get() takes an InformationModel from its provider and passes it
 * through InformationModule, which returns it unchanged. It throws with the message shown on null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.InformationContract;
import com.brisario.brisario.mvp.model.InformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InformationModule_ProvideInformationModelFactory implements Factory<InformationContract.Model> {
  private final InformationModule module;

  /**
   * Asked once per get(); the provider decides whether each model is new.
   */
  private final Provider<InformationModel> modelProvider;

  public InformationModule_ProvideInformationModelFactory(InformationModule module,
      Provider<InformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InformationContract.Model get() {
    // The order is provider, then module, then the null check, on every call.
    return Preconditions.checkNotNull(module.provideInformationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InformationModule_ProvideInformationModelFactory create(InformationModule module,
      Provider<InformationModel> modelProvider) {
    return new InformationModule_ProvideInformationModelFactory(module, modelProvider);
  }

  /**
   * Takes the model directly, skipping the provider, under the same null rule.
   */
  public static InformationContract.Model proxyProvideInformationModel(InformationModule instance,
      InformationModel model) {
    return Preconditions.checkNotNull(instance.provideInformationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
