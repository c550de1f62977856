/*
 * Supplies the OrderDetailsContract.View held by an OrderDetailsModule to Dagger: get and the
 * static proxy both ask the module for its view and reject a null result.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.OrderDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsModule_ProvideOrderDetailsViewFactory implements Factory<OrderDetailsContract.View> {
  private final OrderDetailsModule module;

  public OrderDetailsModule_ProvideOrderDetailsViewFactory(OrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailsContract.View get() {
    return proxyProvideOrderDetailsView(module);
  }

  public static OrderDetailsModule_ProvideOrderDetailsViewFactory create(OrderDetailsModule module) {
    return new OrderDetailsModule_ProvideOrderDetailsViewFactory(module);
  }

  public static OrderDetailsContract.View proxyProvideOrderDetailsView(OrderDetailsModule instance) {
    // A module built with a null view makes this throw NullPointerException with the message
    // below, so the failure shows at injection time rather than later inside the presenter.
    return Preconditions.checkNotNull(
        instance.provideOrderDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
