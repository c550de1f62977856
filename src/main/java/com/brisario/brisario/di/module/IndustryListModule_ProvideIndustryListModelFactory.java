/*
 * Produces the industry-list Model. It takes an IndustryListModel from its provider and routes it
 * through IndustryListModule, which returns the same object. A null outcome is rejected with the
 * message shown.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.IndustryListContract;
import com.brisario.brisario.mvp.model.IndustryListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndustryListModule_ProvideIndustryListModelFactory implements Factory<IndustryListContract.Model> {
  private final IndustryListModule module;

  /**
   * Read once per get(); the provider alone decides whether the model is shared.
   */
  private final Provider<IndustryListModel> modelProvider;

  public IndustryListModule_ProvideIndustryListModelFactory(IndustryListModule module,
      Provider<IndustryListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IndustryListContract.Model get() {
    // The provider runs first, then the module; a null from the provider reaches the check and
    // throws.
    return Preconditions.checkNotNull(module.provideIndustryListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IndustryListModule_ProvideIndustryListModelFactory create(IndustryListModule module,
      Provider<IndustryListModel> modelProvider) {
    return new IndustryListModule_ProvideIndustryListModelFactory(module, modelProvider);
  }

  /**
   * Gives the same result for a caller that already has the model, with no provider involved.
   */
  public static IndustryListContract.Model proxyProvideIndustryListModel(IndustryListModule instance,
      IndustryListModel model) {
    return Preconditions.checkNotNull(instance.provideIndustryListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
