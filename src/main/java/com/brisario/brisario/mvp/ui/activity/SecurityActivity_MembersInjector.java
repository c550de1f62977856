/*
 * Injects SecurityActivity by taking a presenter from the provider and storing it through the
 * BaseXfbActivity injector, so mPresenter is set once injectMembers has run.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.SecurityPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityActivity_MembersInjector implements MembersInjector<SecurityActivity> {
  private final Provider<SecurityPresenter> mPresenterProvider;

  public SecurityActivity_MembersInjector(Provider<SecurityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecurityActivity> create(
      Provider<SecurityPresenter> mPresenterProvider) {
    return new SecurityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecurityActivity instance) {
    // The provider is queried on each call, and its instance goes to the base class's presenter
    // field.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
