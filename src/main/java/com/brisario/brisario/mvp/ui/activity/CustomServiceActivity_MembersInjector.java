/*
 * Supplies CustomServiceActivity with its presenter. injectMembers takes one from the provider and
 * hands it to the BaseXfbActivity injector, which sets mPresenter.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.CustomServicePresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CustomServiceActivity_MembersInjector implements MembersInjector<CustomServiceActivity> {
  private final Provider<CustomServicePresenter> mPresenterProvider;

  public CustomServiceActivity_MembersInjector(
      Provider<CustomServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomServiceActivity> create(
      Provider<CustomServicePresenter> mPresenterProvider) {
    return new CustomServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomServiceActivity instance) {
    // Each call asks the provider again; whether the same instance comes back is up to the
    // provider.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
