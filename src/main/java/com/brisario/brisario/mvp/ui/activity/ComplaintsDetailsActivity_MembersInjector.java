/*
 * Supplies the complaint details activity with its presenter. create wraps a presenter provider,
 * and injectMembers asks that provider for an instance and passes it to the base activity's
 * injector, which sets the shared presenter field.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.ComplaintsDetailsPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComplaintsDetailsActivity_MembersInjector implements MembersInjector<ComplaintsDetailsActivity> {
  private final Provider<ComplaintsDetailsPresenter> mPresenterProvider;

  public ComplaintsDetailsActivity_MembersInjector(
      Provider<ComplaintsDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplaintsDetailsActivity> create(
      Provider<ComplaintsDetailsPresenter> mPresenterProvider) {
    return new ComplaintsDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplaintsDetailsActivity instance) {
    // Makes one provider call per injection; whether that yields a new presenter depends on how
    // the provider is scoped.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
