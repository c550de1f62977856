/*
 * Dagger members injector for BillListActivity: injectMembers takes a presenter from the provider
 * and stores it in the activity's presenter field through BaseActivity's injector.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.BillListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillListActivity_MembersInjector implements MembersInjector<BillListActivity> {
  private final Provider<BillListPresenter> mPresenterProvider;

  public BillListActivity_MembersInjector(Provider<BillListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BillListActivity> create(
      Provider<BillListPresenter> mPresenterProvider) {
    return new BillListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BillListActivity instance) {
    // Calls get on every injection, so whatever the provider yields at that moment becomes the
    // activity's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
