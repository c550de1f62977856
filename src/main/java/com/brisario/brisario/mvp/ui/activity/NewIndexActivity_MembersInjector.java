/*
 * Injects NewIndexActivity's presenter by taking a CommonPresenter from the given Provider and
 * handing it to the base activity's injector.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.CommonPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewIndexActivity_MembersInjector implements MembersInjector<NewIndexActivity> {
  private final Provider<CommonPresenter> mPresenterProvider;

  public NewIndexActivity_MembersInjector(Provider<CommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewIndexActivity> create(
      Provider<CommonPresenter> mPresenterProvider) {
    return new NewIndexActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewIndexActivity instance) {
    // Calls get on every injectMembers, so whether each activity receives a new presenter depends
    // on how the provider is scoped.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
