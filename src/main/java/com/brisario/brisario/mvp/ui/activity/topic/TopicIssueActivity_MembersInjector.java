/*
 * Supplies TopicIssueActivity's presenter: injectMembers takes a value from the provider and
 * stores it through the base activity's injector, so it lands in the inherited mPresenter field
 * rather than in a field of this class.
 */
package com.brisario.brisario.mvp.ui.activity.topic;

import com.brisario.brisario.mvp.presenter.TopicIssuePresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicIssueActivity_MembersInjector implements MembersInjector<TopicIssueActivity> {
  private final Provider<TopicIssuePresenter> mPresenterProvider;

  public TopicIssueActivity_MembersInjector(Provider<TopicIssuePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicIssueActivity> create(
      Provider<TopicIssuePresenter> mPresenterProvider) {
    return new TopicIssueActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicIssueActivity instance) {
    // Each call asks the provider again.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
