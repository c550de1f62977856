/*
 * Supplies EnterpriseListActivity with its presenter by taking one from a Provider and passing it
 * to the base activity's injector, so the presenter's creation and scope stay with whoever builds
 * the Provider.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.EnterpriseListPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseListActivity_MembersInjector implements MembersInjector<EnterpriseListActivity> {
  private final Provider<EnterpriseListPresenter> mPresenterProvider;

  public EnterpriseListActivity_MembersInjector(Provider<EnterpriseListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseListActivity> create(
      Provider<EnterpriseListPresenter> mPresenterProvider) {
    return new EnterpriseListActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Calls get() once per injection; whether each call yields a new presenter depends on the
   * Provider.
   */
  @Override
  public void injectMembers(EnterpriseListActivity instance) {
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
