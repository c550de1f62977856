/*
 * Builds PaymentContract.Model on demand: get pulls a PaymentModel from modelProvider, passes it
 * through the module's providePaymentModel, and throws if that returns null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.PaymentContract;
import com.brisario.brisario.mvp.model.PaymentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvidePaymentModelFactory implements Factory<PaymentContract.Model> {
  private final PaymentModule module;

  /**
   * Queried on every get call, so whether the same model comes back each time depends on how this
   * provider was set up by the component.
   */
  private final Provider<PaymentModel> modelProvider;

  public PaymentModule_ProvidePaymentModelFactory(PaymentModule module, Provider<PaymentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaymentContract.Model get() {
    return proxyProvidePaymentModel(module, modelProvider.get());
  }

  public static PaymentModule_ProvidePaymentModelFactory create(PaymentModule module, Provider<PaymentModel> modelProvider) {
    return new PaymentModule_ProvidePaymentModelFactory(module, modelProvider);
  }

  /**
   * Static form usable without a factory instance; with the shown module it hands back the same
   * object it was given, and a null model fails the check below.
   */
  public static PaymentContract.Model proxyProvidePaymentModel(PaymentModule instance, PaymentModel model) {
    return Preconditions.checkNotNull(
        instance.providePaymentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
