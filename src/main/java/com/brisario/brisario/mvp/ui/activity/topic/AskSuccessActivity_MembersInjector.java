/*
 * Injects the activity's presenter: each injectMembers call takes one instance from the provider
 * and hands it to the base activity's injectMPresenter.
 */
package com.brisario.brisario.mvp.ui.activity.topic;

import com.brisario.brisario.mvp.presenter.AskSuccessPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskSuccessActivity_MembersInjector implements MembersInjector<AskSuccessActivity> {
  private final Provider<AskSuccessPresenter> mPresenterProvider;

  public AskSuccessActivity_MembersInjector(Provider<AskSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AskSuccessActivity> create(
      Provider<AskSuccessPresenter> mPresenterProvider) {
    return new AskSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AskSuccessActivity instance) {
    // Provider.get() runs on every call, so whether each injection gets a new presenter depends on
    // the provider.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
