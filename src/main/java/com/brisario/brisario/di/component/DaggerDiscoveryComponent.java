/*
 * Gives a DiscoveryFragment its presenter. The Builder collects a module and the AppComponent, and
 * build refuses to continue unless both are set. The constructor then wires every provider once.
 * App-wide services are fetched from the AppComponent on each request, while the home model, the
 * view and the contract model are each made once per component. Each inject call builds a fresh
 * CommonPresenter from those shared pieces.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.DiscoveryModule;
import com.brisario.brisario.di.module.HomeListModule_ProvideHomeModelFactory;
import com.brisario.brisario.di.module.HomeListModule_ProvideHomeViewFactory;
import com.brisario.brisario.mvp.contract.HomeListContract;
import com.brisario.brisario.mvp.model.HomeModel;
import com.brisario.brisario.mvp.model.HomeModel_Factory;
import com.brisario.brisario.mvp.presenter.CommonPresenter;
import com.brisario.brisario.mvp.presenter.CommonPresenter_Factory;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.DiscoveryFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires DiscoveryFragment to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerDiscoveryComponent implements DiscoveryComponent {
  /**
   * Passed to Preconditions.checkNotNull, which throws a NullPointerException with this text if
   * the AppComponent returns null. The failure surfaces when a service is first requested, not
   * when build runs.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Left unscoped, so every get() yields a new presenter; only its model and view are shared.
   */
  private Provider<CommonPresenter> commonPresenterProvider;

  private DaggerDiscoveryComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The lambdas capture the local appComponent rather than the builder, so later setter calls on
    // the builder do not affect this component. Each get() asks the AppComponent again and caches
    // nothing here.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck keeps the first instance it gets. This local must exist before the contract
    // model provider on the next lines captures it.
    Provider<HomeModel> homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider));
    Provider<HomeListContract.View> viewProvider = DoubleCheck.provider(HomeListModule_ProvideHomeViewFactory.create(builder.discoveryModule));
    Provider<HomeListContract.Model> modelProvider = DoubleCheck.provider(HomeListModule_ProvideHomeModelFactory.create(builder.discoveryModule, homeModelProvider));
    // Arguments run model, view, error handler, app manager, application. The application comes
    // last here, in the order this factory's create takes them.
    this.commonPresenterProvider = CommonPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DiscoveryFragment fragment) {
    // Example: two fragments injected from one component receive two different presenters holding
    // the same model and view.
    BaseFragment_MembersInjector.injectMPresenter(fragment, commonPresenterProvider.get());
  }

  public static final class Builder implements DiscoveryComponent.Builder {
    private DiscoveryModule discoveryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public DiscoveryComponent build() {
      // The module is checked first, so when neither value is set the message names the module.
      if (discoveryModule == null) {
        throw new IllegalStateException(DiscoveryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscoveryComponent(this);
    }

    @Override
    public Builder discoveryModule(DiscoveryModule discoveryModule) {
      // A null module fails here with a NullPointerException, not later in build.
      this.discoveryModule = Preconditions.checkNotNull(discoveryModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
