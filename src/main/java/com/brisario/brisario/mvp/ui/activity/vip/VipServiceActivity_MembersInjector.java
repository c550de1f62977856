/*
 * Injects the activity's presenter: injectMembers asks the provider for a VipServicePresenter and
 * passes it to the base activity injector, which stores it in mPresenter.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.VipServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipServiceActivity_MembersInjector implements MembersInjector<VipServiceActivity> {
  private final Provider<VipServicePresenter> mPresenterProvider;

  public VipServiceActivity_MembersInjector(Provider<VipServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipServiceActivity> create(
      Provider<VipServicePresenter> mPresenterProvider) {
    return new VipServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipServiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
