/*
 * Builds ServiceAddressListActivityContract.Model for Dagger in two steps. It obtains a
 * ServiceAddressListActivityModel from the provider, then hands it to the module's provide method,
 * which returns it as the interface. The result is checked, and a null becomes a
 * NullPointerException at injection time instead of a later failure in code that uses the model.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ServiceAddressListActivityContract;
import com.brisario.brisario.mvp.model.ServiceAddressListActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceAddressListActivityModule_ProvideServiceAddressListActivityModelFactory implements Factory<ServiceAddressListActivityContract.Model> {
  private final ServiceAddressListActivityModule module;

  /**
   * Queried on every get(). The factory stores no model, so any sharing of instances is decided by
   * this provider.
   */
  private final Provider<ServiceAddressListActivityModel> modelProvider;

  public ServiceAddressListActivityModule_ProvideServiceAddressListActivityModelFactory(
      ServiceAddressListActivityModule module,
      Provider<ServiceAddressListActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ServiceAddressListActivityContract.Model get() {
    // The provider call must happen first because its result is the module method's argument. Only
    // the value the module returns is null-checked.
    return Preconditions.checkNotNull(module.provideServiceAddressListActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wiring entry that pairs a module with its model provider.
   */
  public static ServiceAddressListActivityModule_ProvideServiceAddressListActivityModelFactory create(
      ServiceAddressListActivityModule module,
      Provider<ServiceAddressListActivityModel> modelProvider) {
    return new ServiceAddressListActivityModule_ProvideServiceAddressListActivityModelFactory(module, modelProvider);
  }

  /**
   * Used where the caller already holds a model instance. It skips the provider but keeps the
   * module call and the null check.
   */
  public static ServiceAddressListActivityContract.Model proxyProvideServiceAddressListActivityModel(
      ServiceAddressListActivityModule instance, ServiceAddressListActivityModel model) {
    return Preconditions.checkNotNull(instance.provideServiceAddressListActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
