/*
 * Creates the presenter for a PremiumBrandActivity and injects it, with shared services from an
 * AppComponent and screen bindings from a PremiumBrandModule. A component is made through
 * builder(), both setters and build(); initialize then wires the providers once and leaves all
 * creation to the first inject. Unlike the activity components that use
 * BaseXfbActivity_MembersInjector, inject here goes through the com.jess.arms
 * BaseActivity_MembersInjector.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.PremiumBrandModule;
import com.brisario.brisario.di.module.PremiumBrandModule_ProvidePremiumBrandModelFactory;
import com.brisario.brisario.di.module.PremiumBrandModule_ProvidePremiumBrandViewFactory;
import com.brisario.brisario.mvp.contract.PremiumBrandContract;
import com.brisario.brisario.mvp.model.PremiumBrandModel;
import com.brisario.brisario.mvp.model.PremiumBrandModel_Factory;
import com.brisario.brisario.mvp.presenter.PremiumBrandPresenter;
import com.brisario.brisario.mvp.presenter.PremiumBrandPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.PremiumBrandActivity;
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
 * Written by hand in the form Dagger generates: wires PremiumBrandActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerPremiumBrandComponent implements PremiumBrandComponent {
  /**
   * Text of the NullPointerException raised when an AppComponent method returns null inside a
   * provider.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<PremiumBrandModel> premiumBrandModelProvider;
  private Provider<PremiumBrandContract.View> providePremiumBrandViewProvider;
  /**
   * Yields the module's model, built around the single cached PremiumBrandModel.
   */
  private Provider<PremiumBrandContract.Model> providePremiumBrandModelProvider;
  private Provider<PremiumBrandPresenter> premiumBrandPresenterProvider;

  private DaggerPremiumBrandComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Read from the builder once; build() has checked it, so the lambdas below never capture null.
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck makes this the only PremiumBrandModel the component creates, built on the first
    // get() rather than here.
    this.premiumBrandModelProvider = DoubleCheck.provider(PremiumBrandModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePremiumBrandViewProvider = DoubleCheck.provider(PremiumBrandModule_ProvidePremiumBrandViewFactory.create(builder.premiumBrandModule));
    this.providePremiumBrandModelProvider = DoubleCheck.provider(PremiumBrandModule_ProvidePremiumBrandModelFactory.create(builder.premiumBrandModule, premiumBrandModelProvider));
    // Left unscoped, so each get() asks the factory again while reusing the cached model and view
    // providers.
    this.premiumBrandPresenterProvider = PremiumBrandPresenter_Factory.create(providePremiumBrandModelProvider, providePremiumBrandViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(PremiumBrandActivity activity) {
    // Assigns the presenter through BaseActivity_MembersInjector rather than the BaseXfbActivity
    // one.
    BaseActivity_MembersInjector.injectMPresenter(activity, premiumBrandPresenterProvider.get());
  }

  public static final class Builder {
    private PremiumBrandModule premiumBrandModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then the AppComponent, throwing IllegalStateException that names
     * whichever is missing.
     */
    public PremiumBrandComponent build() {
      if (premiumBrandModule == null) {
        throw new IllegalStateException(PremiumBrandModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPremiumBrandComponent(this);
    }

    public Builder premiumBrandModule(PremiumBrandModule premiumBrandModule) {
      // Null throws NullPointerException here; repeated calls keep only the last module.
      this.premiumBrandModule = Preconditions.checkNotNull(premiumBrandModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
