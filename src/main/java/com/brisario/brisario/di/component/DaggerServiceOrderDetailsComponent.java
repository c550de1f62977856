/*
 * Sets up the objects that ServiceOrderDetailsActivity depends on. Through builder(), the caller
 * supplies a ServiceOrderDetailsModule and an AppComponent, and build() then validates both and
 * constructs the component, which wires its providers in initialize(). Services from AppComponent
 * are fetched each time a provider is asked. The details model, contract model and view are each
 * created once per component. The presenter provider, uncached, draws on all of them, and inject
 * passes its result to the library's BaseActivity_MembersInjector.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.ServiceOrderDetailsModule;
import com.brisario.brisario.di.module.ServiceOrderDetailsModule_ProvideServiceOrderDetailsModelFactory;
import com.brisario.brisario.di.module.ServiceOrderDetailsModule_ProvideServiceOrderDetailsViewFactory;
import com.brisario.brisario.mvp.contract.ServiceOrderDetailsContract;
import com.brisario.brisario.mvp.model.ServiceOrderDetailsModel;
import com.brisario.brisario.mvp.model.ServiceOrderDetailsModel_Factory;
import com.brisario.brisario.mvp.presenter.ServiceOrderDetailsPresenter;
import com.brisario.brisario.mvp.presenter.ServiceOrderDetailsPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.service.ServiceOrderDetailsActivity;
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
 * Written by hand in the form Dagger generates: wires ServiceOrderDetailsActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerServiceOrderDetailsComponent implements ServiceOrderDetailsComponent {
  /**
   * NullPointerException message for a null service returned by AppComponent.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<ServiceOrderDetailsModel> serviceOrderDetailsModelProvider;
  private Provider<ServiceOrderDetailsContract.View> provideServiceOrderDetailsViewProvider;
  private Provider<ServiceOrderDetailsContract.Model> provideServiceOrderDetailsModelProvider;
  /**
   * Left without DoubleCheck, so each get() calls into the presenter factory rather than returning
   * a stored presenter.
   */
  private Provider<ServiceOrderDetailsPresenter> serviceOrderDetailsPresenterProvider;

  private DaggerServiceOrderDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Invoked once by the private constructor. The Builder's state is read at this point and not
   * consulted again.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Stateless adapters: every get() calls AppComponent anew and throws with NOT_NULL on null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck turns the factory into a per-component singleton, so one
    // ServiceOrderDetailsModel serves every presenter made here.
    this.serviceOrderDetailsModelProvider = DoubleCheck.provider(ServiceOrderDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is cached too. Any number of injections on this component share this one view
    // object.
    this.provideServiceOrderDetailsViewProvider = DoubleCheck.provider(ServiceOrderDetailsModule_ProvideServiceOrderDetailsViewFactory.create(builder.serviceOrderDetailsModule));
    // Consumes serviceOrderDetailsModelProvider, so it must stay below that assignment or the
    // factory would get null.
    this.provideServiceOrderDetailsModelProvider = DoubleCheck.provider(ServiceOrderDetailsModule_ProvideServiceOrderDetailsModelFactory.create(builder.serviceOrderDetailsModule, serviceOrderDetailsModelProvider));
    this.serviceOrderDetailsPresenterProvider = ServiceOrderDetailsPresenter_Factory.create(provideServiceOrderDetailsModelProvider, provideServiceOrderDetailsViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(ServiceOrderDetailsActivity activity) {
    // Injection goes through the arms library's BaseActivity_MembersInjector, matching activities
    // built on that base class.
    BaseActivity_MembersInjector.injectMPresenter(activity, serviceOrderDetailsPresenterProvider.get());
  }

  public static final class Builder {
    private ServiceOrderDetailsModule serviceOrderDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before AppComponent, so a builder with neither set fails with a message
     * naming ServiceOrderDetailsModule.
     */
    public ServiceOrderDetailsComponent build() {
      if (serviceOrderDetailsModule == null) {
        throw new IllegalStateException(ServiceOrderDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceOrderDetailsComponent(this);
    }

    public Builder serviceOrderDetailsModule(ServiceOrderDetailsModule serviceOrderDetailsModule) {
      // Null is refused here with NullPointerException. build() then only has to detect a setter
      // that was never called.
      this.serviceOrderDetailsModule = Preconditions.checkNotNull(serviceOrderDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
