/*
 * Supplies LawyerReporterDetailsActivity with its presenter during Dagger member injection. create
 * or the constructor stores the provider, and injectMembers passes the activity and one presenter
 * from that provider to the base-activity injector's injectMPresenter.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.LawyerReporterDetailsPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawyerReporterDetailsActivity_MembersInjector implements MembersInjector<LawyerReporterDetailsActivity> {
  private final Provider<LawyerReporterDetailsPresenter> mPresenterProvider;

  public LawyerReporterDetailsActivity_MembersInjector(
      Provider<LawyerReporterDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LawyerReporterDetailsActivity> create(
      Provider<LawyerReporterDetailsPresenter> mPresenterProvider) {
    return new LawyerReporterDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LawyerReporterDetailsActivity instance) {
    // get() runs on every call, so the provider's scope decides whether each activity receives a
    // new presenter.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
