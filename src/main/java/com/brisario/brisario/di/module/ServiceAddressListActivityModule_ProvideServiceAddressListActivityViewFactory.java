/*
 * Supplies the ServiceAddressListActivityContract.View stored in a
 * ServiceAddressListActivityModule. It delegates to the module and refuses a null view.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ServiceAddressListActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceAddressListActivityModule_ProvideServiceAddressListActivityViewFactory implements Factory<ServiceAddressListActivityContract.View> {
  /**
   * The module supplying the view. It is fixed when the factory is built.
   */
  private final ServiceAddressListActivityModule module;

  public ServiceAddressListActivityModule_ProvideServiceAddressListActivityViewFactory(
      ServiceAddressListActivityModule module) {
    this.module = module;
  }

  @Override
  public ServiceAddressListActivityContract.View get() {
    // Each call asks the module afresh, and the factory keeps nothing between calls. A null view
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideServiceAddressListActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor used during wiring, taking only the module.
   */
  public static ServiceAddressListActivityModule_ProvideServiceAddressListActivityViewFactory create(
      ServiceAddressListActivityModule module) {
    return new ServiceAddressListActivityModule_ProvideServiceAddressListActivityViewFactory(module);
  }

  /**
   * Performs the same lookup and null check for a module passed in directly, without creating a
   * factory.
   */
  public static ServiceAddressListActivityContract.View proxyProvideServiceAddressListActivityView(
      ServiceAddressListActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideServiceAddressListActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
