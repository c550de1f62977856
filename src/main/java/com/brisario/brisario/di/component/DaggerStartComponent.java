/*
 * Supplies the start screen: the Builder takes a StartModule and an AppComponent, and build()
 * enforces both. initialize() links the app services to StartModel, the module's view and
 * contract-model bindings, and the StartPresenter factory. inject() pulls a presenter from that
 * chain and sets it via the BaseXfbActivity member injector.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.StartModule;
import com.brisario.brisario.di.module.StartModule_ProvideStartModelFactory;
import com.brisario.brisario.di.module.StartModule_ProvideStartViewFactory;
import com.brisario.brisario.mvp.contract.StartContract;
import com.brisario.brisario.mvp.model.StartModel;
import com.brisario.brisario.mvp.model.StartModel_Factory;
import com.brisario.brisario.mvp.presenter.StartPresenter;
import com.brisario.brisario.mvp.presenter.StartPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.StartActivity;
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
 * Written by hand in the form Dagger generates: wires StartActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerStartComponent implements StartComponent {
  /**
   * Carried by the NullPointerException thrown when any AppComponent service lookup returns null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<StartModel> startModelProvider;
  private Provider<StartContract.View> provideStartViewProvider;
  private Provider<StartContract.Model> provideStartModelProvider;
  private Provider<StartPresenter> startPresenterProvider;

  private DaggerStartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required: startModelProvider feeds the module's model binding, and both
   * module bindings feed the presenter factory.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Looked up only when get() runs, not while wiring; a null result throws NullPointerException
    // with NOT_NULL.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck caches the first StartModel, so the module binding below always wraps the same
    // one.
    this.startModelProvider = DoubleCheck.provider(StartModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideStartViewProvider = DoubleCheck.provider(StartModule_ProvideStartViewFactory.create(builder.startModule));
    this.provideStartModelProvider = DoubleCheck.provider(StartModule_ProvideStartModelFactory.create(builder.startModule, startModelProvider));
    // Here AppManager precedes Application in the argument list, matching the parameter order of
    // StartPresenter_Factory.create. The provider is not memoized.
    this.startPresenterProvider = StartPresenter_Factory.create(provideStartModelProvider, provideStartViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void inject(StartActivity activity) {
    // Every call takes a new get() from the unmemoized presenter provider before setting
    // mPresenter.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, startPresenterProvider.get());
  }

  /**
   * The private constructor makes DaggerStartComponent.builder() the only entry point.
   */
  public static final class Builder {
    private StartModule startModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public StartComponent build() {
      // The StartModule check comes first; either missing input stops build() with an
      // IllegalStateException naming its type.
      if (startModule == null) {
        throw new IllegalStateException(StartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStartComponent(this);
    }

    public Builder startModule(StartModule startModule) {
      // Null fails at once with NullPointerException; a later call overwrites the module.
      this.startModule = Preconditions.checkNotNull(startModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
