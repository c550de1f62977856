/*
 * Gives ComplainListFragment2 its presenter. create wraps a Provider of CommonPresenter, and each
 * injectMembers call takes one presenter from it and sets it on the fragment through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.brisario.brisario.mvp.ui.fragment.recommend;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainListFragment2_MembersInjector implements MembersInjector<ComplainListFragment2> {
  private final Provider<CommonPresenter> mPresenterProvider;

  public ComplainListFragment2_MembersInjector(Provider<CommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplainListFragment2> create(
      Provider<CommonPresenter> mPresenterProvider) {
    return new ComplainListFragment2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplainListFragment2 instance) {
    // get() is called once per injection; whether it returns a shared instance depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
