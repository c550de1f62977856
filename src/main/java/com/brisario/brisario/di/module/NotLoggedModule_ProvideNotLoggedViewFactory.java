/*
 * Gives out the view held by NotLoggedModule: get() calls provideNotLoggedView and throws a
 * NullPointerException when that view is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.NotLoggedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotLoggedModule_ProvideNotLoggedViewFactory implements Factory<NotLoggedContract.View> {
  private final NotLoggedModule module;

  public NotLoggedModule_ProvideNotLoggedViewFactory(NotLoggedModule module) {
    this.module = module;
  }

  @Override
  public NotLoggedContract.View get() {
    // Returns the same view object on every call, because the module method returns its stored
    // field.
    return Preconditions.checkNotNull(
        module.provideNotLoggedView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotLoggedModule_ProvideNotLoggedViewFactory create(NotLoggedModule module) {
    return new NotLoggedModule_ProvideNotLoggedViewFactory(module);
  }

  /**
   * Static variant taking the module directly, with the same null check.
   */
  public static NotLoggedContract.View proxyProvideNotLoggedView(NotLoggedModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNotLoggedView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
