/*
 * Injects the presenter into an EnterpriseListFragment. It holds a Provider, and each
 * injectMembers call takes one presenter from it and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.EnterpriseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseListFragment_MembersInjector implements MembersInjector<EnterpriseListFragment> {
  private final Provider<EnterpriseListPresenter> mPresenterProvider;

  public EnterpriseListFragment_MembersInjector(
      Provider<EnterpriseListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseListFragment> create(
      Provider<EnterpriseListPresenter> mPresenterProvider) {
    return new EnterpriseListFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * get() is called once per injection, so the provider's scope decides whether fragments share a
   * presenter.
   */
  @Override
  public void injectMembers(EnterpriseListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
