/*
 * Fills the activity's presenter field from a Dagger provider when injectMembers is called, and
 * create wraps a provider in a new injector.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.FillOrderActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FillOrderActivity_MembersInjector implements MembersInjector<FillOrderActivity> {
  private final Provider<FillOrderActivityPresenter> mPresenterProvider;

  public FillOrderActivity_MembersInjector(Provider<FillOrderActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FillOrderActivity> create(
      Provider<FillOrderActivityPresenter> mPresenterProvider) {
    return new FillOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FillOrderActivity instance) {

    // get() is called once per injection, so whether the presenter is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
