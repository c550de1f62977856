/*
 * Gets a presenter from the provider and puts it into the fragment's mPresenter field through
 * BaseFragment_MembersInjector. Every call to injectMembers asks the provider again, so whether
 * the fragment gets a shared or a new presenter depends on that provider.
 */
package com.brisario.brisario.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.MyOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderFragment_MembersInjector implements MembersInjector<MyOrderFragment> {
  private final Provider<MyOrderPresenter> mPresenterProvider;

  public MyOrderFragment_MembersInjector(Provider<MyOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOrderFragment> create(
      Provider<MyOrderPresenter> mPresenterProvider) {
    return new MyOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
