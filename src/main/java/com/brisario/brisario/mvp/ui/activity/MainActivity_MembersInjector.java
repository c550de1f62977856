/*
 * Dagger members injector for MainActivity. It keeps a presenter provider and, on each injection,
 * takes one BaseXfbPresenter and hands it to the base-activity injector.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.BaseXfbPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BaseXfbPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<BaseXfbPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<BaseXfbPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() runs once per injectMembers call, so whether the presenter is new or shared depends on
    // the provider's scope.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
