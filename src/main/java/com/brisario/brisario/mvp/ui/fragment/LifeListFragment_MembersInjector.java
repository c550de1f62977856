/*
 * Injects a LifeListFragment. Each injectMembers call takes a WaringListActivityPresenter from the
 * provider held since construction and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter. The provider is set once and never replaced, and
 * create only wraps the constructor.
 */
package com.brisario.brisario.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.WaringListActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeListFragment_MembersInjector implements MembersInjector<LifeListFragment> {
  private final Provider<WaringListActivityPresenter> mPresenterProvider;

  public LifeListFragment_MembersInjector(Provider<WaringListActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LifeListFragment> create(
      Provider<WaringListActivityPresenter> mPresenterProvider) {
    return new LifeListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LifeListFragment instance) {
    // The provider is asked on every injection, so sharing a presenter between fragments depends
    // on its scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
