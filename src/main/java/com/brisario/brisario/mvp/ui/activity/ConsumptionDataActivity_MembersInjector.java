/*
 * Injects ConsumptionDataActivity with its presenter. Each injectMembers call takes one presenter
 * from the provider and stores it in mPresenter through the base activity's injector.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.ConsumptionDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ConsumptionDataActivity_MembersInjector implements MembersInjector<ConsumptionDataActivity> {
  private final Provider<ConsumptionDataPresenter> mPresenterProvider;

  public ConsumptionDataActivity_MembersInjector(
      Provider<ConsumptionDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConsumptionDataActivity> create(
      Provider<ConsumptionDataPresenter> mPresenterProvider) {
    return new ConsumptionDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConsumptionDataActivity instance) {
    // Nothing is cached here; the provider decides whether the same presenter comes back on each
    // call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
