/*
 * Gives the complaints rights activity its list presenter. create stores a provider, and each
 * injectMembers call takes one presenter from it and hands it to the base activity's injector,
 * which assigns the presenter field that the screen's requests use.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.WaringListActivityPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComplaintsRightsActivity_MembersInjector implements MembersInjector<ComplaintsRightsActivity> {
  private final Provider<WaringListActivityPresenter> mPresenterProvider;

  public ComplaintsRightsActivity_MembersInjector(
      Provider<WaringListActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplaintsRightsActivity> create(
      Provider<WaringListActivityPresenter> mPresenterProvider) {
    return new ComplaintsRightsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplaintsRightsActivity instance) {
    // Must run before initView, which calls the presenter immediately to request page 0.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
