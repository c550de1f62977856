/*
 * Supplies EntryProductContract.Model by taking an EntryProductModel from modelProvider and
 * passing it through EntryProductModule.provideEntryProductModel, which returns it unchanged as
 * the contract type. Null results are rejected.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.EntryProductContract;
import com.brisario.brisario.mvp.model.EntryProductModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntryProductModule_ProvideEntryProductModelFactory implements Factory<EntryProductContract.Model> {
  private final EntryProductModule module;

  private final Provider<EntryProductModel> modelProvider;

  public EntryProductModule_ProvideEntryProductModelFactory(EntryProductModule module,
      Provider<EntryProductModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EntryProductContract.Model get() {
    // modelProvider.get() runs before the module method on every call, so repeated calls share one
    // instance only if modelProvider reuses one; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideEntryProductModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EntryProductModule_ProvideEntryProductModelFactory create(EntryProductModule module,
      Provider<EntryProductModel> modelProvider) {
    return new EntryProductModule_ProvideEntryProductModelFactory(module, modelProvider);
  }

  /**
   * Does the same conversion as get() for a model the caller already has, without involving
   * modelProvider.
   */
  public static EntryProductContract.Model proxyProvideEntryProductModel(
      EntryProductModule instance, EntryProductModel model) {
    return Preconditions.checkNotNull(instance.provideEntryProductModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
