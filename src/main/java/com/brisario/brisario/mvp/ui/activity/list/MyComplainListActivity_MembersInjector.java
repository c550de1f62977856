/*
 * Supplies MyComplainListActivity with its presenter for Dagger. injectMembers gets a presenter
 * from the provider each time it runs and hands it to the base-activity injector, which writes
 * mPresenter.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import com.brisario.brisario.mvp.presenter.MyComplainListPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyComplainListActivity_MembersInjector
    implements MembersInjector<MyComplainListActivity> {
  private final Provider<MyComplainListPresenter> mPresenterProvider;

  public MyComplainListActivity_MembersInjector(
      Provider<MyComplainListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyComplainListActivity> create(
      Provider<MyComplainListPresenter> mPresenterProvider) {
    return new MyComplainListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyComplainListActivity instance) {
    // Setting the field is delegated to BaseXfbActivity's injector, which owns injectMPresenter.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
