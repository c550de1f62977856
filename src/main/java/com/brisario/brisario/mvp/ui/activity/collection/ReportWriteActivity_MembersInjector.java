/*
 * Dagger members injector for the report activity: each injectMembers call takes a new value from
 * the presenter provider and stores it through the base activity's injector.
 */
package com.brisario.brisario.mvp.ui.activity.collection;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.ReportWritePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportWriteActivity_MembersInjector
    implements MembersInjector<ReportWriteActivity> {
  private final Provider<ReportWritePresenter> mPresenterProvider;

  public ReportWriteActivity_MembersInjector(
      Provider<ReportWritePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportWriteActivity> create(
      Provider<ReportWritePresenter> mPresenterProvider) {
    return new ReportWriteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportWriteActivity instance) {
    // Runs from the component's inject call in setupActivityComponent, filling the presenter that
    // onClick later uses.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
