/*
 * Assembles the object graph for AttributeSelectionActivity from a required AppComponent and
 * AttributeSelectionModule. The constructor runs initialize once, and initialize only wires
 * providers. Nothing is built until inject asks for a presenter. The presenter then pulls the
 * cached view and model, plus app-wide services fetched from AppComponent on each request.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.AttributeSelectionModule;
import com.brisario.brisario.di.module.AttributeSelectionModule_ProvideAttributeSelectionModelFactory;
import com.brisario.brisario.di.module.AttributeSelectionModule_ProvideAttributeSelectionViewFactory;
import com.brisario.brisario.mvp.contract.AttributeSelectionContract;
import com.brisario.brisario.mvp.model.AttributeSelectionModel;
import com.brisario.brisario.mvp.model.AttributeSelectionModel_Factory;
import com.brisario.brisario.mvp.presenter.AttributeSelectionPresenter;
import com.brisario.brisario.mvp.presenter.AttributeSelectionPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.create.AttributeSelectionActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires AttributeSelectionActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerAttributeSelectionComponent implements AttributeSelectionComponent {
  /**
   * Message for the NullPointerException thrown when an AppComponent accessor returns null at
   * resolution time.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<AttributeSelectionModel> attributeSelectionModelProvider;
  private Provider<AttributeSelectionContract.View> provideAttributeSelectionViewProvider;
  private Provider<AttributeSelectionContract.Model> provideAttributeSelectionModelProvider;
  private Provider<AttributeSelectionPresenter> attributeSelectionPresenterProvider;

  private DaggerAttributeSelectionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The concrete model provider must be assigned before the contract-level model provider is
   * created, because it is passed in as an argument; swapping those lines would hand the factory a
   * null.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These lambdas cache nothing: each get calls the captured appComponent again and checks the
    // result for null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck keeps the first value, so every inject through this component reuses one model
    // instance.
    this.attributeSelectionModelProvider = DoubleCheck.provider(AttributeSelectionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is taken from the module given to the Builder and is cached as well.
    this.provideAttributeSelectionViewProvider = DoubleCheck.provider(AttributeSelectionModule_ProvideAttributeSelectionViewFactory.create(builder.attributeSelectionModule));
    this.provideAttributeSelectionModelProvider = DoubleCheck.provider(AttributeSelectionModule_ProvideAttributeSelectionModelFactory.create(builder.attributeSelectionModule, attributeSelectionModelProvider));
    // Arguments go in this order: model, view, RxErrorHandler, Application, AppManager.
    this.attributeSelectionPresenterProvider = AttributeSelectionPresenter_Factory.create(provideAttributeSelectionModelProvider, provideAttributeSelectionViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(AttributeSelectionActivity activity) {
    // The presenter is resolved here, at injection time, so a null from AppComponent or a failure
    // in the model or view factories surfaces as an exception from this call.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, attributeSelectionPresenterProvider.get());
  }

  public static final class Builder {
    private AttributeSelectionModule attributeSelectionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Inputs are validated here, not in the setters: an input that was never set gives an
     * IllegalStateException naming its type, while passing null to a setter fails at once with
     * NullPointerException.
     */
    public AttributeSelectionComponent build() {
      if (attributeSelectionModule == null) {
        throw new IllegalStateException(AttributeSelectionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttributeSelectionComponent(this);
    }

    /**
     * Returns this for chaining; a second call overwrites the first module.
     */
    public Builder attributeSelectionModule(AttributeSelectionModule attributeSelectionModule) {
      this.attributeSelectionModule = Preconditions.checkNotNull(attributeSelectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
