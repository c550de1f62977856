/*
 * Delivers the View held by a ServiceProductDetailsActivityModule, refusing null. The constructor
 * and create() only capture the module. The static proxy repeats the check for a bare module
 * instance.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ServiceProductDetailsActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProductDetailsActivityModule_ProvideServiceProductDetailsActivityViewFactory implements Factory<ServiceProductDetailsActivityContract.View> {
  private final ServiceProductDetailsActivityModule module;

  public ServiceProductDetailsActivityModule_ProvideServiceProductDetailsActivityViewFactory(
      ServiceProductDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public ServiceProductDetailsActivityContract.View get() {
    // Every request returns the single View passed to the module's constructor; nothing is created
    // here, and a null View makes every call throw.
    return Preconditions.checkNotNull(
        module.provideServiceProductDetailsActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceProductDetailsActivityModule_ProvideServiceProductDetailsActivityViewFactory create(
      ServiceProductDetailsActivityModule module) {
    return new ServiceProductDetailsActivityModule_ProvideServiceProductDetailsActivityViewFactory(
        module);
  }

  public static ServiceProductDetailsActivityContract.View proxyProvideServiceProductDetailsActivityView(
      ServiceProductDetailsActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideServiceProductDetailsActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
