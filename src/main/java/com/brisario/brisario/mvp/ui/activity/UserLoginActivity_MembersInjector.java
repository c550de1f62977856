/*
 * Injects a UserPresenter into a UserLoginActivity. Each injection takes one instance from the
 * provider and passes it to the base activity's presenter setter.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.UserPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLoginActivity_MembersInjector implements MembersInjector<UserLoginActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public UserLoginActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserLoginActivity> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new UserLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserLoginActivity instance) {
    // The presenter is the only member set on the login activity; its views are bound separately.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
