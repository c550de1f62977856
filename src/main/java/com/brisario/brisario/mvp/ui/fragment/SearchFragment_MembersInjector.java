/*
 * Injects SearchFragment's presenter: it keeps a provider of CommonListPresenter, and
 * injectMembers gets a presenter from it and passes it to the base fragment injector, which sets
 * mPresenter. create is a static factory around the constructor.
 */
package com.brisario.brisario.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.CommonListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<CommonListPresenter> mPresenterProvider;

  public SearchFragment_MembersInjector(Provider<CommonListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<CommonListPresenter> mPresenterProvider) {
    return new SearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // get() is called for each injection, so whether fragments share a presenter depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
