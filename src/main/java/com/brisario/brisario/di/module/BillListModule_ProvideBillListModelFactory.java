/*
 * Supplies a BillListContract.Model by feeding the BillListModel from modelProvider into
 * BillListModule.provideBillListModel. Both get() and the static proxy refuse a null result by
 * throwing.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.BillListContract;
import com.brisario.brisario.mvp.model.BillListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillListModule_ProvideBillListModelFactory implements Factory<BillListContract.Model> {
  private final BillListModule module;

  /**
   * Read anew on every get(). Any reuse of a single BillListModel instance has to come from this
   * provider, because the factory stores nothing.
   */
  private final Provider<BillListModel> modelProvider;

  public BillListModule_ProvideBillListModelFactory(BillListModule module,
      Provider<BillListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BillListContract.Model get() {
    // The provider is called before the module method, and the value the module returns is checked
    // for null last.
    return Preconditions.checkNotNull(module.provideBillListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BillListModule_ProvideBillListModelFactory create(BillListModule module,
      Provider<BillListModel> modelProvider) {
    return new BillListModule_ProvideBillListModelFactory(module, modelProvider);
  }

  /**
   * Static variant for a caller that already holds a BillListModel. It passes that model straight
   * to the module method.
   */
  public static BillListContract.Model proxyProvideBillListModel(BillListModule instance,
      BillListModel model) {
    return Preconditions.checkNotNull(instance.provideBillListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
