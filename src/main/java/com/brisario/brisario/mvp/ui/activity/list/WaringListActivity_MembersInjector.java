/*
 * Supplies a WaringListActivity with its presenter. Each injectMembers call takes a
 * WaringListActivityPresenter from the stored Provider and passes it to
 * BaseXfbActivity_MembersInjector.injectMPresenter. That assigns the presenter field that
 * initData, onRefresh and onLoadMoreRequested call into.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import com.brisario.brisario.mvp.presenter.WaringListActivityPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaringListActivity_MembersInjector implements MembersInjector<WaringListActivity> {
  private final Provider<WaringListActivityPresenter> mPresenterProvider;

  public WaringListActivity_MembersInjector(Provider<WaringListActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaringListActivity> create(
      Provider<WaringListActivityPresenter> mPresenterProvider) {
    return new WaringListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaringListActivity instance) {
    // A presenter is requested from the provider on every injection, not once per injector.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
