/*
 * Supplies EnterpriseDataActivity with its presenter. injectMembers takes an
 * EnterpriseDataPresenter from the provider and sets it, through BaseActivity's injector, into the
 * inherited presenter field.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.EnterpriseDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseDataActivity_MembersInjector implements MembersInjector<EnterpriseDataActivity> {
  private final Provider<EnterpriseDataPresenter> mPresenterProvider;

  public EnterpriseDataActivity_MembersInjector(
      Provider<EnterpriseDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory; each call builds a new injector around the given provider.
   */
  public static MembersInjector<EnterpriseDataActivity> create(
      Provider<EnterpriseDataPresenter> mPresenterProvider) {
    return new EnterpriseDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseDataActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
