/*
 * Supplies ServiceOrderListActivity with its presenter by taking one from a provider and handing
 * it to the base activity's presenter injector.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.ServiceOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceOrderListActivity_MembersInjector implements MembersInjector<ServiceOrderListActivity> {
  private final Provider<ServiceOrderListPresenter> mPresenterProvider;

  public ServiceOrderListActivity_MembersInjector(
      Provider<ServiceOrderListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceOrderListActivity> create(
      Provider<ServiceOrderListPresenter> mPresenterProvider) {
    return new ServiceOrderListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceOrderListActivity instance) {
    // Calls the provider once for each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
