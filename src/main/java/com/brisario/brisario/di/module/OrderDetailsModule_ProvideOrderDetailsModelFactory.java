/*
 * Supplies the order details Model on demand. get() asks modelProvider for an OrderDetailsModel,
 * hands it to OrderDetailsModule.provideOrderDetailsModel and throws a NullPointerException
 * carrying the message below if that call returns null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.OrderDetailsContract;
import com.brisario.brisario.mvp.model.OrderDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailsModule_ProvideOrderDetailsModelFactory implements Factory<OrderDetailsContract.Model> {
  private final OrderDetailsModule module;

  /**
   * Source of the concrete model; nothing is kept in this factory, so every get() call asks the
   * provider again.
   */
  private final Provider<OrderDetailsModel> modelProvider;

  public OrderDetailsModule_ProvideOrderDetailsModelFactory(
      OrderDetailsModule module, Provider<OrderDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailsContract.Model get() {
    // The provider runs before the module method, so a failure in building the model surfaces from
    // the provider before the null check is reached.
    return Preconditions.checkNotNull(
        module.provideOrderDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDetailsModule_ProvideOrderDetailsModelFactory create(
      OrderDetailsModule module, Provider<OrderDetailsModel> modelProvider) {
    return new OrderDetailsModule_ProvideOrderDetailsModelFactory(module, modelProvider);
  }

  /**
   * Runs the same module call and null check as get(), but takes the module and an already built
   * model from the caller instead of a Provider.
   */
  public static OrderDetailsContract.Model proxyProvideOrderDetailsModel(
      OrderDetailsModule instance, OrderDetailsModel model) {
    return Preconditions.checkNotNull(
        instance.provideOrderDetailsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
