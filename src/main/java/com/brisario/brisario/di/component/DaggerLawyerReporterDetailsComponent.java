/*
 * Builds LawyerReporterDetailsActivity's presenter from a LawyerReporterDetailsModule and services
 * of the app-wide AppComponent. Callers use builder(), supply both dependencies, call build(), and
 * finally inject(). In initialize() the module's model provider is layered on the cached
 * LawyerReporterDetailsModel provider. The presenter draws on that model, the module's view and
 * three AppComponent services. The model and view live once per component, while AppComponent is
 * consulted through lambdas on each read.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.LawyerReporterDetailsModule;
import com.brisario.brisario.di.module.LawyerReporterDetailsModule_ProvideLawyerReporterDetailsModelFactory;
import com.brisario.brisario.di.module.LawyerReporterDetailsModule_ProvideLawyerReporterDetailsViewFactory;
import com.brisario.brisario.mvp.contract.LawyerReporterDetailsContract;
import com.brisario.brisario.mvp.model.LawyerReporterDetailsModel;
import com.brisario.brisario.mvp.model.LawyerReporterDetailsModel_Factory;
import com.brisario.brisario.mvp.presenter.LawyerReporterDetailsPresenter;
import com.brisario.brisario.mvp.presenter.LawyerReporterDetailsPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.LawyerReporterDetailsActivity;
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
 * Written by hand in the form Dagger generates: wires LawyerReporterDetailsActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerLawyerReporterDetailsComponent implements LawyerReporterDetailsComponent {
  /**
   * Message attached to the NullPointerException when an AppComponent accessor returns null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<LawyerReporterDetailsModel> lawyerReporterDetailsModelProvider;
  private Provider<LawyerReporterDetailsContract.View> provideLawyerReporterDetailsViewProvider;
  private Provider<LawyerReporterDetailsContract.Model> provideLawyerReporterDetailsModelProvider;
  private Provider<LawyerReporterDetailsPresenter> lawyerReporterDetailsPresenterProvider;

  private DaggerLawyerReporterDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda re-reads AppComponent on every get(), so a null service fails at the point it is
    // requested, not when the lambda is created.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Ordered before the module model provider, which takes this field as its argument; reversing
    // them would supply null. DoubleCheck keeps the first model created.
    this.lawyerReporterDetailsModelProvider = DoubleCheck.provider(LawyerReporterDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view comes from the module and is cached, so every presenter built by this component
    // receives the same view object.
    this.provideLawyerReporterDetailsViewProvider = DoubleCheck.provider(LawyerReporterDetailsModule_ProvideLawyerReporterDetailsViewFactory.create(builder.lawyerReporterDetailsModule));
    this.provideLawyerReporterDetailsModelProvider = DoubleCheck.provider(LawyerReporterDetailsModule_ProvideLawyerReporterDetailsModelFactory.create(builder.lawyerReporterDetailsModule, lawyerReporterDetailsModelProvider));
    // Assigned last since it depends on both module providers; lacking a cache, it yields a new
    // presenter on each get().
    this.lawyerReporterDetailsPresenterProvider = LawyerReporterDetailsPresenter_Factory.create(provideLawyerReporterDetailsModelProvider, provideLawyerReporterDetailsViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Obtains a fresh presenter backed by the cached model and view and stores it on the activity
   * via the base class injector.
   */
  @Override
  public void inject(LawyerReporterDetailsActivity activity) {
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, lawyerReporterDetailsPresenterProvider.get());
  }

  public static final class Builder {
    private LawyerReporterDetailsModule lawyerReporterDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming LawyerReporterDetailsModule when it is missing, even if
     * AppComponent is missing too; otherwise it returns a fresh component with its own caches.
     */
    public LawyerReporterDetailsComponent build() {
      if (lawyerReporterDetailsModule == null) {
        throw new IllegalStateException(LawyerReporterDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLawyerReporterDetailsComponent(this);
    }

    /**
     * Null fails immediately; a second call replaces the earlier module.
     */
    public Builder lawyerReporterDetailsModule(LawyerReporterDetailsModule lawyerReporterDetailsModule) {
      this.lawyerReporterDetailsModule = Preconditions.checkNotNull(lawyerReporterDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
