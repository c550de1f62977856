/*
 * Provides the View stored in a ComplaintsDetailsModule to Dagger: get() and the static proxy both
 * call provideComplaintsDetailsView() and fail on null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ComplaintsDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplaintsDetailsModule_ProvideComplaintsDetailsViewFactory implements Factory<ComplaintsDetailsContract.View> {
  private final ComplaintsDetailsModule module;

  public ComplaintsDetailsModule_ProvideComplaintsDetailsViewFactory(
      ComplaintsDetailsModule module) {
    this.module = module;
  }

  @Override
  public ComplaintsDetailsContract.View get() {
    // Each call goes back to the module; a module constructed with a null view makes checkNotNull
    // throw a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideComplaintsDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ComplaintsDetailsModule_ProvideComplaintsDetailsViewFactory create(
      ComplaintsDetailsModule module) {
    return new ComplaintsDetailsModule_ProvideComplaintsDetailsViewFactory(module);
  }

  public static ComplaintsDetailsContract.View proxyProvideComplaintsDetailsView(
      ComplaintsDetailsModule instance) {
    // Performs the same provider call and null check against a module supplied by the caller, so
    // no factory is constructed.
    return Preconditions.checkNotNull(
        instance.provideComplaintsDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
