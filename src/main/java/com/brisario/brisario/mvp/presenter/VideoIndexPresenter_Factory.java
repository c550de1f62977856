/*
 * Builds a VideoIndexPresenter on each get() call. It takes a model and a view from their
 * providers and passes them to the constructor. It then sets the error handler, application and
 * app manager fields through the static setters of VideoIndexPresenter_MembersInjector. The five
 * providers are fixed when the factory is built and reused by every get(), so whether two
 * presenters share a model or a view depends on how those providers are scoped.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.VideoIndexContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoIndexPresenter_Factory implements Factory<VideoIndexPresenter> {
  private final Provider<VideoIndexContract.Model> modelProvider;

  private final Provider<VideoIndexContract.View> rootViewProvider;

  // These three providers are not passed to the constructor; their values are assigned to the
  // presenter's fields once the presenter has been constructed.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoIndexPresenter_Factory(Provider<VideoIndexContract.Model> modelProvider,
      Provider<VideoIndexContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public VideoIndexPresenter get() {
    // The constructor runs first and the fields are assigned afterwards, so code inside the
    // constructor sees mErrorHandler, mApplication and mAppManager as null.
    VideoIndexPresenter instance = new VideoIndexPresenter(modelProvider.get(), rootViewProvider.get());
    VideoIndexPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoIndexPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoIndexPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static VideoIndexPresenter_Factory create(
      Provider<VideoIndexContract.Model> modelProvider,
      Provider<VideoIndexContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoIndexPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Builds with the given model and view only; the three injected fields stay null unless they are
  // set later, for example with the MembersInjector setters.
  public static VideoIndexPresenter newVideoIndexPresenter(VideoIndexContract.Model model,
      VideoIndexContract.View rootView) {
    return new VideoIndexPresenter(model, rootView);
  }
}
