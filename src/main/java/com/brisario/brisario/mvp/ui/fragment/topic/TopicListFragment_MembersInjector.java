/*
 * Injects TopicListFragment's presenter. Each injectMembers call takes a value from the provider
 * and hands it to BaseFragment_MembersInjector.injectMPresenter, which stores it in the fragment's
 * mPresenter field; create only wraps the provider.
 */
package com.brisario.brisario.mvp.ui.fragment.topic;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.TopicListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicListFragment_MembersInjector implements MembersInjector<TopicListFragment> {
  private final Provider<TopicListFragmentPresenter> mPresenterProvider;

  public TopicListFragment_MembersInjector(
      Provider<TopicListFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicListFragment> create(
      Provider<TopicListFragmentPresenter> mPresenterProvider) {
    return new TopicListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
