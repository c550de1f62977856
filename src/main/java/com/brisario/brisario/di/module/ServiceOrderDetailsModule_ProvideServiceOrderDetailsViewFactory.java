/*
 * Hands out the View stored in a ServiceOrderDetailsModule and checks that it is non-null.
 * create() and the constructor only wrap the module. proxyProvideServiceOrderDetailsView runs the
 * same check without a factory instance.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ServiceOrderDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceOrderDetailsModule_ProvideServiceOrderDetailsViewFactory implements Factory<ServiceOrderDetailsContract.View> {
  private final ServiceOrderDetailsModule module;

  public ServiceOrderDetailsModule_ProvideServiceOrderDetailsViewFactory(ServiceOrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public ServiceOrderDetailsContract.View get() {
    // Each call returns the object the module got in its constructor, so repeated get() calls
    // never build a new View; a module built with null throws here on every call.
    return Preconditions.checkNotNull(
        module.provideServiceOrderDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceOrderDetailsModule_ProvideServiceOrderDetailsViewFactory create(
      ServiceOrderDetailsModule module) {
    return new ServiceOrderDetailsModule_ProvideServiceOrderDetailsViewFactory(module);
  }

  public static ServiceOrderDetailsContract.View proxyProvideServiceOrderDetailsView(
      ServiceOrderDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideServiceOrderDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
