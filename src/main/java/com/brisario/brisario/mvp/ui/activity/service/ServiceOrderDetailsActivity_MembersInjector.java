/*
 * Injects a presenter into ServiceOrderDetailsActivity: each injectMembers call asks the provider
 * for one and hands it to the base activity's injector, which stores it as mPresenter. create is a
 * static factory for the same object.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.ServiceOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceOrderDetailsActivity_MembersInjector
    implements MembersInjector<ServiceOrderDetailsActivity> {
  private final Provider<ServiceOrderDetailsPresenter> mPresenterProvider;

  public ServiceOrderDetailsActivity_MembersInjector(
      Provider<ServiceOrderDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceOrderDetailsActivity> create(
      Provider<ServiceOrderDetailsPresenter> mPresenterProvider) {
    return new ServiceOrderDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceOrderDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
