/*
 * Dagger factory for SearchContract.Model. Each get() first pulls a SearchModel from the injected
 * provider, then passes it through the module's provideSearchModel and rejects a null result.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.SearchContract;
import com.brisario.brisario.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchModelFactory implements Factory<SearchContract.Model> {
  private final SearchModule module;

  /**
   * Source of the concrete model. It is queried once per get(), so whether instances are shared
   * depends on how this provider is set up.
   */
  private final Provider<SearchModel> modelProvider;

  public SearchModule_ProvideSearchModelFactory(SearchModule module,
      Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.Model get() {
    // The provider is resolved before the module method runs. A null coming back from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSearchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideSearchModelFactory create(SearchModule module,
      Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvideSearchModelFactory(module, modelProvider);
  }

  /**
   * Same null check for a caller that already has a SearchModel, skipping the provider.
   */
  public static SearchContract.Model proxyProvideSearchModel(SearchModule instance,
      SearchModel model) {
    return Preconditions.checkNotNull(instance.provideSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
