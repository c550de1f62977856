/*
 * Injects the presenter into a SendMsgLawyerActivity. create wraps a Provider, and each
 * injectMembers call takes one presenter from that provider and hands it to the base activity's
 * injector, which stores it as mPresenter.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.SendMsgLawyerPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendMsgLawyerActivity_MembersInjector implements MembersInjector<SendMsgLawyerActivity> {
  private final Provider<SendMsgLawyerPresenter> mPresenterProvider;

  public SendMsgLawyerActivity_MembersInjector(Provider<SendMsgLawyerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendMsgLawyerActivity> create(
      Provider<SendMsgLawyerPresenter> mPresenterProvider) {
    return new SendMsgLawyerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendMsgLawyerActivity instance) {
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
