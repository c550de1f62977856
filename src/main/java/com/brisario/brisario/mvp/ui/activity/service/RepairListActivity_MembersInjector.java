/*
 * Sets the presenter on a RepairListActivity. create wraps a presenter Provider, and each
 * injectMembers call takes one presenter from it and assigns it to the activity's mPresenter
 * through the base activity injector.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.RepairListActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairListActivity_MembersInjector implements MembersInjector<RepairListActivity> {
  private final Provider<RepairListActivityPresenter> mPresenterProvider;

  public RepairListActivity_MembersInjector(Provider<RepairListActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairListActivity> create(Provider<RepairListActivityPresenter> mPresenterProvider) {
    return new RepairListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairListActivity instance) {
    // Whether this is a new presenter or a shared one depends on the scope of the provider passed
    // to create.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
