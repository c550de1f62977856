/*
 * Supplies a QAFragment with its presenter: the provider passed to the constructor or to create is
 * asked for a TopicListFragmentPresenter each time injectMembers runs, and the result is stored
 * through the shared BaseFragment injector.
 */
package com.brisario.brisario.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.TopicListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAFragment_MembersInjector implements MembersInjector<QAFragment> {
  private final Provider<TopicListFragmentPresenter> mPresenterProvider;

  public QAFragment_MembersInjector(Provider<TopicListFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QAFragment> create(
      Provider<TopicListFragmentPresenter> mPresenterProvider) {
    return new QAFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QAFragment instance) {
    // Calls the provider again on every injection, so whether fragments share a presenter depends
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
