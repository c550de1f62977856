/*
 * Injects UserSetActivity's presenter for Dagger: it keeps the SecurityPresenter provider it was
 * built with and, on each injectMembers call, takes one instance from it and stores it through the
 * base activity's injector.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.SecurityPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSetActivity_MembersInjector
implements MembersInjector<UserSetActivity> {
  private final Provider<SecurityPresenter> mPresenterProvider;
  
  public UserSetActivity_MembersInjector(Provider<SecurityPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserSetActivity> create(
      Provider<SecurityPresenter> mPresenterProvider) {  
    return new UserSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserSetActivity instance) {  
    // get() is called on every injection, so whether two activities share a presenter depends on
    // the provider's scope.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
