/*
 * Supplies an ArticlesetContract.Model by passing the ArticleSetModel from modelProvider to the
 * module's provideArticleSetModel method. Both get() and the static proxy go through that module
 * method and reject a null result, so a consumer receives exactly what the module returns.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ArticlesetContract;
import com.brisario.brisario.mvp.model.ArticleSetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleSetModule_ProvideArticleSetModelFactory implements Factory<ArticlesetContract.Model> {
  private final ArticleSetModule module;

  /**
   * This provider is asked again on every get(), so whether each call gets a new ArticleSetModel
   * depends on the provider passed in here.
   */
  private final Provider<ArticleSetModel> modelProvider;

  public ArticleSetModule_ProvideArticleSetModelFactory(ArticleSetModule module,
      Provider<ArticleSetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ArticlesetContract.Model get() {
    return Preconditions.checkNotNull(module.provideArticleSetModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArticleSetModule_ProvideArticleSetModelFactory create(ArticleSetModule module,
      Provider<ArticleSetModel> modelProvider) {
    return new ArticleSetModule_ProvideArticleSetModelFactory(module, modelProvider);
  }

  public static ArticlesetContract.Model proxyProvideArticleSetModel(ArticleSetModule instance,
      ArticleSetModel model) {
    return Preconditions.checkNotNull(instance.provideArticleSetModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
