/*
 * Provides ServiceEvaluationActivity with a presenter and the dependencies the presenter needs.
 * The Builder takes a ServiceEvaluationModule and an AppComponent, and build() throws unless both
 * have been supplied. initialize() runs once from the constructor. It adapts AppComponent's
 * services into providers that are asked each time, memoizes the model, contract model and view,
 * and sets up the presenter provider over them. inject fetches one presenter and gives it to the
 * library's BaseActivity_MembersInjector.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.ServiceEvaluationModule;
import com.brisario.brisario.di.module.ServiceEvaluationModule_ProvideServiceEvaluationModelFactory;
import com.brisario.brisario.di.module.ServiceEvaluationModule_ProvideServiceEvaluationViewFactory;
import com.brisario.brisario.mvp.contract.ServiceEvaluationContract;
import com.brisario.brisario.mvp.model.ServiceEvaluationModel;
import com.brisario.brisario.mvp.model.ServiceEvaluationModel_Factory;
import com.brisario.brisario.mvp.presenter.ServiceEvaluationPresenter;
import com.brisario.brisario.mvp.presenter.ServiceEvaluationPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.service.ServiceEvaluationActivity;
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
 * Written by hand in the form Dagger generates: wires ServiceEvaluationActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerServiceEvaluationComponent implements ServiceEvaluationComponent {
  /**
   * Message used when AppComponent hands back null for a service a provider was asked for.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<ServiceEvaluationModel> serviceEvaluationModelProvider;
  private Provider<ServiceEvaluationContract.View> provideServiceEvaluationViewProvider;
  private Provider<ServiceEvaluationContract.Model> provideServiceEvaluationModelProvider;
  /**
   * Uncached: a second inject on this component makes a second request to the presenter factory,
   * while the model and view stay shared.
   */
  private Provider<ServiceEvaluationPresenter> serviceEvaluationPresenterProvider;

  private DaggerServiceEvaluationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AppComponent is read into a local first so the lambdas capture a fixed reference, unaffected
   * by later builder calls.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda re-invokes AppComponent on every get() and throws NullPointerException with
    // NOT_NULL when the result is null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck keeps the first ServiceEvaluationModel it creates and returns it from then on.
    this.serviceEvaluationModelProvider = DoubleCheck.provider(ServiceEvaluationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's view is cached as well, so one view object backs all presenters from this
    // component.
    this.provideServiceEvaluationViewProvider = DoubleCheck.provider(ServiceEvaluationModule_ProvideServiceEvaluationViewFactory.create(builder.serviceEvaluationModule));
    // Needs serviceEvaluationModelProvider already set. Placed before that line, it would receive
    // null.
    this.provideServiceEvaluationModelProvider = DoubleCheck.provider(ServiceEvaluationModule_ProvideServiceEvaluationModelFactory.create(builder.serviceEvaluationModule, serviceEvaluationModelProvider));
    this.serviceEvaluationPresenterProvider = ServiceEvaluationPresenter_Factory.create(provideServiceEvaluationModelProvider, provideServiceEvaluationViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(ServiceEvaluationActivity activity) {
    // Activities under this component use the arms library's base-activity injector, not the
    // BaseXfbActivity one.
    BaseActivity_MembersInjector.injectMPresenter(activity, serviceEvaluationPresenterProvider.get());
  }

  public static final class Builder {
    private ServiceEvaluationModule serviceEvaluationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Validation order is module then AppComponent. A builder with neither set reports
     * ServiceEvaluationModule.
     */
    public ServiceEvaluationComponent build() {
      if (serviceEvaluationModule == null) {
        throw new IllegalStateException(ServiceEvaluationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceEvaluationComponent(this);
    }

    public Builder serviceEvaluationModule(ServiceEvaluationModule serviceEvaluationModule) {
      // Rejects null straight away with NullPointerException, so only an unset field can fail
      // build().
      this.serviceEvaluationModule = Preconditions.checkNotNull(serviceEvaluationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
