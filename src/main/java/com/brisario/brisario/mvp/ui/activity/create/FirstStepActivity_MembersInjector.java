/*
 * Supplies a FirstStepActivity's presenter through Dagger's MembersInjector. A FirstStepPresenter
 * is taken from the stored provider and handed to the base activity's injectMPresenter.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import com.brisario.brisario.mvp.presenter.FirstStepPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstStepActivity_MembersInjector implements MembersInjector<FirstStepActivity> {
  private final Provider<FirstStepPresenter> mPresenterProvider;

  public FirstStepActivity_MembersInjector(Provider<FirstStepPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FirstStepActivity> create(
      Provider<FirstStepPresenter> mPresenterProvider) {
    return new FirstStepActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FirstStepActivity instance) {
    // Calls get() each time an instance is injected. The provider's scope decides whether
    // presenters are shared.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
