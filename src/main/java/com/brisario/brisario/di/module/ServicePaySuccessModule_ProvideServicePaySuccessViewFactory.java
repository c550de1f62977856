/*
 * Wraps a ServicePaySuccessModule to hand out its stored View with a non-null check. create() just
 * calls the constructor. The static proxy applies the check to any module instance.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ServicePaySuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicePaySuccessModule_ProvideServicePaySuccessViewFactory implements Factory<ServicePaySuccessContract.View> {
  private final ServicePaySuccessModule module;

  public ServicePaySuccessModule_ProvideServicePaySuccessViewFactory(ServicePaySuccessModule module) {
    this.module = module;
  }

  @Override
  public ServicePaySuccessContract.View get() {
    // Returns the constructor-supplied View each time, the same object on every call; a module
    // built with null throws here.
    return Preconditions.checkNotNull(
        module.provideServicePaySuccessView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServicePaySuccessModule_ProvideServicePaySuccessViewFactory create(
      ServicePaySuccessModule module) {
    return new ServicePaySuccessModule_ProvideServicePaySuccessViewFactory(module);
  }

  public static ServicePaySuccessContract.View proxyProvideServicePaySuccessView(
      ServicePaySuccessModule instance) {
    return Preconditions.checkNotNull(
        instance.provideServicePaySuccessView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
