/*
 * Supplies the EnterpriseListContract.Model binding: get() pulls an EnterpriseListModel from
 * modelProvider, hands it to EnterpriseListModule.provideEnterpriseListModel, and rejects a null
 * result. The static proxy method does the same conversion for callers that already hold a module
 * and a model, and it skips the provider.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.EnterpriseListContract;
import com.brisario.brisario.mvp.model.EnterpriseListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterpriseListModule_ProvideEnterpriseListModelFactory implements Factory<EnterpriseListContract.Model> {
  private final EnterpriseListModule module;

  /**
   * Consulted on every get(), and this class keeps no copy of the model it returns.
   */
  private final Provider<EnterpriseListModel> modelProvider;

  public EnterpriseListModule_ProvideEnterpriseListModelFactory(EnterpriseListModule module,
      Provider<EnterpriseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnterpriseListContract.Model get() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(module.provideEnterpriseListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnterpriseListModule_ProvideEnterpriseListModelFactory create(
      EnterpriseListModule module, Provider<EnterpriseListModel> modelProvider) {
    return new EnterpriseListModule_ProvideEnterpriseListModelFactory(module, modelProvider);
  }

  public static EnterpriseListContract.Model proxyProvideEnterpriseListModel(
      EnterpriseListModule instance, EnterpriseListModel model) {
    return Preconditions.checkNotNull(instance.provideEnterpriseListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
