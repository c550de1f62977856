/*
 * Supplies LogisticsInfoActivity with its presenter. injectMembers pulls a LogisticsInfoPresenter
 * from the provider and hands it to the base activity's injector, which sets mPresenter.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import com.brisario.brisario.mvp.presenter.LogisticsInfoPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsInfoActivity_MembersInjector implements MembersInjector<LogisticsInfoActivity> {
  private final Provider<LogisticsInfoPresenter> mPresenterProvider;

  public LogisticsInfoActivity_MembersInjector(Provider<LogisticsInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LogisticsInfoActivity> create(
      Provider<LogisticsInfoPresenter> mPresenterProvider) {
    return new LogisticsInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LogisticsInfoActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether a new presenter
    // is made.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
