/*
 * Wires the pay-success screen: ServicePaySuccessModule and AppComponent enter through the
 * Builder, and build() validates them. initialize() links the app services to the concrete model,
 * then to the module's view and contract-model bindings, and finally to the presenter factory.
 * inject() is the only consumer: it pulls one presenter from that chain and sets it on the
 * activity. The four provider fields are assigned once and never changed.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.ServicePaySuccessModule;
import com.brisario.brisario.di.module.ServicePaySuccessModule_ProvideServicePaySuccessModelFactory;
import com.brisario.brisario.di.module.ServicePaySuccessModule_ProvideServicePaySuccessViewFactory;
import com.brisario.brisario.mvp.contract.ServicePaySuccessContract;
import com.brisario.brisario.mvp.model.ServicePaySuccessModel;
import com.brisario.brisario.mvp.model.ServicePaySuccessModel_Factory;
import com.brisario.brisario.mvp.presenter.ServicePaySuccessPresenter;
import com.brisario.brisario.mvp.presenter.ServicePaySuccessPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.service.ServicePaySuccessActivity;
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
 * Written by hand in the form Dagger generates: wires ServicePaySuccessActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerServicePaySuccessComponent implements ServicePaySuccessComponent {
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Feeds the contract-model binding below, and is memoized so the module always wraps the same
   * model instance.
   */
  private Provider<ServicePaySuccessModel> servicePaySuccessModelProvider;
  private Provider<ServicePaySuccessContract.View> provideServicePaySuccessViewProvider;
  private Provider<ServicePaySuccessContract.Model> provideServicePaySuccessModelProvider;
  private Provider<ServicePaySuccessPresenter> servicePaySuccessPresenterProvider;

  /**
   * Reached only through Builder.build(), which has already rejected missing inputs.
   */
  private DaggerServicePaySuccessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These five lambdas are not cached, so the AppComponent getter runs on each get(), and a null
    // result throws NullPointerException carrying NOT_NULL.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.servicePaySuccessModelProvider = DoubleCheck.provider(ServicePaySuccessModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideServicePaySuccessViewProvider = DoubleCheck.provider(ServicePaySuccessModule_ProvideServicePaySuccessViewFactory.create(builder.servicePaySuccessModule));
    // Depends on servicePaySuccessModelProvider, so it must come after that assignment; the module
    // receives the memoized concrete model.
    this.provideServicePaySuccessModelProvider = DoubleCheck.provider(ServicePaySuccessModule_ProvideServicePaySuccessModelFactory.create(builder.servicePaySuccessModule, servicePaySuccessModelProvider));
    // Arguments follow the factory's parameter order: model, view, error handler, Application,
    // AppManager. The result is not wrapped in DoubleCheck.
    this.servicePaySuccessPresenterProvider = ServicePaySuccessPresenter_Factory.create(provideServicePaySuccessModelProvider, provideServicePaySuccessViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(ServicePaySuccessActivity activity) {
    // Each call performs a fresh get() on the unmemoized presenter provider before the
    // BaseActivity member injector sets mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, servicePaySuccessPresenterProvider.get());
  }

  public static final class Builder {
    private ServicePaySuccessModule servicePaySuccessModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ServicePaySuccessComponent build() {
      if (servicePaySuccessModule == null) {
        // Thrown with the module's canonical name when servicePaySuccessModule() was never called;
        // the AppComponent check follows.
        throw new IllegalStateException(ServicePaySuccessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServicePaySuccessComponent(this);
    }

    public Builder servicePaySuccessModule(ServicePaySuccessModule servicePaySuccessModule) {
      // Rejects null immediately with NullPointerException; a second call overwrites the first
      // module.
      this.servicePaySuccessModule = Preconditions.checkNotNull(servicePaySuccessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
