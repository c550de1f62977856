/*
 * Supplies SubmitComplainActivity with its presenter: the Provider is kept, and each injectMembers
 * call takes a presenter from it and sets it through
 * BaseXfbActivity_MembersInjector.injectMPresenter. The static create method simply wraps the
 * constructor.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import com.brisario.brisario.mvp.presenter.SubmitComplainPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitComplainActivity_MembersInjector implements MembersInjector<SubmitComplainActivity> {
  private final Provider<SubmitComplainPresenter> mPresenterProvider;

  public SubmitComplainActivity_MembersInjector(
      Provider<SubmitComplainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubmitComplainActivity> create(
      Provider<SubmitComplainPresenter> mPresenterProvider) {
    return new SubmitComplainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubmitComplainActivity instance) {
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
