/*
 * Supplies IntegralDetailsActivity's presenter: it keeps a Provider and, on injectMembers, takes
 * one presenter from it and stores it on the activity through the base activity's injector.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.IntegralDetailsPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralDetailsActivity_MembersInjector implements MembersInjector<IntegralDetailsActivity> {
  private final Provider<IntegralDetailsPresenter> mPresenterProvider;

  public IntegralDetailsActivity_MembersInjector(Provider<IntegralDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralDetailsActivity> create(
      Provider<IntegralDetailsPresenter> mPresenterProvider) {
    return new IntegralDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralDetailsActivity instance) {
    // Each call pulls a presenter from the provider with get(); whether that is a new instance
    // depends on how the provider is scoped.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
