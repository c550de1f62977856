/*
 * Hands out the AuthorDetailsContract.View stored in an AuthorDetailsModule, looking it up through
 * provideAuthorDetailsView on every get().
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.AuthorDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorDetailsModule_ProvideAuthorDetailsViewFactory implements Factory<AuthorDetailsContract.View> {
  private final AuthorDetailsModule module;

  public AuthorDetailsModule_ProvideAuthorDetailsViewFactory(AuthorDetailsModule module) {
    this.module = module;
  }

  @Override
  public AuthorDetailsContract.View get() {
    // A null view from the module turns into a NullPointerException with this message, so the
    // failure appears at injection time.
    return Preconditions.checkNotNull(module.provideAuthorDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module in a new factory. Nothing is validated at this point.
   */
  public static AuthorDetailsModule_ProvideAuthorDetailsViewFactory create(
      AuthorDetailsModule module) {
    return new AuthorDetailsModule_ProvideAuthorDetailsViewFactory(module);
  }

  /**
   * Static equivalent of get() that takes the module as an argument and needs no factory instance.
   */
  public static AuthorDetailsContract.View proxyProvideAuthorDetailsView(
      AuthorDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideAuthorDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
