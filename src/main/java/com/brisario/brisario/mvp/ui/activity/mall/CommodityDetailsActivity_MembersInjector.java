/*
 * Fills a CommodityDetailsActivity's presenter: injectMembers asks the Provider for an instance on
 * each call and hands it to BaseXfbActivity_MembersInjector.injectMPresenter.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import com.brisario.brisario.mvp.presenter.CommodityDetailsPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityDetailsActivity_MembersInjector implements MembersInjector<CommodityDetailsActivity> {
  private final Provider<CommodityDetailsPresenter> mPresenterProvider;

  public CommodityDetailsActivity_MembersInjector(
      Provider<CommodityDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<CommodityDetailsActivity> create(
      Provider<CommodityDetailsPresenter> mPresenterProvider) {
    return new CommodityDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommodityDetailsActivity instance) {
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
