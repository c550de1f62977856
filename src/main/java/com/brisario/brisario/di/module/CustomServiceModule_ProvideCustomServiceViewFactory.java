/*
 * Exposes the View held by CustomServiceModule through Dagger's Factory interface, checking it for
 * null each time get() is called.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.CustomServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomServiceModule_ProvideCustomServiceViewFactory
    implements Factory<CustomServiceContract.View> {
  private final CustomServiceModule module;

  /**
   * Stores only the module; the View is read from it in get(), not copied here.
   */
  public CustomServiceModule_ProvideCustomServiceViewFactory(CustomServiceModule module) {
    this.module = module;
  }

  @Override
  public CustomServiceContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCustomServiceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CustomServiceModule_ProvideCustomServiceViewFactory create(
      CustomServiceModule module) {
    return new CustomServiceModule_ProvideCustomServiceViewFactory(module);
  }

  /**
   * Static variant of get() for callers that have a module but no factory instance.
   */
  public static CustomServiceContract.View proxyProvideCustomServiceView(
      CustomServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCustomServiceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
