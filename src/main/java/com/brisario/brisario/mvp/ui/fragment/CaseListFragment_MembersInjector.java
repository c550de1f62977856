/*
 * Gives a CaseListFragment its presenter: each injectMembers call asks the Provider passed at
 * construction for a CommonListPresenter and stores the result through the base fragment's
 * injector.
 */
package com.brisario.brisario.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.CommonListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseListFragment_MembersInjector implements MembersInjector<CaseListFragment> {
  /**
   * Source of presenters; whether each get() returns a new instance depends on how the provider
   * was built.
   */
  private final Provider<CommonListPresenter> mPresenterProvider;

  public CaseListFragment_MembersInjector(Provider<CommonListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CaseListFragment> create(
      Provider<CommonListPresenter> mPresenterProvider) {
    return new CaseListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CaseListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
