/*
 * Supplies ProclamationTopicFragment with its presenter. The injector keeps a provider, and on
 * each injectMembers call it takes one presenter from that provider and stores it as the
 * fragment's mPresenter through the base fragment's injector. create is a factory that does the
 * same as the constructor.
 */
package com.brisario.brisario.mvp.ui.fragment.topic;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.ProclamationActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProclamationTopicFragment_MembersInjector implements MembersInjector<ProclamationTopicFragment> {
  private final Provider<ProclamationActivityPresenter> mPresenterProvider;

  public ProclamationTopicFragment_MembersInjector(
      Provider<ProclamationActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProclamationTopicFragment> create(
      Provider<ProclamationActivityPresenter> mPresenterProvider) {
    return new ProclamationTopicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProclamationTopicFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
