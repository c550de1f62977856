/*
 * Supplies ProclamationFragment's presenter. Each injectMembers call takes a presenter from the
 * provider and passes it to the base fragment's injector, which stores it as mPresenter for the
 * fragment to use.
 */
package com.brisario.brisario.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.ProclamationActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProclamationFragment_MembersInjector implements MembersInjector<ProclamationFragment> {
  private final Provider<ProclamationActivityPresenter> mPresenterProvider;

  public ProclamationFragment_MembersInjector(
      Provider<ProclamationActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProclamationFragment> create(
      Provider<ProclamationActivityPresenter> mPresenterProvider) {
    return new ProclamationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProclamationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
