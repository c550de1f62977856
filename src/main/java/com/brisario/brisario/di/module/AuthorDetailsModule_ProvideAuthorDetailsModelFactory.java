/*
 * Produces an AuthorDetailsContract.Model by taking an AuthorDetailsModel from modelProvider and
 * passing it through AuthorDetailsModule.provideAuthorDetailsModel. A null return from that method
 * makes both get() and the static proxy throw.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.AuthorDetailsContract;
import com.brisario.brisario.mvp.model.AuthorDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorDetailsModule_ProvideAuthorDetailsModelFactory implements Factory<AuthorDetailsContract.Model> {
  private final AuthorDetailsModule module;

  /**
   * Asked on each get(). The factory holds no cached model, so repeated calls can yield different
   * objects if this provider does.
   */
  private final Provider<AuthorDetailsModel> modelProvider;

  public AuthorDetailsModule_ProvideAuthorDetailsModelFactory(AuthorDetailsModule module,
      Provider<AuthorDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthorDetailsContract.Model get() {
    // The provider is resolved before the module method runs. A null check follows, so callers
    // never receive null.
    return Preconditions.checkNotNull(module.provideAuthorDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthorDetailsModule_ProvideAuthorDetailsModelFactory create(
      AuthorDetailsModule module, Provider<AuthorDetailsModel> modelProvider) {
    return new AuthorDetailsModule_ProvideAuthorDetailsModelFactory(module, modelProvider);
  }

  /**
   * Static form for callers that already hold an AuthorDetailsModel. It goes through the same
   * module method and null check as get().
   */
  public static AuthorDetailsContract.Model proxyProvideAuthorDetailsModel(
      AuthorDetailsModule instance, AuthorDetailsModel model) {
    return Preconditions.checkNotNull(instance.provideAuthorDetailsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
