/*
 * Injects a MyIntegralPresenter into TheIntegralSubsidiaryActivity by taking an instance from the
 * provider and passing it to BaseXfbActivity_MembersInjector.injectMPresenter.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import com.brisario.brisario.mvp.presenter.MyIntegralPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TheIntegralSubsidiaryActivity_MembersInjector implements MembersInjector<TheIntegralSubsidiaryActivity> {
  private final Provider<MyIntegralPresenter> mPresenterProvider;

  public TheIntegralSubsidiaryActivity_MembersInjector(
      Provider<MyIntegralPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TheIntegralSubsidiaryActivity> create(
      Provider<MyIntegralPresenter> mPresenterProvider) {
    return new TheIntegralSubsidiaryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TheIntegralSubsidiaryActivity instance) {
    // Every injectMembers call asks the provider again, so whether one presenter is reused depends
    // on the provider's scope.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
