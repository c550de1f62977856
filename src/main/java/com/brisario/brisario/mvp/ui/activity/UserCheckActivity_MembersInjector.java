/*
 * Injects a UserCancellationPresenter into a UserCheckActivity. It asks the provider for an
 * instance and hands it to the base activity's presenter setter. Nothing else on the activity is
 * injected here.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.UserCancellationPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCheckActivity_MembersInjector implements MembersInjector<UserCheckActivity> {
  private final Provider<UserCancellationPresenter> mPresenterProvider;

  public UserCheckActivity_MembersInjector(
      Provider<UserCancellationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserCheckActivity> create(
      Provider<UserCancellationPresenter> mPresenterProvider) {
    return new UserCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserCheckActivity instance) {
    // get() is called once per injection, so whether activities share one presenter depends on the
    // provider.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
