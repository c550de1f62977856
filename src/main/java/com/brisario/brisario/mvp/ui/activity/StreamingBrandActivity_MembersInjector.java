/*
 * Gives StreamingBrandActivity its presenter. create wraps a provider from the Dagger component,
 * and injectMembers pulls one presenter from it and passes it to the base activity's injector,
 * which assigns the inherited mPresenter field.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.StreamingBrandSelectotrsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamingBrandActivity_MembersInjector implements MembersInjector<StreamingBrandActivity> {
  private final Provider<StreamingBrandSelectotrsPresenter> mPresenterProvider;

  public StreamingBrandActivity_MembersInjector(
      Provider<StreamingBrandSelectotrsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StreamingBrandActivity> create(
      Provider<StreamingBrandSelectotrsPresenter> mPresenterProvider) {
    return new StreamingBrandActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StreamingBrandActivity instance) {
    // Each call asks the provider again, so whether activities share a presenter depends on how
    // the component scopes it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
