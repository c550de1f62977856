/*
 * Supplies a MessageActivity with its presenter. create wraps a Provider, and injectMembers takes
 * one MessagePresenter from it and hands it to the base activity's injector, which sets
 * mPresenter.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.MessagePresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessagePresenter> mPresenterProvider;

  public MessageActivity_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessagePresenter> mPresenterProvider) {
    return new MessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // The provider is asked on each call, so whether activities share a presenter depends only on
    // that provider.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
