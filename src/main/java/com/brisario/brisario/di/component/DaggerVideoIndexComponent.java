/*
 * Supplies a VideoIndexPresenter to VideoIndexActivity, VideoListActivity and VideoIndexFragment.
 * A Builder takes a VideoIndexModule and an AppComponent, and initialize builds a provider chain
 * from model factory to module view and model providers to the presenter factory. Model and view
 * are memoized per component instance, while the presenter is rebuilt on each inject. Activities
 * and the fragment are filled through the framework's BaseActivity and BaseFragment injectors.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.VideoIndexModule;
import com.brisario.brisario.di.module.VideoIndexModule_ProvideVideoIndexModelFactory;
import com.brisario.brisario.di.module.VideoIndexModule_ProvideVideoIndexViewFactory;
import com.brisario.brisario.mvp.contract.VideoIndexContract;
import com.brisario.brisario.mvp.model.VideoIndexModel;
import com.brisario.brisario.mvp.model.VideoIndexModel_Factory;
import com.brisario.brisario.mvp.presenter.VideoIndexPresenter;
import com.brisario.brisario.mvp.presenter.VideoIndexPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.VideoIndexActivity;
import com.brisario.brisario.mvp.ui.activity.list.VideoListActivity;
import com.brisario.brisario.mvp.ui.fragment.VideoIndexFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires VideoIndexActivity, VideoIndexFragment, VideoListActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerVideoIndexComponent implements VideoIndexComponent {
  /**
   * Message for the NullPointerException thrown when an AppComponent accessor returns null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<VideoIndexModel> videoIndexModelProvider;
  private Provider<VideoIndexContract.View> provideVideoIndexViewProvider;
  private Provider<VideoIndexContract.Model> provideVideoIndexModelProvider;
  /**
   * Unscoped: every get() produces a new presenter.
   */
  private Provider<VideoIndexPresenter> videoIndexPresenterProvider;

  private DaggerVideoIndexComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Held in a final local that the lambdas capture, so the component keeps this AppComponent
    // even if the Builder is reused.
    final AppComponent appComponent = builder.appComponent;
    // Fetched lazily on each get(); a null result fails immediately with NOT_NULL rather than
    // reaching a factory.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck gives one VideoIndexModel per component, created on first demand.
    this.videoIndexModelProvider = DoubleCheck.provider(VideoIndexModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideVideoIndexViewProvider = DoubleCheck.provider(VideoIndexModule_ProvideVideoIndexViewFactory.create(builder.videoIndexModule));
    // Must come after videoIndexModelProvider is assigned, because the factory captures that
    // field's current value.
    this.provideVideoIndexModelProvider = DoubleCheck.provider(VideoIndexModule_ProvideVideoIndexModelFactory.create(builder.videoIndexModule, videoIndexModelProvider));
    // Arguments follow VideoIndexPresenter_Factory.create by position; the memoized model and view
    // are shared by all presenters this component creates.
    this.videoIndexPresenterProvider = VideoIndexPresenter_Factory.create(provideVideoIndexModelProvider, provideVideoIndexViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(VideoIndexFragment fragment) {
    // Fragments go through BaseFragment_MembersInjector, and the activities below through
    // BaseActivity_MembersInjector, matching each target's base class.
    BaseFragment_MembersInjector.injectMPresenter(fragment, videoIndexPresenterProvider.get());
  }

  @Override
  public void inject(VideoIndexActivity activity) {
    // Example: injecting this activity and a VideoIndexFragment from one component gives each its
    // own presenter backed by the same model and view.
    BaseActivity_MembersInjector.injectMPresenter(activity, videoIndexPresenterProvider.get());
  }

  @Override
  public void inject(VideoListActivity activity) {
    // VideoListActivity also receives a VideoIndexPresenter from the same provider.
    BaseActivity_MembersInjector.injectMPresenter(activity, videoIndexPresenterProvider.get());
  }

  public static final class Builder {
    private VideoIndexModule videoIndexModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Reports the module as missing before AppComponent, throwing IllegalStateException.
     */
    public VideoIndexComponent build() {
      if (videoIndexModule == null) {
        throw new IllegalStateException(VideoIndexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoIndexComponent(this);
    }

    public Builder videoIndexModule(VideoIndexModule videoIndexModule) {
      // Null is rejected here with a NullPointerException.
      this.videoIndexModule = Preconditions.checkNotNull(videoIndexModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
