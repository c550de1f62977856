/*
 * Wires one presenter graph that serves two screens, SecurityActivity and UserSetActivity. The
 * Builder gathers a SecurityModule and an AppComponent, and build() validates them before the
 * constructor calls initialize(). The app-wide services are fetched from AppComponent each time a
 * provider is asked. The security model, contract model and view are memoized per component, and
 * the presenter provider combines them. Either inject method may be called, in any order, once
 * build() has succeeded.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.SecurityModule;
import com.brisario.brisario.di.module.SecurityModule_ProvideSecurityModelFactory;
import com.brisario.brisario.di.module.SecurityModule_ProvideSecurityViewFactory;
import com.brisario.brisario.mvp.contract.SecurityContract;
import com.brisario.brisario.mvp.model.SecurityModel;
import com.brisario.brisario.mvp.model.SecurityModel_Factory;
import com.brisario.brisario.mvp.presenter.SecurityPresenter;
import com.brisario.brisario.mvp.presenter.SecurityPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.SecurityActivity;
import com.brisario.brisario.mvp.ui.activity.UserSetActivity;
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
 * Written by hand in the form Dagger generates: wires SecurityActivity, UserSetActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerSecurityComponent implements SecurityComponent {
  /**
   * Used as the NullPointerException message when AppComponent yields null for a requested
   * service.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<SecurityModel> securityModelProvider;
  private Provider<SecurityContract.View> provideSecurityViewProvider;
  private Provider<SecurityContract.Model> provideSecurityModelProvider;
  /**
   * The one provider without DoubleCheck. Each get() asks the factory again instead of returning a
   * stored presenter.
   */
  private Provider<SecurityPresenter> securityPresenterProvider;

  private DaggerSecurityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Kept as a final local so the provider lambdas capture this instance rather than the mutable
    // builder field.
    final AppComponent appComponent = builder.appComponent;
    // Every get() on these lambdas calls AppComponent afresh and throws with NOT_NULL on a null
    // result.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck caches the first result, so this component creates one SecurityModel at most.
    this.securityModelProvider = DoubleCheck.provider(SecurityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Cached as well. If one component injects both activities, both presenters receive this same
    // view object.
    this.provideSecurityViewProvider = DoubleCheck.provider(SecurityModule_ProvideSecurityViewFactory.create(builder.securityModule));
    // Reads securityModelProvider, so it must come after that assignment or the factory would get
    // null.
    this.provideSecurityModelProvider = DoubleCheck.provider(SecurityModule_ProvideSecurityModelFactory.create(builder.securityModule, securityModelProvider));
    this.securityPresenterProvider = SecurityPresenter_Factory.create(provideSecurityModelProvider, provideSecurityViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(SecurityActivity activity) {
    // Shares securityPresenterProvider with the UserSetActivity overload below, so the two screens
    // get presenters built from the same cached model and view.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, securityPresenterProvider.get());
  }

  @Override
  public void inject(UserSetActivity activity) {
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, securityPresenterProvider.get());
  }

  public static final class Builder {
    private SecurityModule securityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * SecurityModule is checked before AppComponent. A builder with neither set reports the module
     * missing.
     */
    public SecurityComponent build() {
      if (securityModule == null) {
        throw new IllegalStateException(SecurityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSecurityComponent(this);
    }

    public Builder securityModule(SecurityModule securityModule) {
      // A null module is rejected immediately with NullPointerException.
      this.securityModule = Preconditions.checkNotNull(securityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
