/*
 * Hands PremiumBrandActivity its presenter. Each injectMembers call takes one instance from the
 * provider and passes it to the base activity's injector, which stores it as the activity's
 * presenter.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.PremiumBrandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumBrandActivity_MembersInjector
    implements MembersInjector<PremiumBrandActivity> {
  /**
   * Supplies the presenter; how it is scoped depends on the provider passed in, not on this class.
   */
  private final Provider<PremiumBrandPresenter> mPresenterProvider;

  public PremiumBrandActivity_MembersInjector(
      Provider<PremiumBrandPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PremiumBrandActivity> create(
      Provider<PremiumBrandPresenter> mPresenterProvider) {
    return new PremiumBrandActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PremiumBrandActivity instance) {
    // Calls get() once per injection, so each injected activity receives whatever instance the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
