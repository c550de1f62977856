/*
 * Hands ProclamationActivity its presenter. Each injectMembers call gets one instance from the
 * provider and stores it through BaseXfbActivity's injector, the activity's direct base class.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.ProclamationActivityPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProclamationActivity_MembersInjector
    implements MembersInjector<ProclamationActivity> {
  private final Provider<ProclamationActivityPresenter> mPresenterProvider;

  public ProclamationActivity_MembersInjector(
      Provider<ProclamationActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProclamationActivity> create(
      Provider<ProclamationActivityPresenter> mPresenterProvider) {
    return new ProclamationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProclamationActivity instance) {
    // Uses the injector of the custom base activity rather than the framework's, matching the
    // superclass this activity extends.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
