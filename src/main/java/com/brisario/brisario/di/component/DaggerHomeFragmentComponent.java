/*
 * Builds the graph that gives HomeFragment its presenter. The Builder must receive a
 * HomeFragmentModule and the AppComponent before build() accepts it. initialize() turns
 * AppComponent accessors into lazy providers, feeds the repository manager, Gson and Application
 * into a cached model, adapts it through the module next to a cached view, and passes everything
 * to the presenter factory that inject() draws from.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.HomeFragmentModule;
import com.brisario.brisario.di.module.HomeFragmentModule_ProvideHomeFragmentModelFactory;
import com.brisario.brisario.di.module.HomeFragmentModule_ProvideHomeFragmentViewFactory;
import com.brisario.brisario.mvp.contract.HomeFragmentContract;
import com.brisario.brisario.mvp.model.HomeFragmentModel;
import com.brisario.brisario.mvp.model.HomeFragmentModel_Factory;
import com.brisario.brisario.mvp.presenter.HomeFragmentPresenter;
import com.brisario.brisario.mvp.presenter.HomeFragmentPresenter_Factory;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.HomeFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires HomeFragment to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {
  /**
   * Message of the NullPointerException thrown if an AppComponent accessor returns null when a
   * lambda below runs.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * DoubleCheck-wrapped, so the model is created once per component on first use.
   */
  private Provider<HomeFragmentModel> homeFragmentModelProvider;
  private Provider<HomeFragmentContract.View> provideHomeFragmentViewProvider;
  private Provider<HomeFragmentContract.Model> provideHomeFragmentModelProvider;
  /**
   * Uncached, so every get() asks the presenter factory again.
   */
  private Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

  private DaggerHomeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Taken from the builder at construction; the lambdas hold this reference for the component's
    // lifetime.
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    // Gson goes only to the model here; the presenter factory below does not receive it.
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Order must match the model factory: repository manager, Gson, application.
    this.homeFragmentModelProvider = DoubleCheck.provider(HomeFragmentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHomeFragmentViewProvider = DoubleCheck.provider(HomeFragmentModule_ProvideHomeFragmentViewFactory.create(builder.homeFragmentModule));
    // Needs homeFragmentModelProvider already set on the line above; reversed, a null provider
    // would be passed in.
    this.provideHomeFragmentModelProvider = DoubleCheck.provider(HomeFragmentModule_ProvideHomeFragmentModelFactory.create(builder.homeFragmentModule, homeFragmentModelProvider));
    // Here the application comes before the app manager, the reverse of some components in this
    // package; the order must match this presenter factory's create method.
    this.homeFragmentPresenterProvider = HomeFragmentPresenter_Factory.create(provideHomeFragmentModelProvider, provideHomeFragmentViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(HomeFragment fragment) {
    // Null results from the AppComponent can surface during this call as a NullPointerException
    // with NOT_NULL, since the lookups are lazy.
    BaseFragment_MembersInjector.injectMPresenter(fragment, homeFragmentPresenterProvider.get());
  }

  public static final class Builder {
    private HomeFragmentModule homeFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for the first missing piece, module before AppComponent; a
     * builder can produce several independent components.
     */
    public HomeFragmentComponent build() {
      if (homeFragmentModule == null) {
        throw new IllegalStateException(HomeFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFragmentComponent(this);
    }

    public Builder homeFragmentModule(HomeFragmentModule homeFragmentModule) {
      // Rejects null at once with a NullPointerException.
      this.homeFragmentModule = Preconditions.checkNotNull(homeFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null check for the AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
