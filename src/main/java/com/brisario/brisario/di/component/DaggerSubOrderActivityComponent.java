/*
 * Builds the dependency graph for SubOrderActivity: a Builder collects a SubOrderActivityModule
 * and the app-wide AppComponent, build() rejects a missing one, and the private constructor chains
 * factories into providers. AppComponent services reach the model and presenter factories through
 * null-checking lambdas, the model and view are created once per component, and each inject call
 * builds a presenter from them. Callers go builder(), both setters, build(), then inject.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.SubOrderActivityModule;
import com.brisario.brisario.di.module.SubOrderActivityModule_ProvideSubOrderActivityModelFactory;
import com.brisario.brisario.di.module.SubOrderActivityModule_ProvideSubOrderActivityViewFactory;
import com.brisario.brisario.mvp.contract.SubOrderActivityContract;
import com.brisario.brisario.mvp.model.SubOrderActivityModel;
import com.brisario.brisario.mvp.model.SubOrderActivityModel_Factory;
import com.brisario.brisario.mvp.presenter.SubOrderActivityPresenter;
import com.brisario.brisario.mvp.presenter.SubOrderActivityPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.service.SubOrderActivity;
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
 * Written by hand in the form Dagger generates: wires SubOrderActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerSubOrderActivityComponent implements SubOrderActivityComponent {
  /**
   * Message for the NullPointerException raised when an AppComponent getter returns null; it fires
   * only when the matching provider's get() runs, not during construction.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<SubOrderActivityModel> subOrderActivityModelProvider;
  private Provider<SubOrderActivityContract.View> provideSubOrderActivityViewProvider;
  private Provider<SubOrderActivityContract.Model> provideSubOrderActivityModelProvider;
  private Provider<SubOrderActivityPresenter> subOrderActivityPresenterProvider;

  private DaggerSubOrderActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any provider that takes it as an argument; moving the
   * contract-model line above the concrete-model line would hand a null provider to the module
   * factory.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The lambdas ask appComponent afresh on every get() and cache nothing themselves.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck memoizes the first get(), so the model, view and contract model are each made at
    // most once per component.
    this.subOrderActivityModelProvider = DoubleCheck.provider(SubOrderActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSubOrderActivityViewProvider = DoubleCheck.provider(SubOrderActivityModule_ProvideSubOrderActivityViewFactory.create(builder.subOrderActivityModule));
    this.provideSubOrderActivityModelProvider = DoubleCheck.provider(SubOrderActivityModule_ProvideSubOrderActivityModelFactory.create(builder.subOrderActivityModule, subOrderActivityModelProvider));
    // Not wrapped, so each get() runs the presenter factory anew while reusing the memoized model
    // and view.
    this.subOrderActivityPresenterProvider = SubOrderActivityPresenter_Factory.create(provideSubOrderActivityModelProvider, provideSubOrderActivityViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(SubOrderActivity activity) {
    // Injecting the same activity twice replaces its presenter with a new one bound to the same
    // model and view.
    BaseActivity_MembersInjector.injectMPresenter(activity, subOrderActivityPresenterProvider.get());
  }

  public static final class Builder {
    private SubOrderActivityModule subOrderActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SubOrderActivityComponent build() {
      if (subOrderActivityModule == null) {
        throw new IllegalStateException(SubOrderActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubOrderActivityComponent(this);
    }

    public Builder subOrderActivityModule(SubOrderActivityModule subOrderActivityModule) {
      // A null argument fails here with a NullPointerException instead of reaching build(); a
      // second call keeps only the last value.
      this.subOrderActivityModule = Preconditions.checkNotNull(subOrderActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
