/*
 * Supplies the injected presenter to a DiscoveryComplainListFragment by setting its mPresenter
 * field through the base fragment's injector.
 */
package com.brisario.brisario.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.IssueFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoveryComplainListFragment_MembersInjector implements MembersInjector<DiscoveryComplainListFragment> {
  private final Provider<IssueFragmentPresenter> mPresenterProvider;

  public DiscoveryComplainListFragment_MembersInjector(
      Provider<IssueFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscoveryComplainListFragment> create(
      Provider<IssueFragmentPresenter> mPresenterProvider) {
    return new DiscoveryComplainListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoveryComplainListFragment instance) {
    // The provider is asked on each injection, so whether fragments share one presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
