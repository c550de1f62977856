/*
 * Turns an AppComponent and a ConsumptionDataModule-style input, here ComplaintsDetailsModule,
 * into providers, then supplies presenters to ComplaintsDetailsActivity. Control runs Builder
 * setters, then build, then the private constructor, which calls initialize exactly once to link
 * the provider chain. After that, inject is the only entry point, and each call pulls a presenter
 * through that chain. App-wide services reach the chain only through lambdas that query the
 * AppComponent when a value is requested.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.ComplaintsDetailsModule;
import com.brisario.brisario.di.module.ComplaintsDetailsModule_ProvideComplaintsDetailsModelFactory;
import com.brisario.brisario.di.module.ComplaintsDetailsModule_ProvideComplaintsDetailsViewFactory;
import com.brisario.brisario.mvp.contract.ComplaintsDetailsContract;
import com.brisario.brisario.mvp.model.ComplaintsDetailsModel;
import com.brisario.brisario.mvp.model.ComplaintsDetailsModel_Factory;
import com.brisario.brisario.mvp.presenter.ComplaintsDetailsPresenter;
import com.brisario.brisario.mvp.presenter.ComplaintsDetailsPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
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
 * Written by hand in the form Dagger generates: wires ComplaintsDetailsActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerComplaintsDetailsComponent implements ComplaintsDetailsComponent {
  /**
   * Message of the NullPointerException thrown when an AppComponent accessor returns null inside
   * one of the lambdas set up in initialize.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Holds the concrete model built from repository manager, Gson and Application; it is only read
   * by the module-backed contract provider below.
   */
  private Provider<ComplaintsDetailsModel> complaintsDetailsModelProvider;
  private Provider<ComplaintsDetailsContract.View> provideComplaintsDetailsViewProvider;
  private Provider<ComplaintsDetailsContract.Model> provideComplaintsDetailsModelProvider;
  /**
   * Left unwrapped, so every get runs the factory again instead of returning a stored presenter.
   */
  private Provider<ComplaintsDetailsPresenter> complaintsDetailsPresenterProvider;

  /**
   * Reached only through Builder.build, which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerComplaintsDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda calls the AppComponent accessor on every get and stores nothing, so whether the
    // same object comes back is decided by the AppComponent.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck builds the model on the first get and returns that instance afterwards, so one
    // component holds one model.
    this.complaintsDetailsModelProvider = DoubleCheck.provider(ComplaintsDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideComplaintsDetailsViewProvider = DoubleCheck.provider(ComplaintsDetailsModule_ProvideComplaintsDetailsViewFactory.create(builder.complaintsDetailsModule));
    // Must run after the assignment above because it reads complaintsDetailsModelProvider; in the
    // reverse order it would capture null.
    this.provideComplaintsDetailsModelProvider = DoubleCheck.provider(ComplaintsDetailsModule_ProvideComplaintsDetailsModelFactory.create(builder.complaintsDetailsModule, complaintsDetailsModelProvider));
    // Here appManager is passed before application; the order must match this factory's create
    // parameters, since both are plain Provider arguments.
    this.complaintsDetailsPresenterProvider = ComplaintsDetailsPresenter_Factory.create(provideComplaintsDetailsModelProvider, provideComplaintsDetailsViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void inject(ComplaintsDetailsActivity activity) {
    // Two inject calls on one component, for example after the activity is recreated, yield two
    // presenters that share the cached model and view.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, complaintsDetailsPresenterProvider.get());
  }

  /**
   * Holds the two required inputs; each setter returns the same builder so calls can be chained
   * before build.
   */
  public static final class Builder {
    private ComplaintsDetailsModule complaintsDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so with neither input set the exception names
     * ComplaintsDetailsModule.
     */
    public ComplaintsDetailsComponent build() {
      if (complaintsDetailsModule == null) {
        throw new IllegalStateException(ComplaintsDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerComplaintsDetailsComponent(this);
    }

    public Builder complaintsDetailsModule(ComplaintsDetailsModule complaintsDetailsModule) {
      // A null argument fails here at once with NullPointerException rather than later in build; a
      // second call replaces the earlier module.
      this.complaintsDetailsModule = Preconditions.checkNotNull(complaintsDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule as the module setter: null is rejected immediately and a later call overwrites
      // the stored AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
