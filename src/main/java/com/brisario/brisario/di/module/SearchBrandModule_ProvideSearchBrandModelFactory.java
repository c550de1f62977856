/*
 * Supplies the SearchBrandContract.Model binding by pulling a SearchBrandModel from its provider
 * and passing it through SearchBrandModule.provideSearchBrandModel. The provider is consulted on
 * every get call. A null result throws NullPointerException carrying the stated message. The
 * static proxy gives the same null-checked result for a model the caller already has.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.SearchBrandContract;
import com.brisario.brisario.mvp.model.SearchBrandModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchBrandModule_ProvideSearchBrandModelFactory implements Factory<SearchBrandContract.Model> {
  private final SearchBrandModule module;

  /**
   * Read on each get call, so instance sharing is decided by this provider rather than by this
   * class.
   */
  private final Provider<SearchBrandModel> modelProvider;

  public SearchBrandModule_ProvideSearchBrandModelFactory(
      SearchBrandModule module, Provider<SearchBrandModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchBrandContract.Model get() {
    // The model is obtained before the module is called; checkNotNull then rejects a null return.
    return Preconditions.checkNotNull(
        module.provideSearchBrandModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchBrandModule_ProvideSearchBrandModelFactory create(
      SearchBrandModule module, Provider<SearchBrandModel> modelProvider) {
    return new SearchBrandModule_ProvideSearchBrandModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider by taking the model as an argument, keeping the same null check.
   */
  public static SearchBrandContract.Model proxyProvideSearchBrandModel(
      SearchBrandModule instance, SearchBrandModel model) {
    return Preconditions.checkNotNull(
        instance.provideSearchBrandModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
