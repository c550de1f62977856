/*
 * Supplies an AnalysisActivity with its presenter. injectMembers takes an
 * AnalysisActivityPresenter from the provider and passes it to BaseXfbActivity's injector helper,
 * which stores it in the activity's presenter field.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import com.brisario.brisario.mvp.presenter.AnalysisActivityPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalysisActivity_MembersInjector implements MembersInjector<AnalysisActivity> {
  private final Provider<AnalysisActivityPresenter> mPresenterProvider;

  public AnalysisActivity_MembersInjector(Provider<AnalysisActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that matches the constructor. The provider is kept and queried only when
   * injectMembers runs, once per injection.
   */
  public static MembersInjector<AnalysisActivity> create(
      Provider<AnalysisActivityPresenter> mPresenterProvider) {
    return new AnalysisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnalysisActivity instance) {
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
