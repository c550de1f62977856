/*
 * Supplies the RegisterBindContract.View binding by delegating to
 * RegisterBindModule.provideRegisterBindView. A null view throws NullPointerException. The static
 * proxy applies the same check for a given module instance.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.RegisterBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterBindModule_ProvideRegisterBindViewFactory implements Factory<RegisterBindContract.View> {
  private final RegisterBindModule module;

  public RegisterBindModule_ProvideRegisterBindViewFactory(RegisterBindModule module) {
    this.module = module;
  }

  @Override
  public RegisterBindContract.View get() {
    // The module is asked on every call and returns the view it was built with.
    return Preconditions.checkNotNull(
        module.provideRegisterBindView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterBindModule_ProvideRegisterBindViewFactory create(RegisterBindModule module) {
    return new RegisterBindModule_ProvideRegisterBindViewFactory(module);
  }

  /**
   * Static version of get for code holding only a module instance.
   */
  public static RegisterBindContract.View proxyProvideRegisterBindView(RegisterBindModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRegisterBindView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
