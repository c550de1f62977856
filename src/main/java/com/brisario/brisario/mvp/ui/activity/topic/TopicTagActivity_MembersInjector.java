/*
 * Gives TopicTagActivity its presenter: each injectMembers call takes one presenter from the
 * provider and hands the assignment to the base activity's injector, which sets mPresenter. create
 * is a static factory for the same injector.
 */
package com.brisario.brisario.mvp.ui.activity.topic;

import com.brisario.brisario.mvp.presenter.TopicTagPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicTagActivity_MembersInjector implements MembersInjector<TopicTagActivity> {
  private final Provider<TopicTagPresenter> mPresenterProvider;

  public TopicTagActivity_MembersInjector(Provider<TopicTagPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicTagActivity> create(
      Provider<TopicTagPresenter> mPresenterProvider) {
    return new TopicTagActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicTagActivity instance) {
    // The provider is asked anew on each injection; whether that yields a new presenter depends on
    // how it is scoped.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
