/*
 * Supplies IndustryListActivity with its presenter for Dagger. injectMembers takes a value from
 * the provider on each call and passes it to the base-activity injector, which sets mPresenter.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import com.brisario.brisario.mvp.presenter.IndustryListPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndustryListActivity_MembersInjector
    implements MembersInjector<IndustryListActivity> {
  private final Provider<IndustryListPresenter> mPresenterProvider;

  public IndustryListActivity_MembersInjector(
      Provider<IndustryListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndustryListActivity> create(
      Provider<IndustryListPresenter> mPresenterProvider) {
    return new IndustryListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndustryListActivity instance) {
    // The field assignment is left to BaseXfbActivity's injector, since injectMPresenter lives
    // there.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
