/*
 * Supplies DiscoveryComplainFragment's presenter: injectMembers calls the provider on each
 * injection and stores the result in mPresenter through BaseFragment's injector.
 */
package com.brisario.brisario.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.IssueFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoveryComplainFragment_MembersInjector implements MembersInjector<DiscoveryComplainFragment> {
  private final Provider<IssueFragmentPresenter> mPresenterProvider;

  public DiscoveryComplainFragment_MembersInjector(Provider<IssueFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to the constructor with the same provider.
   */
  public static MembersInjector<DiscoveryComplainFragment> create(
      Provider<IssueFragmentPresenter> mPresenterProvider) {
    return new DiscoveryComplainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoveryComplainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
