/*
 * Fills in ComplainDataActivity's dependencies for Dagger. Each injectMembers call asks the
 * Provider for a CommonPresenter and passes it to BaseXfbActivity_MembersInjector, which sets the
 * inherited presenter field. create and the constructor only store the provider, so nothing is
 * fetched until injection.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.CommonPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainDataActivity_MembersInjector implements MembersInjector<ComplainDataActivity> {
  private final Provider<CommonPresenter> mPresenterProvider;

  public ComplainDataActivity_MembersInjector(Provider<CommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplainDataActivity> create(
      Provider<CommonPresenter> mPresenterProvider) {
    return new ComplainDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplainDataActivity instance) {
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
