/*
 * Exposes the View stored in a CeArticleListModule to Dagger: get() and the static proxy both call
 * provideCeArticleListView() and fail on null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.CeArticleListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CeArticleListModule_ProvideCeArticleListViewFactory implements Factory<CeArticleListContract.View> {
  private final CeArticleListModule module;

  public CeArticleListModule_ProvideCeArticleListViewFactory(CeArticleListModule module) {
    this.module = module;
  }

  @Override
  public CeArticleListContract.View get() {
    // Nothing is stored in this factory; a module constructed with a null view makes this call
    // throw a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideCeArticleListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CeArticleListModule_ProvideCeArticleListViewFactory create(CeArticleListModule module) {
    return new CeArticleListModule_ProvideCeArticleListViewFactory(module);
  }

  /**
   * Runs the same provider call and check against a module the caller supplies, without creating a
   * factory.
   */
  public static CeArticleListContract.View proxyProvideCeArticleListView(CeArticleListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCeArticleListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
