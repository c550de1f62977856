/*
 * Gives a ServiceAddressListActivity its presenter. It keeps a Provider from construction, and
 * each injectMembers call takes one presenter from it and stores it in the activity's mPresenter
 * field through BaseActivity_MembersInjector.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.ServiceAddressListActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceAddressListActivity_MembersInjector implements MembersInjector<ServiceAddressListActivity> {
  private final Provider<ServiceAddressListActivityPresenter> mPresenterProvider;

  public ServiceAddressListActivity_MembersInjector(
      Provider<ServiceAddressListActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceAddressListActivity> create(
      Provider<ServiceAddressListActivityPresenter> mPresenterProvider) {
    // Static factory that does the same as calling the constructor.
    return new ServiceAddressListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceAddressListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
