/*
 * Supplies WaringListActivityContract.Model in two steps. It takes a WaringListActivityModel from
 * the stored Provider, then passes it through the module's provide method, which returns that same
 * object typed as the interface. create builds one factory per module and provider pair, and get
 * redoes both steps on each call. The static proxy skips the Provider and works on a model the
 * caller already holds.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.WaringListActivityContract;
import com.brisario.brisario.mvp.model.WaringListActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaringListActivityModule_ProvideWaringListActivityModelFactory
    implements Factory<WaringListActivityContract.Model> {
  private final WaringListActivityModule module;

  private final Provider<WaringListActivityModel> modelProvider;

  public WaringListActivityModule_ProvideWaringListActivityModelFactory(
      WaringListActivityModule module, Provider<WaringListActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WaringListActivityContract.Model get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // the non-@Nullable binding never yields null.
    return Preconditions.checkNotNull(
        module.provideWaringListActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does no work of its own beyond storing both arguments, and does not check them for null.
   */
  public static WaringListActivityModule_ProvideWaringListActivityModelFactory create(
      WaringListActivityModule module, Provider<WaringListActivityModel> modelProvider) {
    return new WaringListActivityModule_ProvideWaringListActivityModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link WaringListActivityModule#provideWaringListActivityModel(WaringListActivityModel)}
   * .
   */
  public static WaringListActivityContract.Model proxyProvideWaringListActivityModel(
      WaringListActivityModule instance, WaringListActivityModel model) {
    return Preconditions.checkNotNull(
        instance.provideWaringListActivityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
