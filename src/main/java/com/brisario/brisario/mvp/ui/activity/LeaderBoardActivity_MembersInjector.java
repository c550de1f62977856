/*
 * Supplies LeaderBoardActivity with its presenter during Dagger member injection. The constructor
 * or create stores the provider, and each injectMembers call takes one presenter from it and
 * passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.LeaderBoardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderBoardActivity_MembersInjector implements MembersInjector<LeaderBoardActivity> {
  private final Provider<LeaderBoardPresenter> mPresenterProvider;

  public LeaderBoardActivity_MembersInjector(Provider<LeaderBoardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaderBoardActivity> create(
      Provider<LeaderBoardPresenter> mPresenterProvider) {
    return new LeaderBoardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaderBoardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
