/*
 * Supplies EdTextActivity with its presenter. injectMembers takes an EdTextPresenter from the
 * provider and stores it, through BaseXfbActivity's injector, in the inherited presenter field.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.EdTextPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EdTextActivity_MembersInjector implements MembersInjector<EdTextActivity> {
  private final Provider<EdTextPresenter> mPresenterProvider;

  public EdTextActivity_MembersInjector(Provider<EdTextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory; each call wraps the given provider in a new injector.
   */
  public static MembersInjector<EdTextActivity> create(
      Provider<EdTextPresenter> mPresenterProvider) {
    return new EdTextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EdTextActivity instance) {
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
