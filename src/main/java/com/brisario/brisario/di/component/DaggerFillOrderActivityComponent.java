/*
 * Provides the presenter for a FillOrderActivity. The Builder takes a module and the AppComponent,
 * build checks both, and initialize creates the providers once. The model is made from the
 * repository manager alone. The model, the view and the contract model are shared across
 * injections, while each inject call builds a new FillOrderActivityPresenter. The presenter
 * factory takes the app manager before the application, unlike the EdText or Evaluate components
 * in this package.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.FillOrderActivityModule;
import com.brisario.brisario.di.module.FillOrderActivityModule_ProvideFillOrderActivityModelFactory;
import com.brisario.brisario.di.module.FillOrderActivityModule_ProvideFillOrderActivityViewFactory;
import com.brisario.brisario.mvp.contract.FillOrderActivityContract;
import com.brisario.brisario.mvp.model.FillOrderActivityModel;
import com.brisario.brisario.mvp.model.FillOrderActivityModel_Factory;
import com.brisario.brisario.mvp.presenter.FillOrderActivityPresenter;
import com.brisario.brisario.mvp.presenter.FillOrderActivityPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.service.FillOrderActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires FillOrderActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerFillOrderActivityComponent implements FillOrderActivityComponent {
  /**
   * Message for checkNotNull on AppComponent services; a null return throws a NullPointerException
   * with this text when that service is requested.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * DoubleCheck-cached, so the model is built once on first demand.
   */
  private Provider<FillOrderActivityModel> fillOrderActivityModelProvider;
  private Provider<FillOrderActivityContract.View> provideFillOrderActivityViewProvider;
  private Provider<FillOrderActivityContract.Model> provideFillOrderActivityModelProvider;
  /**
   * No caching: every get() constructs a new presenter.
   */
  private Provider<FillOrderActivityPresenter> fillOrderActivityPresenterProvider;

  private DaggerFillOrderActivityComponent(Builder builder) {
    // Sets every provider field; inject depends on this having completed.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These lambdas close over the local appComponent and call it again on each request, keeping
    // no copy.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // The model is built from the repository manager only.
    this.fillOrderActivityModelProvider = DoubleCheck.provider(FillOrderActivityModel_Factory.create(repositoryManagerProvider));
    // The builder's module at build time is captured, and the first view it produces is kept.
    this.provideFillOrderActivityViewProvider = DoubleCheck.provider(FillOrderActivityModule_ProvideFillOrderActivityViewFactory.create(builder.fillOrderActivityModule));
    // Needs fillOrderActivityModelProvider assigned beforehand; moving this line up would pass a
    // null provider.
    this.provideFillOrderActivityModelProvider = DoubleCheck.provider(FillOrderActivityModule_ProvideFillOrderActivityModelFactory.create(builder.fillOrderActivityModule, fillOrderActivityModelProvider));
    // The presenter's arguments are model, view, error handler, app manager, application. Here the
    // app manager comes before the application, matching this factory's parameters.
    this.fillOrderActivityPresenterProvider = FillOrderActivityPresenter_Factory.create(provideFillOrderActivityModelProvider, provideFillOrderActivityViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void inject(FillOrderActivity activity) {
    // Injects through the framework's BaseActivity injector. Example: two inject calls give two
    // presenters sharing one model and one view.
    BaseActivity_MembersInjector.injectMPresenter(activity, fillOrderActivityPresenterProvider.get());
  }

  public static final class Builder {
    private FillOrderActivityModule fillOrderActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FillOrderActivityComponent build() {
      // The module is checked ahead of the app component. Each failure is an IllegalStateException
      // naming the missing type.
      if (fillOrderActivityModule == null) {
        throw new IllegalStateException(FillOrderActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFillOrderActivityComponent(this);
    }

    public Builder fillOrderActivityModule(FillOrderActivityModule fillOrderActivityModule) {
      // A null module throws NullPointerException here; calling again replaces the earlier value.
      this.fillOrderActivityModule = Preconditions.checkNotNull(fillOrderActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
