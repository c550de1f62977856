/*
 * Links an AppComponent and a CustomServiceModule into providers and supplies presenters to
 * CustomServiceActivity. A Builder must receive both inputs before build, which creates the
 * component and runs initialize once. App services are fetched from the AppComponent through
 * lambdas only when the presenter factory needs them. The model and view are stored per component,
 * and each inject call draws a new presenter through the chain.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.CustomServiceModule;
import com.brisario.brisario.di.module.CustomServiceModule_ProvideCustomServiceModelFactory;
import com.brisario.brisario.di.module.CustomServiceModule_ProvideCustomServiceViewFactory;
import com.brisario.brisario.mvp.contract.CustomServiceContract;
import com.brisario.brisario.mvp.model.CustomServiceModel;
import com.brisario.brisario.mvp.model.CustomServiceModel_Factory;
import com.brisario.brisario.mvp.presenter.CustomServicePresenter;
import com.brisario.brisario.mvp.presenter.CustomServicePresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.CustomServiceActivity;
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
 * Written by hand in the form Dagger generates: wires CustomServiceActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerCustomServiceComponent implements CustomServiceComponent {
  /**
   * Message of the NullPointerException thrown when the AppComponent returns null to any service
   * lambda.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Concrete model, cached per component and passed only to the contract model provider.
   */
  private Provider<CustomServiceModel> customServiceModelProvider;
  private Provider<CustomServiceContract.View> provideCustomServiceViewProvider;
  private Provider<CustomServiceContract.Model> provideCustomServiceModelProvider;
  /**
   * Not wrapped, so each get makes a new presenter.
   */
  private Provider<CustomServicePresenter> customServicePresenterProvider;

  /**
   * Only Builder.build reaches this, after its null checks pass.
   */
  private DaggerCustomServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda asks the AppComponent again on every get; caching, if any, belongs to the
    // AppComponent.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // First get builds the model; every later get returns the same object.
    this.customServiceModelProvider = DoubleCheck.provider(CustomServiceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCustomServiceViewProvider = DoubleCheck.provider(CustomServiceModule_ProvideCustomServiceViewFactory.create(builder.customServiceModule));
    // Must follow the assignment of customServiceModelProvider, which it reads.
    this.provideCustomServiceModelProvider = DoubleCheck.provider(CustomServiceModule_ProvideCustomServiceModelFactory.create(builder.customServiceModule, customServiceModelProvider));
    // Arguments must stay in CustomServicePresenter_Factory.create order: model, view, error
    // handler, application, app manager.
    this.customServicePresenterProvider = CustomServicePresenter_Factory.create(provideCustomServiceModelProvider, provideCustomServiceViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(CustomServiceActivity activity) {
    // Two calls give two presenters that share this component's single model and view.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, customServicePresenterProvider.get());
  }

  /**
   * Stores the required module and AppComponent; setters return this for chaining.
   */
  public static final class Builder {
    private CustomServiceModule customServiceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing input, testing the module before the
     * AppComponent.
     */
    public CustomServiceComponent build() {
      if (customServiceModule == null) {
        throw new IllegalStateException(CustomServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomServiceComponent(this);
    }

    public Builder customServiceModule(CustomServiceModule customServiceModule) {
      // Null throws NullPointerException here; calling again replaces the earlier module.
      this.customServiceModule = Preconditions.checkNotNull(customServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately; the last value set is what build uses.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
