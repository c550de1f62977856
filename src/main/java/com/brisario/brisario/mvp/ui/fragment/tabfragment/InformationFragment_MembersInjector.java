/*
 * Injects an InformationPresenter into an InformationFragment. create stores a Provider, and each
 * injectMembers call takes a presenter from that provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.InformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationFragment_MembersInjector implements MembersInjector<InformationFragment> {
  private final Provider<InformationPresenter> mPresenterProvider;

  public InformationFragment_MembersInjector(Provider<InformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InformationFragment> create(Provider<InformationPresenter> mPresenterProvider) {
    return new InformationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InformationFragment instance) {
    // Calls get on every injection, so whether presenters are shared follows the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
