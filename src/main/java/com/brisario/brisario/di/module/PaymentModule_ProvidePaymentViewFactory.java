/*
 * Exposes the PaymentContract.View stored in a PaymentModule as a Dagger factory, so a presenter
 * can receive the screen's view without knowing its concrete class.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.PaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvidePaymentViewFactory implements Factory<PaymentContract.View> {
  private final PaymentModule module;

  public PaymentModule_ProvidePaymentViewFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public PaymentContract.View get() {
    return proxyProvidePaymentView(module);
  }

  public static PaymentModule_ProvidePaymentViewFactory create(PaymentModule module) {
    return new PaymentModule_ProvidePaymentViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module holds a null view, since the
   * provider method is not marked nullable.
   */
  public static PaymentContract.View proxyProvidePaymentView(PaymentModule instance) {
    return Preconditions.checkNotNull(
        instance.providePaymentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
