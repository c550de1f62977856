/*
 * Supplies an ArticlesetContract.View by asking the ArticleSetModule's provideArticleSetView
 * method for it. The factory keeps no copy of its own, so each get() goes back to the module.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ArticlesetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleSetModule_ProvideArticleSetViewFactory implements Factory<ArticlesetContract.View> {
  private final ArticleSetModule module;

  public ArticleSetModule_ProvideArticleSetViewFactory(ArticleSetModule module) {
    this.module = module;
  }

  @Override
  public ArticlesetContract.View get() {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a missing view fails at this point rather than later inside the presenter.
    return Preconditions.checkNotNull(module.provideArticleSetView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArticleSetModule_ProvideArticleSetViewFactory create(ArticleSetModule module) {
    return new ArticleSetModule_ProvideArticleSetViewFactory(module);
  }

  public static ArticlesetContract.View proxyProvideArticleSetView(ArticleSetModule instance) {
    return Preconditions.checkNotNull(instance.provideArticleSetView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
