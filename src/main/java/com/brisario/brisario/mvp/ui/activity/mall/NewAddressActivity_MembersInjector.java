/*
 * Gives a NewAddressActivity its presenter. The provider, passed to the constructor or to create,
 * is asked for a NewAddressPresenter on each injectMembers call.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import com.brisario.brisario.mvp.presenter.NewAddressPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddressActivity_MembersInjector implements MembersInjector<NewAddressActivity> {
  private final Provider<NewAddressPresenter> mPresenterProvider;

  public NewAddressActivity_MembersInjector(Provider<NewAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAddressActivity> create(
      Provider<NewAddressPresenter> mPresenterProvider) {
    return new NewAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddressActivity instance) {
    // The presenter is stored through the base activity's injector rather than set here directly.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
