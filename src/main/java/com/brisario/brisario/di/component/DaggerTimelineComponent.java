/*
 * Connects TimelineActivity to its presenter. The Builder must receive a TimelineModule and the
 * AppComponent before build() succeeds; construction then links factories so the TimelineModel is
 * built from the repository manager, Gson and application, the module adapts it and supplies the
 * view, and the presenter factory joins those with the error handler, application and app manager.
 * Model and view live as long as the component; presenters do not.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.TimelineModule;
import com.brisario.brisario.di.module.TimelineModule_ProvideTimelineModelFactory;
import com.brisario.brisario.di.module.TimelineModule_ProvideTimelineViewFactory;
import com.brisario.brisario.mvp.contract.TimelineContract;
import com.brisario.brisario.mvp.model.TimelineModel;
import com.brisario.brisario.mvp.model.TimelineModel_Factory;
import com.brisario.brisario.mvp.presenter.TimelinePresenter;
import com.brisario.brisario.mvp.presenter.TimelinePresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.TimelineActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires TimelineActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerTimelineComponent implements TimelineComponent {
  /**
   * Only used inside the provider lambdas, as the message when an AppComponent getter hands back
   * null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<TimelineModel> timelineModelProvider;
  private Provider<TimelineContract.View> provideTimelineViewProvider;
  private Provider<TimelineContract.Model> provideTimelineModelProvider;
  private Provider<TimelinePresenter> timelinePresenterProvider;

  private DaggerTimelineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is created here; only providers are set up, and the first object is built on the first
   * inject call.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda calls appComponent on every get(), so a null is caught when the value is
    // requested, not now.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Cached with DoubleCheck, so the model factory runs once per component however many
    // presenters are made.
    this.timelineModelProvider = DoubleCheck.provider(TimelineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideTimelineViewProvider = DoubleCheck.provider(TimelineModule_ProvideTimelineViewFactory.create(builder.timelineModule));
    // Depends on timelineModelProvider, which is why it comes after it.
    this.provideTimelineModelProvider = DoubleCheck.provider(TimelineModule_ProvideTimelineModelFactory.create(builder.timelineModule, timelineModelProvider));
    // No DoubleCheck here, so every get() returns a new TimelinePresenter.
    this.timelinePresenterProvider = TimelinePresenter_Factory.create(provideTimelineModelProvider, provideTimelineViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(TimelineActivity activity) {
    // Sets the presenter through BaseXfbActivity's injector; injecting the same activity again
    // replaces it with a new presenter tied to the same view.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, timelinePresenterProvider.get());
  }

  public static final class Builder {
    private TimelineModule timelineModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public TimelineComponent build() {
      if (timelineModule == null) {
        throw new IllegalStateException(TimelineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTimelineComponent(this);
    }

    public Builder timelineModule(TimelineModule timelineModule) {
      // A null module fails here with NullPointerException; the last value set wins.
      this.timelineModule = Preconditions.checkNotNull(timelineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
