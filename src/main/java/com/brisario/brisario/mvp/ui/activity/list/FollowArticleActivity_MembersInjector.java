/*
 * Supplies FollowArticleActivity with its presenter. The base activity's injector stores a
 * FollowArticlePresenter from the provider so the activity can make its article and topic
 * requests.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import com.brisario.brisario.mvp.presenter.FollowArticlePresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowArticleActivity_MembersInjector implements MembersInjector<FollowArticleActivity> {
  private final Provider<FollowArticlePresenter> mPresenterProvider;

  public FollowArticleActivity_MembersInjector(
      Provider<FollowArticlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<FollowArticleActivity> create(
      Provider<FollowArticlePresenter> mPresenterProvider) {
    return new FollowArticleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FollowArticleActivity instance) {
    // Calls the provider on every injection and stores the result through BaseXfbActivity's
    // presenter setter.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
