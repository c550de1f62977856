/*
 * Gives PurchaseVipActivity its presenter: the provider is stored at construction, and each
 * injectMembers call takes one presenter from it and passes it to the base activity's injector.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.PurchaseVipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PurchaseVipActivity_MembersInjector implements MembersInjector<PurchaseVipActivity> {
  private final Provider<PurchaseVipPresenter> mPresenterProvider;

  public PurchaseVipActivity_MembersInjector(Provider<PurchaseVipPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseVipActivity> create(
      Provider<PurchaseVipPresenter> mPresenterProvider) {
    return new PurchaseVipActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseVipActivity instance) {
    // A new provider get() happens on every injection, so the activity receives whatever instance
    // the provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
