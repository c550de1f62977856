/*
 * Supplies the insurance View stored in an InsuranceModule, and throws with the message shown when
 * that value is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.InsuranceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuranceModule_ProvideInsuranceViewFactory implements Factory<InsuranceContract.View> {
  private final InsuranceModule module;

  public InsuranceModule_ProvideInsuranceViewFactory(InsuranceModule module) {
    this.module = module;
  }

  @Override
  public InsuranceContract.View get() {
    // Fetched anew from the module on each call; this class holds no copy.
    return Preconditions.checkNotNull(module.provideInsuranceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InsuranceModule_ProvideInsuranceViewFactory create(InsuranceModule module) {
    return new InsuranceModule_ProvideInsuranceViewFactory(module);
  }

  /**
   * Static form for code with a module but no factory.
   */
  public static InsuranceContract.View proxyProvideInsuranceView(InsuranceModule instance) {
    return Preconditions.checkNotNull(instance.provideInsuranceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
