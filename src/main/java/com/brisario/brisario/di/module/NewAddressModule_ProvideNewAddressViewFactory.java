/*
 * Hands out the view stored in NewAddressModule: get() calls provideNewAddressView and throws a
 * NullPointerException if the module holds a null view.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.NewAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewAddressModule_ProvideNewAddressViewFactory implements Factory<NewAddressContract.View> {
  private final NewAddressModule module;

  public NewAddressModule_ProvideNewAddressViewFactory(NewAddressModule module) {
    this.module = module;
  }

  @Override
  public NewAddressContract.View get() {
    // Returns the identical view object every time, because the module only returns its field.
    return Preconditions.checkNotNull(
        module.provideNewAddressView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewAddressModule_ProvideNewAddressViewFactory create(NewAddressModule module) {
    return new NewAddressModule_ProvideNewAddressViewFactory(module);
  }

  /**
   * Static variant that takes the module directly and applies the same check.
   */
  public static NewAddressContract.View proxyProvideNewAddressView(NewAddressModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewAddressView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
