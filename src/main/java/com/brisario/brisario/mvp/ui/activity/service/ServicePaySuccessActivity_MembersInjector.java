/*
 * Supplies ServicePaySuccessActivity with its presenter, asking the provider given at construction
 * for a ServicePaySuccessPresenter on each injection.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.ServicePaySuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ServicePaySuccessActivity_MembersInjector implements MembersInjector<ServicePaySuccessActivity> {
  private final Provider<ServicePaySuccessPresenter> mPresenterProvider;

  public ServicePaySuccessActivity_MembersInjector(Provider<ServicePaySuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServicePaySuccessActivity> create(
      Provider<ServicePaySuccessPresenter> mPresenterProvider) {
    return new ServicePaySuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServicePaySuccessActivity instance) {
    // The base activity's injector sets the inherited presenter field from the value the provider
    // returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
