/*
 * Supplies the SearchBrandContract.View held by a SearchBrandModule to Dagger. It wraps the
 * module's provide method so that a null view fails at injection time instead of reaching the
 * object that receives it.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.SearchBrandContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchBrandModule_ProvideSearchBrandViewFactory implements Factory<SearchBrandContract.View> {
  private final SearchBrandModule module;

  public SearchBrandModule_ProvideSearchBrandViewFactory(SearchBrandModule module) {
    this.module = module;
  }

  @Override
  public SearchBrandContract.View get() {
    // Asks the module again on every call. If the module returns null, this throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideSearchBrandView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchBrandModule_ProvideSearchBrandViewFactory create(SearchBrandModule module) {
    return new SearchBrandModule_ProvideSearchBrandViewFactory(module);
  }

  /**
   * Static path for callers that already hold a module. It applies the same null check without
   * building a factory.
   */
  public static SearchBrandContract.View proxyProvideSearchBrandView(SearchBrandModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchBrandView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
