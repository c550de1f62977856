/*
 * Supplies a LeaderBoardFragment with its presenter. Each injectMembers call takes a
 * LeaderBoardPresenter from the provider held since construction and passes it, with the fragment,
 * to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.brisario.brisario.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.LeaderBoardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderBoardFragment_MembersInjector implements MembersInjector<LeaderBoardFragment> {
  private final Provider<LeaderBoardPresenter> mPresenterProvider;

  public LeaderBoardFragment_MembersInjector(Provider<LeaderBoardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaderBoardFragment> create(
      Provider<LeaderBoardPresenter> mPresenterProvider) {
    return new LeaderBoardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaderBoardFragment instance) {
    // The provider is asked only here, at injection time, and not when the injector is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
