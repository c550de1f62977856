/*
 * Dagger members injector for InsuranceActivity. It keeps a provider of InsurancePresenter. Each
 * time injectMembers runs, it takes a presenter from that provider and hands it to
 * BaseActivity_MembersInjector, which sets the base class's mPresenter field.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.InsurancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InsuranceActivity_MembersInjector implements MembersInjector<InsuranceActivity> {
  private final Provider<InsurancePresenter> mPresenterProvider;

  public InsuranceActivity_MembersInjector(Provider<InsurancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InsuranceActivity> create(
      Provider<InsurancePresenter> mPresenterProvider) {
    return new InsuranceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InsuranceActivity instance) {
    // One get() per injection; calling this again on the same activity overwrites the presenter
    // with whatever the provider returns at that time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
