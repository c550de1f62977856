/*
 * Connects an OrderDetailsActivity to its presenter through a chain of providers fed by an
 * AppComponent and an OrderDetailsModule. The builder collects both inputs, and build() hands them
 * to the constructor, whose initialize call wires the chain once. inject then pulls one presenter
 * from the chain and stores it on the activity through BaseXfbActivity_MembersInjector.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.OrderDetailsModule;
import com.brisario.brisario.di.module.OrderDetailsModule_ProvideOrderDetailsModelFactory;
import com.brisario.brisario.di.module.OrderDetailsModule_ProvideOrderDetailsViewFactory;
import com.brisario.brisario.mvp.contract.OrderDetailsContract;
import com.brisario.brisario.mvp.model.OrderDetailsModel;
import com.brisario.brisario.mvp.model.OrderDetailsModel_Factory;
import com.brisario.brisario.mvp.presenter.OrderDetailsPresenter;
import com.brisario.brisario.mvp.presenter.OrderDetailsPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.mall.OrderDetailsActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires OrderDetailsActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerOrderDetailsComponent implements OrderDetailsComponent {
  /**
   * Error text passed to checkNotNull in each AppComponent lambda.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * These four providers are set only in initialize and never replaced, so one component instance
   * keeps one cached model and view for its lifetime.
   */
  private Provider<OrderDetailsModel> orderDetailsModelProvider;
  private Provider<OrderDetailsContract.View> provideOrderDetailsViewProvider;
  private Provider<OrderDetailsContract.Model> provideOrderDetailsModelProvider;
  private Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

  private DaggerOrderDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captured by the lambdas below; build() has already checked that it is not null.
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Must be assigned before the module-model provider, whose factory receives this field's value
    // when it is created.
    this.orderDetailsModelProvider = DoubleCheck.provider(OrderDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Cached, so the view from OrderDetailsModule is requested once, on first use, and then
    // reused.
    this.provideOrderDetailsViewProvider = DoubleCheck.provider(OrderDetailsModule_ProvideOrderDetailsViewFactory.create(builder.orderDetailsModule));
    this.provideOrderDetailsModelProvider = DoubleCheck.provider(OrderDetailsModule_ProvideOrderDetailsModelFactory.create(builder.orderDetailsModule, orderDetailsModelProvider));
    this.orderDetailsPresenterProvider = OrderDetailsPresenter_Factory.create(provideOrderDetailsModelProvider, provideOrderDetailsViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(OrderDetailsActivity activity) {
    // Each call reads the provider anew; injecting a second activity gives it a different
    // presenter backed by the same view and model.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, orderDetailsPresenterProvider.get());
  }

  public static final class Builder {
    private OrderDetailsModule orderDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The checks run in order, so with neither input set the message names OrderDetailsModule
     * first.
     */
    public OrderDetailsComponent build() {
      if (orderDetailsModule == null) {
        throw new IllegalStateException(OrderDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailsComponent(this);
    }

    public Builder orderDetailsModule(OrderDetailsModule orderDetailsModule) {
      // A null module throws NullPointerException here instead of surviving to build().
      this.orderDetailsModule = Preconditions.checkNotNull(orderDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
