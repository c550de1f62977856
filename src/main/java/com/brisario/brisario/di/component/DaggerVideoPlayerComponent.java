/*
 * Provides VideoPlayerActivity with a VideoPlayerPresenter. The Builder takes a VideoPlayerModule
 * and an AppComponent, and initialize chains the model factory, the module's view and model
 * providers, and the presenter factory. The model and view are each made once per component
 * instance, and the presenter is created anew on every inject call. Framework services come from
 * AppComponent on demand.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.VideoPlayerModule;
import com.brisario.brisario.di.module.VideoPlayerModule_ProvideVideoPlayerModelFactory;
import com.brisario.brisario.di.module.VideoPlayerModule_ProvideVideoPlayerViewFactory;
import com.brisario.brisario.mvp.contract.VideoPlayerContract;
import com.brisario.brisario.mvp.model.VideoPlayerModel;
import com.brisario.brisario.mvp.model.VideoPlayerModel_Factory;
import com.brisario.brisario.mvp.presenter.VideoPlayerPresenter;
import com.brisario.brisario.mvp.presenter.VideoPlayerPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.VideoPlayerActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires VideoPlayerActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerVideoPlayerComponent implements VideoPlayerComponent {
  /**
   * Message for the NullPointerException raised when an AppComponent accessor returns null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<VideoPlayerModel> videoPlayerModelProvider;
  private Provider<VideoPlayerContract.View> provideVideoPlayerViewProvider;
  private Provider<VideoPlayerContract.Model> provideVideoPlayerModelProvider;
  /**
   * No DoubleCheck here, so repeated inject calls never share a presenter.
   */
  private Provider<VideoPlayerPresenter> videoPlayerPresenterProvider;

  private DaggerVideoPlayerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The lambdas capture this final local, not the Builder, so later changes to the Builder have
    // no effect.
    final AppComponent appComponent = builder.appComponent;
    // Each provider calls AppComponent on every get(); a null result throws with NOT_NULL.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Memoized model, built once on first use. It is assigned before the next two lines, because
    // the module model provider stores this reference when created.
    this.videoPlayerModelProvider = DoubleCheck.provider(VideoPlayerModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideVideoPlayerViewProvider = DoubleCheck.provider(VideoPlayerModule_ProvideVideoPlayerViewFactory.create(builder.videoPlayerModule));
    // The module adapts the concrete VideoPlayerModel to VideoPlayerContract.Model; DoubleCheck
    // keeps that single result.
    this.provideVideoPlayerModelProvider = DoubleCheck.provider(VideoPlayerModule_ProvideVideoPlayerModelFactory.create(builder.videoPlayerModule, videoPlayerModelProvider));
    // Argument order follows VideoPlayerPresenter_Factory.create: model, view, error handler,
    // application, app manager.
    this.videoPlayerPresenterProvider = VideoPlayerPresenter_Factory.create(provideVideoPlayerModelProvider, provideVideoPlayerViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(VideoPlayerActivity activity) {
    // Builds a new presenter from the shared model and view and sets it through the framework's
    // BaseActivity injector.
    BaseActivity_MembersInjector.injectMPresenter(activity, videoPlayerPresenterProvider.get());
  }

  public static final class Builder {
    private VideoPlayerModule videoPlayerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing value, checking the module before
     * AppComponent.
     */
    public VideoPlayerComponent build() {
      if (videoPlayerModule == null) {
        throw new IllegalStateException(VideoPlayerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoPlayerComponent(this);
    }

    public Builder videoPlayerModule(VideoPlayerModule videoPlayerModule) {
      // A null argument throws at once, so build() only sees values that were never set.
      this.videoPlayerModule = Preconditions.checkNotNull(videoPlayerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
