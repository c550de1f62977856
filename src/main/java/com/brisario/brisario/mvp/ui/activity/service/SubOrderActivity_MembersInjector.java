/*
 * Injects a SubOrderActivity by asking the provider for a presenter on each call and storing it,
 * through BaseActivity_MembersInjector, as the activity's mPresenter.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.SubOrderActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SubOrderActivity_MembersInjector implements MembersInjector<SubOrderActivity> {

  private final Provider<SubOrderActivityPresenter> mPresenterProvider;

  public SubOrderActivity_MembersInjector(Provider<SubOrderActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubOrderActivity> create(Provider<SubOrderActivityPresenter> mPresenterProvider) {
      return new SubOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubOrderActivity instance) {
      // Calls get() once per injection; whether that yields a new or a shared presenter depends on
      // the provider.
      BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
