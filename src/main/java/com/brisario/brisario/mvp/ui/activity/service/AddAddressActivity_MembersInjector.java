/*
 * Injects an AddAddressActivityPresenter into AddAddressActivity by taking an instance from the
 * provider and passing it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.AddAddressActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<AddAddressActivityPresenter> mPresenterProvider;

  public AddAddressActivity_MembersInjector(
      Provider<AddAddressActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddAddressActivity> create(
      Provider<AddAddressActivityPresenter> mPresenterProvider) {
    return new AddAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    // The provider is asked on every injectMembers call, so reuse of one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
