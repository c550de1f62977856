/*
 * Sets a VideoIndexFragment's presenter by asking the provider for a VideoIndexPresenter each time
 * injectMembers runs and handing it to the base-fragment injector, which assigns mPresenter.
 */
package com.brisario.brisario.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.VideoIndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoIndexFragment_MembersInjector implements MembersInjector<VideoIndexFragment> {
  private final Provider<VideoIndexPresenter> mPresenterProvider;

  public VideoIndexFragment_MembersInjector(Provider<VideoIndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoIndexFragment> create(
      Provider<VideoIndexPresenter> mPresenterProvider) {
    return new VideoIndexFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoIndexFragment instance) {
    // Whether get() returns a new or a shared presenter depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
