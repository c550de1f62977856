/*
 * Equips JoinCommitteeActivity with a presenter assembled from a JoinCommitteeModule and the
 * shared AppComponent. The expected sequence is builder(), both setters, build(), then inject();
 * build() refuses to proceed when either dependency is unset. initialize() connects the providers
 * and caches the model and view for the component's lifetime. The presenter combines them with
 * three AppComponent services.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.JoinCommitteeModule;
import com.brisario.brisario.di.module.JoinCommitteeModule_ProvideJoinCommitteeModelFactory;
import com.brisario.brisario.di.module.JoinCommitteeModule_ProvideJoinCommitteeViewFactory;
import com.brisario.brisario.mvp.contract.JoinCommitteeContract;
import com.brisario.brisario.mvp.model.JoinCommitteeModel;
import com.brisario.brisario.mvp.model.JoinCommitteeModel_Factory;
import com.brisario.brisario.mvp.presenter.JoinCommitteePresenter;
import com.brisario.brisario.mvp.presenter.JoinCommitteePresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.JoinCommitteeActivity;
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
 * Written by hand in the form Dagger generates: wires JoinCommitteeActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerJoinCommitteeComponent implements JoinCommitteeComponent {
  /**
   * Message for the NullPointerException raised if an AppComponent accessor returns null when
   * read.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<JoinCommitteeModel> joinCommitteeModelProvider;
  private Provider<JoinCommitteeContract.View> provideJoinCommitteeViewProvider;
  private Provider<JoinCommitteeContract.Model> provideJoinCommitteeModelProvider;
  /**
   * Holds an uncached factory, so each get() builds a distinct presenter on top of the cached
   * model and view.
   */
  private Provider<JoinCommitteePresenter> joinCommitteePresenterProvider;

  private DaggerJoinCommitteeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captured as a final local for the lambdas below, which call AppComponent at each get()
    // rather than here.
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Has to be assigned before the module model line, which consumes it; otherwise that factory
    // would receive null. DoubleCheck builds the model on first request and returns it from then
    // on.
    this.joinCommitteeModelProvider = DoubleCheck.provider(JoinCommitteeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideJoinCommitteeViewProvider = DoubleCheck.provider(JoinCommitteeModule_ProvideJoinCommitteeViewFactory.create(builder.joinCommitteeModule));
    this.provideJoinCommitteeModelProvider = DoubleCheck.provider(JoinCommitteeModule_ProvideJoinCommitteeModelFactory.create(builder.joinCommitteeModule, joinCommitteeModelProvider));
    this.joinCommitteePresenterProvider = JoinCommitteePresenter_Factory.create(provideJoinCommitteeModelProvider, provideJoinCommitteeViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Reads the presenter provider and assigns the result to the activity through the base activity
   * injector.
   */
  @Override
  public void inject(JoinCommitteeActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, joinCommitteePresenterProvider.get());
  }

  public static final class Builder {
    private JoinCommitteeModule joinCommitteeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is verified first, so when both are missing the message names
     * JoinCommitteeModule; building twice gives two components with separate caches.
     */
    public JoinCommitteeComponent build() {
      if (joinCommitteeModule == null) {
        throw new IllegalStateException(JoinCommitteeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJoinCommitteeComponent(this);
    }

    /**
     * Throws a NullPointerException on null input; a later call overrides the stored module.
     */
    public Builder joinCommitteeModule(JoinCommitteeModule joinCommitteeModule) {
      this.joinCommitteeModule = Preconditions.checkNotNull(joinCommitteeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
