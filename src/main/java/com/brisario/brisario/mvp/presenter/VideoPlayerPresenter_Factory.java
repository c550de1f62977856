/*
 * Creates VideoPlayerPresenter instances. get() pulls a model and a view from their providers and
 * calls the constructor with them. It then fills the presenter's error handler, application and
 * app manager fields through VideoPlayerPresenter_MembersInjector's static setters. The providers
 * are stored once and shared by every get() call, so each call yields a new presenter whose
 * dependencies are whatever those providers return at that moment.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.VideoPlayerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPlayerPresenter_Factory implements Factory<VideoPlayerPresenter> {
  private final Provider<VideoPlayerContract.Model> modelProvider;

  private final Provider<VideoPlayerContract.View> rootViewProvider;

  // The remaining three providers feed field assignment after construction, not the constructor
  // arguments.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoPlayerPresenter_Factory(Provider<VideoPlayerContract.Model> modelProvider,
      Provider<VideoPlayerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public VideoPlayerPresenter get() {
    // Field values are assigned only after the constructor returns, so the constructor cannot rely
    // on the error handler, application or app manager.
    VideoPlayerPresenter instance = new VideoPlayerPresenter(modelProvider.get(), rootViewProvider.get());
    VideoPlayerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoPlayerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoPlayerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static VideoPlayerPresenter_Factory create(
      Provider<VideoPlayerContract.Model> modelProvider,
      Provider<VideoPlayerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoPlayerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Calls the constructor alone; the three fields stay unset until something injects them, for
  // example VideoPlayerPresenter_MembersInjector.injectMembers.
  public static VideoPlayerPresenter newVideoPlayerPresenter(VideoPlayerContract.Model model,
      VideoPlayerContract.View rootView) {
    return new VideoPlayerPresenter(model, rootView);
  }
}
