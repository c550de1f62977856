/*
 * Supplies an ArticleSetFragment with its presenter. injectMembers takes an ArticleSetPresenter
 * from the provider and passes it to the base fragment's injector helper, which sets the
 * fragment's presenter field.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.ArticleSetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleSetFragment_MembersInjector implements MembersInjector<ArticleSetFragment> {
  private final Provider<ArticleSetPresenter> mPresenterProvider;

  public ArticleSetFragment_MembersInjector(Provider<ArticleSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that matches the constructor. The provider is queried only when injectMembers
   * runs.
   */
  public static MembersInjector<ArticleSetFragment> create(
      Provider<ArticleSetPresenter> mPresenterProvider) {
    return new ArticleSetFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleSetFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
