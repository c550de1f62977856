/*
 * Supplies SecondChoiceCompanyActivity with its presenter: the Provider is kept, and each
 * injectMembers call takes a presenter from it and sets it through
 * BaseXfbActivity_MembersInjector.injectMPresenter. The static create method simply wraps the
 * constructor.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import com.brisario.brisario.mvp.presenter.SecondChoiceCompanyPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondChoiceCompanyActivity_MembersInjector implements MembersInjector<SecondChoiceCompanyActivity> {
  private final Provider<SecondChoiceCompanyPresenter> mPresenterProvider;

  public SecondChoiceCompanyActivity_MembersInjector(
      Provider<SecondChoiceCompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecondChoiceCompanyActivity> create(
      Provider<SecondChoiceCompanyPresenter> mPresenterProvider) {
    return new SecondChoiceCompanyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecondChoiceCompanyActivity instance) {
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
