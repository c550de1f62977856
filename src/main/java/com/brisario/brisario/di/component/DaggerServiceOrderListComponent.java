/*
 * Builds the provider graph for the service order list screen and injects its presenter. The
 * Builder gathers a ServiceOrderListModule and an AppComponent, and build() refuses to go on
 * without either. The constructor then runs initialize() once to chain the app-wide services into
 * the model, the module's view and model bindings, and the presenter factory. Nothing is
 * instantiated during this wiring; objects appear only when inject() asks for a presenter.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.ServiceOrderListModule;
import com.brisario.brisario.di.module.ServiceOrderListModule_ProvideServiceOrderListModelFactory;
import com.brisario.brisario.di.module.ServiceOrderListModule_ProvideServiceOrderListViewFactory;
import com.brisario.brisario.mvp.contract.ServiceOrderListContract;
import com.brisario.brisario.mvp.model.ServiceOrderListModel;
import com.brisario.brisario.mvp.model.ServiceOrderListModel_Factory;
import com.brisario.brisario.mvp.presenter.ServiceOrderListPresenter;
import com.brisario.brisario.mvp.presenter.ServiceOrderListPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.vip.ServiceOrderListActivity;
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
 * Written by hand in the form Dagger generates: wires ServiceOrderListActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerServiceOrderListComponent implements ServiceOrderListComponent {
  /**
   * Message for the NullPointerException that Preconditions.checkNotNull raises when an
   * AppComponent getter returns null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<ServiceOrderListModel> serviceOrderListModelProvider;
  private Provider<ServiceOrderListContract.View> provideServiceOrderListViewProvider;
  private Provider<ServiceOrderListContract.Model> provideServiceOrderListModelProvider;
  private Provider<ServiceOrderListPresenter> serviceOrderListPresenterProvider;

  private DaggerServiceOrderListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field is handed to a later factory, so the assignments must stay in this order
   * or a factory would receive a null provider.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The lambda asks the AppComponent on every get() and fails at once on null, instead of
    // letting null reach a model or presenter.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck runs the factory on the first get() and returns that same instance afterwards,
    // giving one model per component.
    this.serviceOrderListModelProvider = DoubleCheck.provider(ServiceOrderListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideServiceOrderListViewProvider = DoubleCheck.provider(ServiceOrderListModule_ProvideServiceOrderListViewFactory.create(builder.serviceOrderListModule));
    this.provideServiceOrderListModelProvider = DoubleCheck.provider(ServiceOrderListModule_ProvideServiceOrderListModelFactory.create(builder.serviceOrderListModule, serviceOrderListModelProvider));
    // Not memoized, so every get() builds through the presenter factory again, while the model and
    // view it is given stay the cached ones.
    this.serviceOrderListPresenterProvider = ServiceOrderListPresenter_Factory.create(provideServiceOrderListModelProvider, provideServiceOrderListViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(ServiceOrderListActivity activity) {
    // Obtains a presenter and stores it into the activity's mPresenter field via the BaseActivity
    // member injector.
    BaseActivity_MembersInjector.injectMPresenter(activity, serviceOrderListPresenterProvider.get());
  }

  public static final class Builder {
    private ServiceOrderListModule serviceOrderListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent; each build() yields a separate component with
     * its own cached model and view.
     */
    public ServiceOrderListComponent build() {
      if (serviceOrderListModule == null) {
        throw new IllegalStateException(ServiceOrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceOrderListComponent(this);
    }

    public Builder serviceOrderListModule(ServiceOrderListModule serviceOrderListModule) {
      this.serviceOrderListModule = Preconditions.checkNotNull(serviceOrderListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
