/*
 * Supplies IntegralSortDetailsActivity's presenter: the Provider is held and, on injectMembers,
 * one presenter is pulled from it and stored through the base activity's injector.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.IntegralDetailsPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralSortDetailsActivity_MembersInjector implements MembersInjector<IntegralSortDetailsActivity> {
  private final Provider<IntegralDetailsPresenter> mPresenterProvider;

  public IntegralSortDetailsActivity_MembersInjector(Provider<IntegralDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralSortDetailsActivity> create(
      Provider<IntegralDetailsPresenter> mPresenterProvider) {
    return new IntegralSortDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralSortDetailsActivity instance) {
    // One get() per injection; reuse of an instance depends on the provider's scope.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
