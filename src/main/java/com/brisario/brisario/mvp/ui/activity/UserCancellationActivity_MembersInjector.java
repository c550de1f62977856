/*
 * Gives UserCancellationActivity its presenter. create wraps a provider from the Dagger component,
 * and injectMembers takes a presenter from it and passes it to BaseXfbActivity's injector. That
 * injector fills the inherited mPresenter field, which initView and the next button use for the
 * protocol and user-check requests.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.UserCancellationPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCancellationActivity_MembersInjector
    implements MembersInjector<UserCancellationActivity> {
  private final Provider<UserCancellationPresenter> mPresenterProvider;

  public UserCancellationActivity_MembersInjector(
      Provider<UserCancellationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserCancellationActivity> create(
      Provider<UserCancellationPresenter> mPresenterProvider) {
    return new UserCancellationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserCancellationActivity instance) {
    // Calls the provider once per injection, so whether activities share a presenter depends on
    // how the component scopes it.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
