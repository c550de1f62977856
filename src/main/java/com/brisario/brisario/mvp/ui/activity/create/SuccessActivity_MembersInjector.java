/*
 * Injects the presenter into a SuccessActivity. injectMembers takes a value from the stored
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter. The static create
 * method does the same as the constructor.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.SuccessActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessActivity_MembersInjector implements MembersInjector<SuccessActivity> {
  private final Provider<SuccessActivityPresenter> mPresenterProvider;

  public SuccessActivity_MembersInjector(Provider<SuccessActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SuccessActivity> create(
      Provider<SuccessActivityPresenter> mPresenterProvider) {
    return new SuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuccessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
