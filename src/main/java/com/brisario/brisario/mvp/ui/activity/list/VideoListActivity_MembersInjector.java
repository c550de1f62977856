/*
 * Supplies a VideoListActivity with its presenter. create wraps a Provider of VideoIndexPresenter.
 * Each injectMembers call takes one instance from that provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter field.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.VideoIndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListActivity_MembersInjector implements MembersInjector<VideoListActivity> {
  private final Provider<VideoIndexPresenter> mPresenterProvider;

  public VideoListActivity_MembersInjector(Provider<VideoIndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoListActivity> create(
      Provider<VideoIndexPresenter> mPresenterProvider) {
    return new VideoListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoListActivity instance) {
    // get() is called once per injection, so the provider's own scoping decides whether activities
    // share a presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
