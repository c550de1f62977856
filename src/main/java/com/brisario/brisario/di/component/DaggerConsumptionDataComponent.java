/*
 * Links an AppComponent and a ConsumptionDataModule into providers and injects presenters into
 * ConsumptionDataActivity. Callers go through builder, set both inputs, and call build; the
 * constructor then runs initialize once to assemble the provider chain. inject reads that chain
 * each time it is called. Unlike most screens here, the presenter is handed over through the base
 * activity injector from the arms library.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.ConsumptionDataModule;
import com.brisario.brisario.di.module.ConsumptionDataModule_ProvideConsumptionDataModelFactory;
import com.brisario.brisario.di.module.ConsumptionDataModule_ProvideConsumptionDataViewFactory;
import com.brisario.brisario.mvp.contract.ConsumptionDataContract;
import com.brisario.brisario.mvp.model.ConsumptionDataModel;
import com.brisario.brisario.mvp.model.ConsumptionDataModel_Factory;
import com.brisario.brisario.mvp.presenter.ConsumptionDataPresenter;
import com.brisario.brisario.mvp.presenter.ConsumptionDataPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.ConsumptionDataActivity;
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
 * Written by hand in the form Dagger generates: wires ConsumptionDataActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerConsumptionDataComponent implements ConsumptionDataComponent {
  /**
   * Text of the NullPointerException raised when the AppComponent returns null for any service
   * requested by the lambdas in initialize.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Concrete model, cached per component; consumed only by the contract-typed model provider.
   */
  private Provider<ConsumptionDataModel> consumptionDataModelProvider;
  private Provider<ConsumptionDataContract.View> provideConsumptionDataViewProvider;
  private Provider<ConsumptionDataContract.Model> provideConsumptionDataModelProvider;
  /**
   * No DoubleCheck wrapper, so each get produces a new presenter.
   */
  private Provider<ConsumptionDataPresenter> consumptionDataPresenterProvider;

  /**
   * Private so that only Builder.build, after its null checks, can create a component.
   */
  private DaggerConsumptionDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These lambdas query the AppComponent on every get; nothing is stored, so no service is
    // fetched until the presenter factory asks for it.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // The first get builds the model; later gets return that same object for the life of this
    // component.
    this.consumptionDataModelProvider = DoubleCheck.provider(ConsumptionDataModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideConsumptionDataViewProvider = DoubleCheck.provider(ConsumptionDataModule_ProvideConsumptionDataViewFactory.create(builder.consumptionDataModule));
    // Depends on consumptionDataModelProvider, so this line must stay after the one that assigns
    // it.
    this.provideConsumptionDataModelProvider = DoubleCheck.provider(ConsumptionDataModule_ProvideConsumptionDataModelFactory.create(builder.consumptionDataModule, consumptionDataModelProvider));
    // Argument order is model, view, error handler, application, then app manager, and must line
    // up with ConsumptionDataPresenter_Factory.create.
    this.consumptionDataPresenterProvider = ConsumptionDataPresenter_Factory.create(provideConsumptionDataModelProvider, provideConsumptionDataViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(ConsumptionDataActivity activity) {
    // Uses BaseActivity_MembersInjector rather than the app's own base injector; each call
    // supplies a new presenter sharing the one cached model and view.
    BaseActivity_MembersInjector.injectMPresenter(activity, consumptionDataPresenterProvider.get());
  }

  /**
   * Collects the module and AppComponent; setters return this, so calls can be chained in either
   * order before build.
   */
  public static final class Builder {
    private ConsumptionDataModule consumptionDataModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks treat null as unset; the module is tested first, so if both are missing only the
     * module is named in the exception.
     */
    public ConsumptionDataComponent build() {
      if (consumptionDataModule == null) {
        throw new IllegalStateException(ConsumptionDataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConsumptionDataComponent(this);
    }

    public Builder consumptionDataModule(ConsumptionDataModule consumptionDataModule) {
      // Passing null throws NullPointerException here, so an unset field in build always means the
      // setter was never called.
      this.consumptionDataModule = Preconditions.checkNotNull(consumptionDataModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once; calling again replaces the previously stored AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
