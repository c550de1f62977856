/*
 * Wires a PointsMallActivity to a presenter whose model and view come from a PointsMallModule and
 * whose services come from an AppComponent. The Builder gathers and checks both inputs, the
 * constructor links the providers through initialize, and inject pulls a presenter and assigns it.
 * Each provider sits in a field set once, so a component keeps the same cached model and view
 * across inject calls.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.PointsMallModule;
import com.brisario.brisario.di.module.PointsMallModule_ProvidePointsMallModelFactory;
import com.brisario.brisario.di.module.PointsMallModule_ProvidePointsMallViewFactory;
import com.brisario.brisario.mvp.contract.PointsMallContract;
import com.brisario.brisario.mvp.model.PointsMallModel;
import com.brisario.brisario.mvp.model.PointsMallModel_Factory;
import com.brisario.brisario.mvp.presenter.PointsMallPresenter;
import com.brisario.brisario.mvp.presenter.PointsMallPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.mall.PointsMallActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires PointsMallActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerPointsMallComponent implements PointsMallComponent {
  /**
   * Shared by all five AppComponent lambdas in initialize.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<PointsMallModel> pointsMallModelProvider;
  private Provider<PointsMallContract.View> providePointsMallViewProvider;
  private Provider<PointsMallContract.Model> providePointsMallModelProvider;
  /**
   * Unscoped factory provider, while the other three fields wrap their factories in DoubleCheck.
   */
  private Provider<PointsMallPresenter> pointsMallPresenterProvider;

  private DaggerPointsMallComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before any provider that takes it, since a factory receives the
   * field's current value; a reordering would pass null.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Deferred: appComponent.repositoryManager() is called each time get() is, and a null result
    // throws NullPointerException with NOT_NULL.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.pointsMallModelProvider = DoubleCheck.provider(PointsMallModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view comes from the module given to the builder and, once made, is reused.
    this.providePointsMallViewProvider = DoubleCheck.provider(PointsMallModule_ProvidePointsMallViewFactory.create(builder.pointsMallModule));
    this.providePointsMallModelProvider = DoubleCheck.provider(PointsMallModule_ProvidePointsMallModelFactory.create(builder.pointsMallModule, pointsMallModelProvider));
    this.pointsMallPresenterProvider = PointsMallPresenter_Factory.create(providePointsMallModelProvider, providePointsMallViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(PointsMallActivity activity) {
    // Example: injecting two activities from one component gives two presenters that share one
    // view.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, pointsMallPresenterProvider.get());
  }

  public static final class Builder {
    private PointsMallModule pointsMallModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks run before construction, so initialize never sees a null input.
     */
    public PointsMallComponent build() {
      if (pointsMallModule == null) {
        throw new IllegalStateException(PointsMallModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPointsMallComponent(this);
    }

    public Builder pointsMallModule(PointsMallModule pointsMallModule) {
      // Rejects null on entry and returns the same builder for chaining.
      this.pointsMallModule = Preconditions.checkNotNull(pointsMallModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
