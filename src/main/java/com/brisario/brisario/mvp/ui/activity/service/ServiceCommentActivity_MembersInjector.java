/*
 * Gives a ServiceCommentActivity its presenter. The Provider is stored at construction, and each
 * injectMembers call takes one ServiceProductDetailsActivityPresenter from it and assigns it to
 * the activity's mPresenter field through BaseActivity_MembersInjector.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.ServiceProductDetailsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceCommentActivity_MembersInjector implements MembersInjector<ServiceCommentActivity> {
  private final Provider<ServiceProductDetailsActivityPresenter> mPresenterProvider;

  public ServiceCommentActivity_MembersInjector(
      Provider<ServiceProductDetailsActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceCommentActivity> create(
      Provider<ServiceProductDetailsActivityPresenter> mPresenterProvider) {
    // Static factory that does the same as calling the constructor.
    return new ServiceCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceCommentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
