/*
 * Assembles what SubmitComplainActivity needs: the Builder takes a SubmitComplainModule and the
 * shared AppComponent, build() stops with IllegalStateException if either is absent, and
 * initialize() links factories into providers. Repository manager, Gson and application flow from
 * AppComponent into the model factory; the module turns that model and its own view into the
 * contract types; the presenter factory combines them with the error handler, application and app
 * manager. inject(activity) is the only consumer and may be called repeatedly.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.SubmitComplainModule;
import com.brisario.brisario.di.module.SubmitComplainModule_ProvideSubmitComplainModelFactory;
import com.brisario.brisario.di.module.SubmitComplainModule_ProvideSubmitComplainViewFactory;
import com.brisario.brisario.mvp.contract.SubmitComplainContract;
import com.brisario.brisario.mvp.model.SubmitComplainModel;
import com.brisario.brisario.mvp.model.SubmitComplainModel_Factory;
import com.brisario.brisario.mvp.presenter.SubmitComplainPresenter;
import com.brisario.brisario.mvp.presenter.SubmitComplainPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.create.SubmitComplainActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires SubmitComplainActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerSubmitComplainComponent implements SubmitComplainComponent {
  /**
   * Used as the NullPointerException message for any AppComponent getter that returns null at
   * request time.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<SubmitComplainModel> submitComplainModelProvider;
  private Provider<SubmitComplainContract.View> provideSubmitComplainViewProvider;
  private Provider<SubmitComplainContract.Model> provideSubmitComplainModelProvider;
  private Provider<SubmitComplainPresenter> submitComplainPresenterProvider;

  private DaggerSubmitComplainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captured in a final local so the lambdas below can read it; the builder's fields are read
    // only during this method, so later setter calls on the same Builder affect only components
    // built afterwards.
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Memoized through DoubleCheck, so the model factory runs at most once per component, on first
    // demand.
    this.submitComplainModelProvider = DoubleCheck.provider(SubmitComplainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSubmitComplainViewProvider = DoubleCheck.provider(SubmitComplainModule_ProvideSubmitComplainViewFactory.create(builder.submitComplainModule));
    // Must follow the line that sets submitComplainModelProvider, which it receives as an
    // argument.
    this.provideSubmitComplainModelProvider = DoubleCheck.provider(SubmitComplainModule_ProvideSubmitComplainModelFactory.create(builder.submitComplainModule, submitComplainModelProvider));
    // Not memoized: every get() makes a new presenter, while the model and view it receives come
    // from the single-instance providers above.
    this.submitComplainPresenterProvider = SubmitComplainPresenter_Factory.create(provideSubmitComplainModelProvider, provideSubmitComplainViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(SubmitComplainActivity activity) {
    // Stores the new presenter through the base activity's injector, so calling this again swaps
    // in a fresh presenter.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, submitComplainPresenterProvider.get());
  }

  public static final class Builder {
    private SubmitComplainModule submitComplainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, so with neither value set the exception names SubmitComplainModule.
     */
    public SubmitComplainComponent build() {
      if (submitComplainModule == null) {
        throw new IllegalStateException(SubmitComplainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubmitComplainComponent(this);
    }

    public Builder submitComplainModule(SubmitComplainModule submitComplainModule) {
      this.submitComplainModule = Preconditions.checkNotNull(submitComplainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
