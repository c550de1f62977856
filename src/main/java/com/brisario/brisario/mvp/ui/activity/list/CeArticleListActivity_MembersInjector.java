/*
 * Supplies CeArticleListActivity with its presenter. The shared base-activity injector stores a
 * CeArticleListPresenter taken from the provider, so the activity can call mPresenter.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import com.brisario.brisario.mvp.presenter.CeArticleListPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CeArticleListActivity_MembersInjector implements MembersInjector<CeArticleListActivity> {
  private final Provider<CeArticleListPresenter> mPresenterProvider;

  public CeArticleListActivity_MembersInjector(Provider<CeArticleListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CeArticleListActivity> create(
      Provider<CeArticleListPresenter> mPresenterProvider) {
    return new CeArticleListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CeArticleListActivity instance) {
    // Gets the presenter from the provider each time injectMembers runs and stores it through
    // BaseXfbActivity's presenter setter.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
