/*
 * Returns the View captured by a ServiceOrderListModule, null-checked on every request. create()
 * is a static shortcut for the constructor. The proxy method performs the check given only a
 * module instance.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ServiceOrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceOrderListModule_ProvideServiceOrderListViewFactory implements Factory<ServiceOrderListContract.View> {
  private final ServiceOrderListModule module;

  public ServiceOrderListModule_ProvideServiceOrderListViewFactory(ServiceOrderListModule module) {
    this.module = module;
  }

  @Override
  public ServiceOrderListContract.View get() {
    // No new View is ever made; all calls yield the one object given to the module's constructor,
    // and a null one throws each time.
    return Preconditions.checkNotNull(
        module.provideServiceOrderListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceOrderListModule_ProvideServiceOrderListViewFactory create(
      ServiceOrderListModule module) {
    return new ServiceOrderListModule_ProvideServiceOrderListViewFactory(module);
  }

  public static ServiceOrderListContract.View proxyProvideServiceOrderListView(
      ServiceOrderListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideServiceOrderListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
