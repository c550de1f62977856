/*
 * Dagger members injector for BaseWebView. injectMembers takes one BaseXfbPresenter from the
 * provider and stores it through BaseXfbActivity's injector, so the presenter lands in the field
 * that BaseWebView inherits.
 */
package com.brisario.brisario.mvp.ui.activity.base;

import com.brisario.brisario.mvp.presenter.BaseXfbPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseWebView_MembersInjector implements MembersInjector<BaseWebView> {
  private final Provider<BaseXfbPresenter> mPresenterProvider;

  public BaseWebView_MembersInjector(Provider<BaseXfbPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseWebView> create(
      Provider<BaseXfbPresenter> mPresenterProvider) {
    return new BaseWebView_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseWebView instance) {
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
