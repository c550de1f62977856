/*
 * Dagger member injector that supplies the fragment's presenter. create wraps a presenter
 * provider. Each injectMembers call asks that provider for a presenter and stores it in the
 * fragment through the base fragment's injector.
 */
package com.brisario.brisario.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.TopicListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttentionFragment_MembersInjector implements MembersInjector<AttentionFragment> {
  private final Provider<TopicListFragmentPresenter> mPresenterProvider;

  public AttentionFragment_MembersInjector(Provider<TopicListFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttentionFragment> create(
      Provider<TopicListFragmentPresenter> mPresenterProvider) {
    return new AttentionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttentionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
