/*
 * Injects the presenter into ServiceProductDetailsActivity: injectMembers takes one presenter from
 * the provider on each call and stores it through the base activity's injector into its presenter
 * field.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.ServiceProductDetailsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceProductDetailsActivity_MembersInjector implements MembersInjector<ServiceProductDetailsActivity> {
  private final Provider<ServiceProductDetailsActivityPresenter> mPresenterProvider;

  public ServiceProductDetailsActivity_MembersInjector(
      Provider<ServiceProductDetailsActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Wraps the provider in a new injector; the provider is not called until injectMembers runs.
   */
  public static MembersInjector<ServiceProductDetailsActivity> create(
      Provider<ServiceProductDetailsActivityPresenter> mPresenterProvider) {
    return new ServiceProductDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceProductDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
