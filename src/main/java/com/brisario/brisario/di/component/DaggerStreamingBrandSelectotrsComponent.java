/*
 * Connects the streaming brand screen to its presenter: the Builder takes a
 * StreamingBrandSelectotrsModule and an AppComponent, and build() refuses to go on if either is
 * missing. initialize() links the app services to the model, the module's view and contract-model
 * bindings, and the presenter factory. inject() is the only place a presenter is drawn, and it
 * sets the presenter through the BaseActivity member injector. The four provider fields are
 * written once.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.StreamingBrandSelectotrsModule;
import com.brisario.brisario.di.module.StreamingBrandSelectotrsModule_ProvideStreamingBrandSelectotrsModelFactory;
import com.brisario.brisario.di.module.StreamingBrandSelectotrsModule_ProvideStreamingBrandSelectotrsViewFactory;
import com.brisario.brisario.mvp.contract.StreamingBrandSelectotrsContract;
import com.brisario.brisario.mvp.model.StreamingBrandSelectotrsModel;
import com.brisario.brisario.mvp.model.StreamingBrandSelectotrsModel_Factory;
import com.brisario.brisario.mvp.presenter.StreamingBrandSelectotrsPresenter;
import com.brisario.brisario.mvp.presenter.StreamingBrandSelectotrsPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.StreamingBrandActivity;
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
 * Written by hand in the form Dagger generates: wires StreamingBrandActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerStreamingBrandSelectotrsComponent implements StreamingBrandSelectotrsComponent {
  /**
   * Message attached to the NullPointerException when an AppComponent service getter returns null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<StreamingBrandSelectotrsModel> streamingBrandSelectotrsModelProvider;
  private Provider<StreamingBrandSelectotrsContract.View> provideStreamingBrandSelectotrsViewProvider;
  private Provider<StreamingBrandSelectotrsContract.Model> provideStreamingBrandSelectotrsModelProvider;
  private Provider<StreamingBrandSelectotrsPresenter> streamingBrandSelectotrsPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), after both inputs are validated.
   */
  private DaggerStreamingBrandSelectotrsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds providers only; the lambdas and DoubleCheck wrappers create nothing until inject()
   * calls get().
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    // Unlike the model and view providers, this lambda caches nothing, so Application is re-read
    // from the AppComponent on every get().
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Memoized, so the model factory runs at the first get() only and later calls return that
    // instance.
    this.streamingBrandSelectotrsModelProvider = DoubleCheck.provider(StreamingBrandSelectotrsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideStreamingBrandSelectotrsViewProvider = DoubleCheck.provider(StreamingBrandSelectotrsModule_ProvideStreamingBrandSelectotrsViewFactory.create(builder.streamingBrandSelectotrsModule));
    // Has to follow the assignment on the line above, whose provider it receives; reversing them
    // would pass null.
    this.provideStreamingBrandSelectotrsModelProvider = DoubleCheck.provider(StreamingBrandSelectotrsModule_ProvideStreamingBrandSelectotrsModelFactory.create(builder.streamingBrandSelectotrsModule, streamingBrandSelectotrsModelProvider));
    // AppManager comes before Application here, as this presenter factory's create() takes them.
    // There is no DoubleCheck, so presenters are not cached.
    this.streamingBrandSelectotrsPresenterProvider = StreamingBrandSelectotrsPresenter_Factory.create(provideStreamingBrandSelectotrsModelProvider, provideStreamingBrandSelectotrsViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void inject(StreamingBrandActivity activity) {
    // Draws a presenter from the unmemoized provider and stores it in mPresenter through
    // BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectMPresenter(activity, streamingBrandSelectotrsPresenterProvider.get());
  }

  public static final class Builder {
    private StreamingBrandSelectotrsModule streamingBrandSelectotrsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each successful call returns a new component with its own cached model and view; the module
     * is checked before the AppComponent.
     */
    public StreamingBrandSelectotrsComponent build() {
      if (streamingBrandSelectotrsModule == null) {
        throw new IllegalStateException(StreamingBrandSelectotrsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStreamingBrandSelectotrsComponent(this);
    }

    public Builder streamingBrandSelectotrsModule(StreamingBrandSelectotrsModule streamingBrandSelectotrsModule) {
      this.streamingBrandSelectotrsModule = Preconditions.checkNotNull(streamingBrandSelectotrsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null throws NullPointerException immediately instead of at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
