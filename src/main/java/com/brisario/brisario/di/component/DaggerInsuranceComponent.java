/*
 * Supplies InsuranceActivity with its presenter by combining an InsuranceModule with services
 * taken from the app-wide AppComponent. Callers go through builder(), set both dependencies, call
 * build(), then inject(). The constructor wires the providers in initialize(). The model and view
 * are cached per component, while the AppComponent services are fetched lazily through lambdas
 * each time they are read.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.InsuranceModule;
import com.brisario.brisario.di.module.InsuranceModule_ProvideInsuranceModelFactory;
import com.brisario.brisario.di.module.InsuranceModule_ProvideInsuranceViewFactory;
import com.brisario.brisario.mvp.contract.InsuranceContract;
import com.brisario.brisario.mvp.model.InsuranceModel;
import com.brisario.brisario.mvp.model.InsuranceModel_Factory;
import com.brisario.brisario.mvp.presenter.InsurancePresenter;
import com.brisario.brisario.mvp.presenter.InsurancePresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.InsuranceActivity;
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
 * Written by hand in the form Dagger generates: wires InsuranceActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerInsuranceComponent implements InsuranceComponent {
  /**
   * Message of the NullPointerException raised when an AppComponent accessor returns null at the
   * moment a provider is read.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<InsuranceModel> insuranceModelProvider;
  private Provider<InsuranceContract.View> provideInsuranceViewProvider;
  private Provider<InsuranceContract.Model> provideInsuranceModelProvider;
  private Provider<InsurancePresenter> insurancePresenterProvider;

  private DaggerInsuranceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda calls its AppComponent accessor when read, not here, and again on every read, so
    // a null service surfaces only when something actually asks for it.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Assigned before the module model provider below, which takes this field as input; swapping
    // the lines would hand that factory null. DoubleCheck builds the model on the first get() and
    // returns the same one afterwards.
    this.insuranceModelProvider = DoubleCheck.provider(InsuranceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInsuranceViewProvider = DoubleCheck.provider(InsuranceModule_ProvideInsuranceViewFactory.create(builder.insuranceModule));
    this.provideInsuranceModelProvider = DoubleCheck.provider(InsuranceModule_ProvideInsuranceModelFactory.create(builder.insuranceModule, insuranceModelProvider));
    // Not wrapped in DoubleCheck, so two inject() calls yield two presenters that both draw on the
    // single cached model and view.
    this.insurancePresenterProvider = InsurancePresenter_Factory.create(provideInsuranceModelProvider, provideInsuranceViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Reads the presenter provider, whose factory draws on the cached model and view providers, and
   * stores the result on the activity through the base activity injector.
   */
  @Override
  public void inject(InsuranceActivity insuranceActivity) {
    BaseActivity_MembersInjector.injectMPresenter(insuranceActivity, insurancePresenterProvider.get());
  }

  public static final class Builder {
    private InsuranceModule insuranceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so when both are unset the message names InsuranceModule, for
     * example "com.brisario.brisario.di.module.InsuranceModule must be set".
     */
    public InsuranceComponent build() {
      if (insuranceModule == null) {
        throw new IllegalStateException(InsuranceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInsuranceComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, so build() fails only for a setter never
     * called; a second call replaces the module.
     */
    public Builder insuranceModule(InsuranceModule insuranceModule) {
      this.insuranceModule = Preconditions.checkNotNull(insuranceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
