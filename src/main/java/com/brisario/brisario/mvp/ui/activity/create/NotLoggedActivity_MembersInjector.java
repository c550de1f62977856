/*
 * Hands NotLoggedActivity its presenter for Dagger. injectMembers fetches one value from the
 * provider on each call.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import com.brisario.brisario.mvp.presenter.NotLoggedPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotLoggedActivity_MembersInjector implements MembersInjector<NotLoggedActivity> {
  private final Provider<NotLoggedPresenter> mPresenterProvider;

  public NotLoggedActivity_MembersInjector(Provider<NotLoggedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotLoggedActivity> create(
      Provider<NotLoggedPresenter> mPresenterProvider) {
    return new NotLoggedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotLoggedActivity instance) {
    // The presenter field lives in BaseXfbActivity, so the base class's injector is what actually
    // stores it.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
