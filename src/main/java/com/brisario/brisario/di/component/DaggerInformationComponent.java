/*
 * Links InformationFragment to its presenter. The Builder takes an InformationModule and the
 * AppComponent, and build() throws IllegalStateException unless both are set. initialize() turns
 * the AppComponent accessors into lazy providers, feeds the repository manager, Gson and
 * Application into a cached model, passes it through the module with a cached view, and hands all
 * of it to the presenter factory that inject() uses.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.InformationModule;
import com.brisario.brisario.di.module.InformationModule_ProvideInformationModelFactory;
import com.brisario.brisario.di.module.InformationModule_ProvideInformationViewFactory;
import com.brisario.brisario.mvp.contract.InformationContract;
import com.brisario.brisario.mvp.model.InformationModel;
import com.brisario.brisario.mvp.model.InformationModel_Factory;
import com.brisario.brisario.mvp.presenter.InformationPresenter;
import com.brisario.brisario.mvp.presenter.InformationPresenter_Factory;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.InformationFragment;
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
 * Written by hand in the form Dagger generates: wires InformationFragment to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerInformationComponent implements InformationComponent {
  /**
   * Message carried by the NullPointerException when an AppComponent accessor hands back null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * The first get() builds the model and later calls reuse it, because DoubleCheck wraps this
   * provider.
   */
  private Provider<InformationModel> informationModelProvider;
  private Provider<InformationContract.View> provideInformationViewProvider;
  private Provider<InformationContract.Model> provideInformationModelProvider;
  /**
   * Without DoubleCheck, every get() reaches the presenter factory afresh.
   */
  private Provider<InformationPresenter> informationPresenterProvider;

  private DaggerInformationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Fetched once from the builder; changes to the builder after build() leave this component
    // untouched.
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    // Lazy: Gson is requested from the AppComponent only when the model is first built.
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Arguments must keep the model factory's order: repository manager, Gson, application.
    this.informationModelProvider = DoubleCheck.provider(InformationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInformationViewProvider = DoubleCheck.provider(InformationModule_ProvideInformationViewFactory.create(builder.informationModule));
    // Has to follow the line that assigns informationModelProvider, since that field is read here.
    this.provideInformationModelProvider = DoubleCheck.provider(InformationModule_ProvideInformationModelFactory.create(builder.informationModule, informationModelProvider));
    // The application is passed before the app manager, as this presenter factory expects.
    this.informationPresenterProvider = InformationPresenter_Factory.create(provideInformationModelProvider, provideInformationViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(InformationFragment fragment) {
    // Since lookups are deferred, a null returned by the AppComponent can appear here as a
    // NullPointerException with NOT_NULL.
    BaseFragment_MembersInjector.injectMPresenter(fragment, informationPresenterProvider.get());
  }

  public static final class Builder {
    private InformationModule informationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Module is validated before the AppComponent; calling build() again returns another component
     * with its own caches.
     */
    public InformationComponent build() {
      if (informationModule == null) {
        throw new IllegalStateException(InformationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInformationComponent(this);
    }

    public Builder informationModule(InformationModule informationModule) {
      // Null is refused here with a NullPointerException.
      this.informationModule = Preconditions.checkNotNull(informationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused here too, before build() is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
