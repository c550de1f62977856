/*
 * Dagger injector that fills the activity's presenter field; create wraps a presenter provider,
 * and injectMembers applies it to an instance.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.RegisterBindPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterBindActivity_MembersInjector implements MembersInjector<RegisterBindActivity> {
  private final Provider<RegisterBindPresenter> mPresenterProvider;

  public RegisterBindActivity_MembersInjector(Provider<RegisterBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterBindActivity> create(
      Provider<RegisterBindPresenter> mPresenterProvider) {
    return new RegisterBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterBindActivity instance) {
    // Each call asks the provider once and hands the result to the base activity's mPresenter
    // injector.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
