/*
 * Injects WaringListFragment's presenter. Each injectMembers call takes a value from the provider
 * and passes it to BaseFragment_MembersInjector.injectMPresenter, which stores it in the
 * fragment's mPresenter field; create only wraps the provider.
 */
package com.brisario.brisario.mvp.ui.fragment.topic;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.WaringListActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaringListFragment_MembersInjector implements MembersInjector<WaringListFragment> {
  private final Provider<WaringListActivityPresenter> mPresenterProvider;

  public WaringListFragment_MembersInjector(
      Provider<WaringListActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaringListFragment> create(
      Provider<WaringListActivityPresenter> mPresenterProvider) {
    return new WaringListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaringListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
