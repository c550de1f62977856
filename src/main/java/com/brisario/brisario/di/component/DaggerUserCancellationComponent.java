/*
 * Wires UserCancellationActivity and UserCheckActivity to the same kind of presenter. A Builder
 * gathers a UserCancellationModule and an AppComponent, and initialize chains factories so that
 * the presenter takes a model and view from the module plus services from AppComponent. The model
 * and view are memoized per component instance, so both activities injected from one component get
 * separate presenters that share one model and one view. AppComponent services are looked up
 * lazily each time a factory needs them.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.UserCancellationModule;
import com.brisario.brisario.di.module.UserCancellationModule_ProvideUserCancellationModelFactory;
import com.brisario.brisario.di.module.UserCancellationModule_ProvideUserCancellationViewFactory;
import com.brisario.brisario.mvp.contract.UserCancellationContract;
import com.brisario.brisario.mvp.model.UserCancellationModel;
import com.brisario.brisario.mvp.model.UserCancellationModel_Factory;
import com.brisario.brisario.mvp.presenter.UserCancellationPresenter;
import com.brisario.brisario.mvp.presenter.UserCancellationPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.UserCancellationActivity;
import com.brisario.brisario.mvp.ui.activity.UserCheckActivity;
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
 * Written by hand in the form Dagger generates: wires UserCancellationActivity, UserCheckActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerUserCancellationComponent implements UserCancellationComponent {
  /**
   * Text of the NullPointerException raised when any AppComponent accessor below returns null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<UserCancellationModel> userCancellationModelProvider;
  private Provider<UserCancellationContract.View> provideUserCancellationViewProvider;
  private Provider<UserCancellationContract.Model> provideUserCancellationModelProvider;
  /**
   * Kept unmemoized on purpose, so each inject call receives its own presenter.
   */
  private Provider<UserCancellationPresenter> userCancellationPresenterProvider;

  private DaggerUserCancellationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captured as a final local; the lambdas close over it, not over the Builder, so later Builder
    // changes do not reach this component.
    final AppComponent appComponent = builder.appComponent;
    // These five lambdas call AppComponent on every get(), so the values are never cached here; a
    // null result fails with NOT_NULL.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck creates the model once, even under concurrent first calls, and returns the same
    // instance afterwards.
    this.userCancellationModelProvider = DoubleCheck.provider(UserCancellationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideUserCancellationViewProvider = DoubleCheck.provider(UserCancellationModule_ProvideUserCancellationViewFactory.create(builder.userCancellationModule));
    // Depends on userCancellationModelProvider already being assigned, because the factory stores
    // the reference it receives at this point.
    this.provideUserCancellationModelProvider = DoubleCheck.provider(UserCancellationModule_ProvideUserCancellationModelFactory.create(builder.userCancellationModule, userCancellationModelProvider));
    // Arguments are positional and follow UserCancellationPresenter_Factory.create: model, view,
    // error handler, application, app manager.
    this.userCancellationPresenterProvider = UserCancellationPresenter_Factory.create(provideUserCancellationModelProvider, provideUserCancellationViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(UserCancellationActivity activity) {
    // Each call builds a new presenter through the factory chain and sets it on the activity's
    // presenter field.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, userCancellationPresenterProvider.get());
  }

  @Override
  public void inject(UserCheckActivity activity) {
    // Uses the same presenter provider, so a UserCheckActivity gets a presenter of the same type,
    // sharing model and view with any other target injected from this component.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, userCancellationPresenterProvider.get());
  }

  public static final class Builder {
    private UserCancellationModule userCancellationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException if either value is missing, testing the module first
     * and AppComponent second.
     */
    public UserCancellationComponent build() {
      if (userCancellationModule == null) {
        throw new IllegalStateException(UserCancellationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserCancellationComponent(this);
    }

    public Builder userCancellationModule(UserCancellationModule userCancellationModule) {
      // A null module throws immediately, so the build() checks only catch setters that were never
      // called.
      this.userCancellationModule = Preconditions.checkNotNull(userCancellationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
