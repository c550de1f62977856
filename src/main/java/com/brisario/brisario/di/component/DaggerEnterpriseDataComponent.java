/*
 * Provides the presenter for an EnterpriseDataActivity. The Builder gathers a module and the
 * AppComponent, build insists both are present, and initialize wires the providers once. The model
 * is built from the repository manager, Gson and the application. The model, the view and the
 * contract model are each created at most once per component, while the presenter is recreated on
 * every inject call. Services from the AppComponent are looked up freshly each time one is
 * requested.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.EnterpriseDataModule;
import com.brisario.brisario.di.module.EnterpriseDataModule_ProvideEnterpriseDataModelFactory;
import com.brisario.brisario.di.module.EnterpriseDataModule_ProvideEnterpriseDataViewFactory;
import com.brisario.brisario.mvp.contract.EnterpriseDataContract;
import com.brisario.brisario.mvp.model.EnterpriseDataModel;
import com.brisario.brisario.mvp.model.EnterpriseDataModel_Factory;
import com.brisario.brisario.mvp.presenter.EnterpriseDataPresenter;
import com.brisario.brisario.mvp.presenter.EnterpriseDataPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.EnterpriseDataActivity;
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
 * Written by hand in the form Dagger generates: wires EnterpriseDataActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerEnterpriseDataComponent implements EnterpriseDataComponent {
  /**
   * Used when an AppComponent service comes back null; checkNotNull then throws a
   * NullPointerException carrying this text, lazily, at request time.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Wrapped by DoubleCheck below, so it holds one model for the lifetime of this component.
   */
  private Provider<EnterpriseDataModel> enterpriseDataModelProvider;
  private Provider<EnterpriseDataContract.View> provideEnterpriseDataViewProvider;
  private Provider<EnterpriseDataContract.Model> provideEnterpriseDataModelProvider;
  /**
   * Not memoized: each get() returns a different presenter instance.
   */
  private Provider<EnterpriseDataPresenter> enterpriseDataPresenterProvider;

  private DaggerEnterpriseDataComponent(Builder builder) {
    // All provider fields are set here, so the component is usable only after this call returns.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The lambdas close over the local appComponent. Replacing the builder's app component after
    // build has no effect on this instance.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Built lazily: no model exists until something first calls get() on this provider.
    this.enterpriseDataModelProvider = DoubleCheck.provider(EnterpriseDataModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module object is captured now, so later builder changes are not seen here. DoubleCheck
    // keeps the first view it obtains.
    this.provideEnterpriseDataViewProvider = DoubleCheck.provider(EnterpriseDataModule_ProvideEnterpriseDataViewFactory.create(builder.enterpriseDataModule));
    // This line depends on enterpriseDataModelProvider being assigned on an earlier line; placing
    // it before that assignment would pass null.
    this.provideEnterpriseDataModelProvider = DoubleCheck.provider(EnterpriseDataModule_ProvideEnterpriseDataModelFactory.create(builder.enterpriseDataModule, enterpriseDataModelProvider));
    // The presenter's arguments are model, view, error handler, application, app manager, matching
    // this factory's parameter order.
    this.enterpriseDataPresenterProvider = EnterpriseDataPresenter_Factory.create(provideEnterpriseDataModelProvider, provideEnterpriseDataViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(EnterpriseDataActivity activity) {
    // Unlike several sibling components, this one injects through the framework's BaseActivity
    // injector. Example: three inject calls create three presenters over one shared model.
    BaseActivity_MembersInjector.injectMPresenter(activity, enterpriseDataPresenterProvider.get());
  }

  public static final class Builder {
    private EnterpriseDataModule enterpriseDataModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public EnterpriseDataComponent build() {
      // Guards against building without the module. IllegalStateException names the missing type,
      // and the module is checked ahead of the app component.
      if (enterpriseDataModule == null) {
        throw new IllegalStateException(EnterpriseDataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnterpriseDataComponent(this);
    }

    public Builder enterpriseDataModule(EnterpriseDataModule enterpriseDataModule) {
      // Null input throws NullPointerException immediately. Calling the setter again replaces the
      // earlier value.
      this.enterpriseDataModule = Preconditions.checkNotNull(enterpriseDataModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
