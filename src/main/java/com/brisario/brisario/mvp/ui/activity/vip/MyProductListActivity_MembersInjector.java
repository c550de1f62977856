/*
 * Gives a MyProductListActivity its presenter. On each injectMembers call the stored provider is
 * asked for a presenter, which is then set through BaseXfbActivity_MembersInjector.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import com.brisario.brisario.mvp.presenter.MyProductListPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProductListActivity_MembersInjector
    implements MembersInjector<MyProductListActivity> {
  private final Provider<MyProductListPresenter> mPresenterProvider;

  public MyProductListActivity_MembersInjector(
      Provider<MyProductListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyProductListActivity> create(
      Provider<MyProductListPresenter> mPresenterProvider) {
    return new MyProductListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyProductListActivity instance) {
    // Each call asks the provider again, so injecting twice calls get() twice.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
