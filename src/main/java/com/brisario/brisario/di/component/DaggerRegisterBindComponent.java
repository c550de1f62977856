/*
 * Produces RegisterBindPresenter instances for RegisterBindActivity by joining AppComponent
 * services with the view and model bindings of a RegisterBindModule. A Builder collects both
 * inputs, build validates them, and initialize links the providers in dependency order. inject is
 * the only entry point that creates objects: it asks the presenter provider for an instance, which
 * in turn resolves the memoized module model, the memoized view and three AppComponent lookups.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.RegisterBindModule;
import com.brisario.brisario.di.module.RegisterBindModule_ProvideRegisterBindModelFactory;
import com.brisario.brisario.di.module.RegisterBindModule_ProvideRegisterBindViewFactory;
import com.brisario.brisario.mvp.contract.RegisterBindContract;
import com.brisario.brisario.mvp.model.RegisterBindModel;
import com.brisario.brisario.mvp.model.RegisterBindModel_Factory;
import com.brisario.brisario.mvp.presenter.RegisterBindPresenter;
import com.brisario.brisario.mvp.presenter.RegisterBindPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.RegisterBindActivity;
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
 * Written by hand in the form Dagger generates: wires RegisterBindActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerRegisterBindComponent implements RegisterBindComponent {
  /**
   * Detail message for the NullPointerException thrown when an AppComponent accessor yields null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Memoized concrete model; the module's model binding is its only consumer.
   */
  private Provider<RegisterBindModel> registerBindModelProvider;
  /**
   * Memoized view binding, so the module's view provide method is called at most once per
   * component.
   */
  private Provider<RegisterBindContract.View> provideRegisterBindViewProvider;
  private Provider<RegisterBindContract.Model> provideRegisterBindModelProvider;
  private Provider<RegisterBindPresenter> registerBindPresenterProvider;

  private DaggerRegisterBindComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assumes build has already ensured the module and AppComponent are present.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Every get goes back to appComponent, so a null return fails at first use rather than at
    // build.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.registerBindModelProvider = DoubleCheck.provider(RegisterBindModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideRegisterBindViewProvider = DoubleCheck.provider(RegisterBindModule_ProvideRegisterBindViewFactory.create(builder.registerBindModule));
    // Needs registerBindModelProvider, which is why that field is assigned first.
    this.provideRegisterBindModelProvider = DoubleCheck.provider(RegisterBindModule_ProvideRegisterBindModelFactory.create(builder.registerBindModule, registerBindModelProvider));
    // Assigned last and not memoized, because it depends on both module providers above.
    this.registerBindPresenterProvider = RegisterBindPresenter_Factory.create(provideRegisterBindModelProvider, provideRegisterBindViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(RegisterBindActivity activity) {
    // Uses the BaseXfbActivity members injector, so the presenter lands in the field declared by
    // that base class; each call builds a new presenter around the shared model and view.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, registerBindPresenterProvider.get());
  }

  public static final class Builder {
    private RegisterBindModule registerBindModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so if both inputs are missing only the module is named in the
     * exception.
     */
    public RegisterBindComponent build() {
      if (registerBindModule == null) {
        throw new IllegalStateException(RegisterBindModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterBindComponent(this);
    }

    public Builder registerBindModule(RegisterBindModule registerBindModule) {
      // A null argument throws immediately; calling again overwrites the stored module.
      this.registerBindModule = Preconditions.checkNotNull(registerBindModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The AppComponent gets the same immediate null check.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
