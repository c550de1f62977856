/*
 * Supplies MogulActivity's presenter: injectMembers takes a value from the held provider and
 * passes it to the base activity's presenter injector.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.MogulPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MogulActivity_MembersInjector implements MembersInjector<MogulActivity> {
  private final Provider<MogulPresenter> mPresenterProvider;

  public MogulActivity_MembersInjector(Provider<MogulPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MogulActivity> create(Provider<MogulPresenter> mPresenterProvider) {
    return new MogulActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MogulActivity instance) {
    // Needs a provider that can produce a MogulPresenter at injection time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
