/*
 * Supplies ServiceEvaluationActivity's presenter: each injectMembers call takes a value from the
 * provider and passes it to the base activity's injector, which sets mPresenter.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.ServiceEvaluationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceEvaluationActivity_MembersInjector
    implements MembersInjector<ServiceEvaluationActivity> {
  private final Provider<ServiceEvaluationPresenter> mPresenterProvider;

  public ServiceEvaluationActivity_MembersInjector(
      Provider<ServiceEvaluationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<ServiceEvaluationActivity> create(
      Provider<ServiceEvaluationPresenter> mPresenterProvider) {
    return new ServiceEvaluationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceEvaluationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
