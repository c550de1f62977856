/*
 * Wires BindIdentityActivity to its presenter, using a BindIdentityModule for the view and an
 * AppComponent for repository access, JSON handling, the Application, error handling and app
 * management. Construction goes through builder(), then both setters, then build, which creates
 * the component and runs initialize. inject is the only point where objects are actually created.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.BindIdentityModule;
import com.brisario.brisario.di.module.BindIdentityModule_ProvideBindIdentityModelFactory;
import com.brisario.brisario.di.module.BindIdentityModule_ProvideBindIdentityViewFactory;
import com.brisario.brisario.mvp.contract.BindIdentityContract;
import com.brisario.brisario.mvp.model.BindIdentityModel;
import com.brisario.brisario.mvp.model.BindIdentityModel_Factory;
import com.brisario.brisario.mvp.presenter.BindIdentityPresenter;
import com.brisario.brisario.mvp.presenter.BindIdentityPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.BindIdentityActivity;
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
 * Written by hand in the form Dagger generates: wires BindIdentityActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerBindIdentityComponent implements BindIdentityComponent {
  /**
   * Text carried by the NullPointerException when an AppComponent accessor yields null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<BindIdentityModel> bindIdentityModelProvider;
  private Provider<BindIdentityContract.View> provideBindIdentityViewProvider;
  private Provider<BindIdentityContract.Model> provideBindIdentityModelProvider;
  private Provider<BindIdentityPresenter> bindIdentityPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, after both inputs are verified.
   */
  private DaggerBindIdentityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The repository manager and Gson here feed the model factory only; the presenter does not
    // receive them.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    // The error handler and app manager go straight to the presenter without passing through the
    // model.
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Once DoubleCheck has a value it returns it on every later get, so the model lives as long as
    // this component.
    this.bindIdentityModelProvider = DoubleCheck.provider(BindIdentityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideBindIdentityViewProvider = DoubleCheck.provider(BindIdentityModule_ProvideBindIdentityViewFactory.create(builder.bindIdentityModule));
    // The module's model provision receives the cached concrete model, and its result is cached
    // again, so the same contract model is returned each time.
    this.provideBindIdentityModelProvider = DoubleCheck.provider(BindIdentityModule_ProvideBindIdentityModelFactory.create(builder.bindIdentityModule, bindIdentityModelProvider));
    this.bindIdentityPresenterProvider = BindIdentityPresenter_Factory.create(provideBindIdentityModelProvider, provideBindIdentityViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(BindIdentityActivity activity) {
    // The freshly built presenter is handed to the activity through
    // BaseXfbActivity_MembersInjector.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, bindIdentityPresenterProvider.get());
  }

  public static final class Builder {
    private BindIdentityModule bindIdentityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks run in order: a missing module throws before appComponent is examined.
     */
    public BindIdentityComponent build() {
      if (bindIdentityModule == null) {
        throw new IllegalStateException(BindIdentityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindIdentityComponent(this);
    }

    /**
     * Chained setter; null is refused on the spot with NullPointerException.
     */
    public Builder bindIdentityModule(BindIdentityModule bindIdentityModule) {
      this.bindIdentityModule = Preconditions.checkNotNull(bindIdentityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
