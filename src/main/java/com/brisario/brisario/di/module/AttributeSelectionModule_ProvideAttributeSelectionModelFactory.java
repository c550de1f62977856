/*
 * Turns an AttributeSelectionModel from modelProvider into an AttributeSelectionContract.Model by
 * way of AttributeSelectionModule.provideAttributeSelectionModel. Both entry points, the instance
 * get() and the static proxy, refuse a null result by throwing.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.AttributeSelectionContract;
import com.brisario.brisario.mvp.model.AttributeSelectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttributeSelectionModule_ProvideAttributeSelectionModelFactory implements Factory<AttributeSelectionContract.Model> {
  private final AttributeSelectionModule module;

  /**
   * Source of the concrete model. It is read afresh on each get(), and the factory stores no
   * result between calls.
   */
  private final Provider<AttributeSelectionModel> modelProvider;

  public AttributeSelectionModule_ProvideAttributeSelectionModelFactory(
      AttributeSelectionModule module, Provider<AttributeSelectionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttributeSelectionContract.Model get() {
    // Order matters: modelProvider.get() runs first, its result goes into the module method, and
    // only then is the return value checked for null.
    return Preconditions.checkNotNull(module.provideAttributeSelectionModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AttributeSelectionModule_ProvideAttributeSelectionModelFactory create(
      AttributeSelectionModule module, Provider<AttributeSelectionModel> modelProvider) {
    return new AttributeSelectionModule_ProvideAttributeSelectionModelFactory(module, modelProvider);
  }

  /**
   * Takes an already-built AttributeSelectionModel instead of a provider. Apart from skipping
   * modelProvider, it behaves like get().
   */
  public static AttributeSelectionContract.Model proxyProvideAttributeSelectionModel(
      AttributeSelectionModule instance, AttributeSelectionModel model) {
    return Preconditions.checkNotNull(instance.provideAttributeSelectionModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
