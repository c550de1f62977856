/*
 * Dagger members injector for ManageAddressActivity. It holds a provider of ManageAddressPresenter
 * and, on each injectMembers call, takes one presenter from it and passes it to the base-activity
 * injector as mPresenter.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.ManageAddressPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageAddressActivity_MembersInjector
    implements MembersInjector<ManageAddressActivity> {
  private final Provider<ManageAddressPresenter> mPresenterProvider;

  public ManageAddressActivity_MembersInjector(
      Provider<ManageAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManageAddressActivity> create(
      Provider<ManageAddressPresenter> mPresenterProvider) {
    // Static factory that does the same as calling the constructor.
    return new ManageAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManageAddressActivity instance) {
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
