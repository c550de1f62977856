/*
 * Supplies MsgEdActivity's presenter. Each injectMembers call obtains a presenter from the stored
 * provider and passes it, with the activity, to the base activity's injectMPresenter.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.UserMsgPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgEdActivity_MembersInjector implements MembersInjector<MsgEdActivity> {
  private final Provider<UserMsgPresenter> mPresenterProvider;

  public MsgEdActivity_MembersInjector(Provider<UserMsgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MsgEdActivity> create(Provider<UserMsgPresenter> mPresenterProvider) {
    return new MsgEdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MsgEdActivity instance) {
    // The provider is asked on every injection rather than once at construction.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
