/*
 * Injects a LeaderBoardListFragment. Each injectMembers call takes a LeaderBoardPresenter from the
 * provider given at construction and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter. create is a static factory equivalent to calling
 * the constructor.
 */
package com.brisario.brisario.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.LeaderBoardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderBoardListFragment_MembersInjector implements MembersInjector<LeaderBoardListFragment> {
  private final Provider<LeaderBoardPresenter> mPresenterProvider;

  public LeaderBoardListFragment_MembersInjector(Provider<LeaderBoardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaderBoardListFragment> create(
      Provider<LeaderBoardPresenter> mPresenterProvider) {
    return new LeaderBoardListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaderBoardListFragment instance) {
    // get is called once per injection, so whether two fragments share a presenter depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
