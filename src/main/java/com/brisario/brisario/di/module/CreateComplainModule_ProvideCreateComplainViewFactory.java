/*
 * Wraps CreateComplainModule's View method in a Dagger Factory, so the View given to the module's
 * constructor can be injected wherever CreateComplainContract.View is required.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.CreateComplainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateComplainModule_ProvideCreateComplainViewFactory
    implements Factory<CreateComplainContract.View> {
  private final CreateComplainModule module;

  public CreateComplainModule_ProvideCreateComplainViewFactory(CreateComplainModule module) {
    this.module = module;
  }

  @Override
  public CreateComplainContract.View get() {
    // A null View in the module fails here with NullPointerException, not when the module was
    // built.
    return Preconditions.checkNotNull(
        module.provideCreateComplainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreateComplainModule_ProvideCreateComplainViewFactory create(
      CreateComplainModule module) {
    return new CreateComplainModule_ProvideCreateComplainViewFactory(module);
  }

  /**
   * Static call path that does the same null-checked lookup on a given module.
   */
  public static CreateComplainContract.View proxyProvideCreateComplainView(
      CreateComplainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCreateComplainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
