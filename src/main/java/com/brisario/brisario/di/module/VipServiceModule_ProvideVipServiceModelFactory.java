/*
 * Supplies VipServiceContract.Model by taking a VipServiceModel from the stored Provider and
 * passing it through the module's provide method, which returns the same object as the interface
 * type. create pairs one module with one provider, and get repeats the lookup on every call. The
 * static proxy does the same step for a given module and model without any Provider.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.VipServiceContract;
import com.brisario.brisario.mvp.model.VipServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipServiceModule_ProvideVipServiceModelFactory
    implements Factory<VipServiceContract.Model> {
  private final VipServiceModule module;

  private final Provider<VipServiceModel> modelProvider;

  public VipServiceModule_ProvideVipServiceModelFactory(
      VipServiceModule module, Provider<VipServiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VipServiceContract.Model get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // this binding never hands out null.
    return Preconditions.checkNotNull(
        module.provideVipServiceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VipServiceModule_ProvideVipServiceModelFactory create(
      VipServiceModule module, Provider<VipServiceModel> modelProvider) {
    return new VipServiceModule_ProvideVipServiceModelFactory(module, modelProvider);
  }

  /** Proxies {@link VipServiceModule#provideVipServiceModel(VipServiceModel)}. */
  public static VipServiceContract.Model proxyProvideVipServiceModel(
      VipServiceModule instance, VipServiceModel model) {
    return Preconditions.checkNotNull(
        instance.provideVipServiceModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
