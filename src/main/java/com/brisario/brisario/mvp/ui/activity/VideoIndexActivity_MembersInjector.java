/*
 * Supplies VideoIndexActivity's presenter. Each injectMembers call asks the provider for a
 * presenter and passes it to BaseActivity_MembersInjector.injectMPresenter, which stores it as
 * mPresenter; create is a static factory equivalent to the constructor.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.VideoIndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoIndexActivity_MembersInjector implements MembersInjector<VideoIndexActivity> {
  private final Provider<VideoIndexPresenter> mPresenterProvider;

  public VideoIndexActivity_MembersInjector(Provider<VideoIndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoIndexActivity> create(
      Provider<VideoIndexPresenter> mPresenterProvider) {
    return new VideoIndexActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoIndexActivity instance) {
    // Has to run before initView, which calls mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
