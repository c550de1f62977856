/*
 * Creates the dependency graph for ServiceAddressListActivity. A Builder must be given a
 * ServiceAddressListActivityModule and an AppComponent, and build() rejects a builder missing
 * either. The constructor's single initialize() call turns AppComponent's five services into lazy
 * providers and caches the model, contract model and view once per component. An uncached
 * presenter provider is built from all of these. Unlike the components whose activities extend
 * BaseXfbActivity, inject here hands the presenter to the library's BaseActivity_MembersInjector.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.ServiceAddressListActivityModule;
import com.brisario.brisario.di.module.ServiceAddressListActivityModule_ProvideServiceAddressListActivityModelFactory;
import com.brisario.brisario.di.module.ServiceAddressListActivityModule_ProvideServiceAddressListActivityViewFactory;
import com.brisario.brisario.mvp.contract.ServiceAddressListActivityContract;
import com.brisario.brisario.mvp.model.ServiceAddressListActivityModel;
import com.brisario.brisario.mvp.model.ServiceAddressListActivityModel_Factory;
import com.brisario.brisario.mvp.presenter.ServiceAddressListActivityPresenter;
import com.brisario.brisario.mvp.presenter.ServiceAddressListActivityPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.service.ServiceAddressListActivity;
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
 * Written by hand in the form Dagger generates: wires ServiceAddressListActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerServiceAddressListActivityComponent implements ServiceAddressListActivityComponent {
  /**
   * Message for the NullPointerException thrown when AppComponent returns null from any of the
   * service methods used below.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Concrete model provider, consumed only by provideServiceAddressListActivityModelProvider,
   * which turns it into the contract interface.
   */
  private Provider<ServiceAddressListActivityModel> serviceAddressListActivityModelProvider;
  private Provider<ServiceAddressListActivityContract.View> provideServiceAddressListActivityViewProvider;
  private Provider<ServiceAddressListActivityContract.Model> provideServiceAddressListActivityModelProvider;
  /**
   * The only field provider not wrapped in DoubleCheck, so each get() asks the presenter factory
   * again.
   */
  private Provider<ServiceAddressListActivityPresenter> serviceAddressListActivityPresenterProvider;

  private DaggerServiceAddressListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads builder fields once, so setters called on the builder after build() have no effect on
   * this instance.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Lambdas hold no cache. Each get() calls AppComponent and fails with NOT_NULL if the service
    // is null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Memoized by DoubleCheck: the first request creates the ServiceAddressListActivityModel, and
    // later requests reuse it.
    this.serviceAddressListActivityModelProvider = DoubleCheck.provider(ServiceAddressListActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Cached too, so every presenter this component makes is bound to one view object.
    this.provideServiceAddressListActivityViewProvider = DoubleCheck.provider(ServiceAddressListActivityModule_ProvideServiceAddressListActivityViewFactory.create(builder.serviceAddressListActivityModule));
    // Requires serviceAddressListActivityModelProvider to be assigned first, because it is passed
    // in here. Moving this line up would pass null.
    this.provideServiceAddressListActivityModelProvider = DoubleCheck.provider(ServiceAddressListActivityModule_ProvideServiceAddressListActivityModelFactory.create(builder.serviceAddressListActivityModule, serviceAddressListActivityModelProvider));
    this.serviceAddressListActivityPresenterProvider = ServiceAddressListActivityPresenter_Factory.create(provideServiceAddressListActivityModelProvider, provideServiceAddressListActivityViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(ServiceAddressListActivity activity) {
    // Uses BaseActivity_MembersInjector, which matches an activity built on the library base class
    // rather than BaseXfbActivity.
    BaseActivity_MembersInjector.injectMPresenter(activity, serviceAddressListActivityPresenterProvider.get());
  }

  public static final class Builder {
    private ServiceAddressListActivityModule serviceAddressListActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module check comes before the AppComponent check, so with neither set, the message names
     * ServiceAddressListActivityModule.
     */
    public ServiceAddressListActivityComponent build() {
      if (serviceAddressListActivityModule == null) {
        throw new IllegalStateException(ServiceAddressListActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceAddressListActivityComponent(this);
    }

    public Builder serviceAddressListActivityModule(ServiceAddressListActivityModule serviceAddressListActivityModule) {
      // A null module fails here with NullPointerException instead of slipping through to build().
      this.serviceAddressListActivityModule = Preconditions.checkNotNull(serviceAddressListActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
