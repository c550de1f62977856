/*
 * Assembles the graph that supplies ProductServiceActivity with a ProductServicePresenter,
 * combining services exposed by an AppComponent with the view and model bindings of a
 * ProductServiceModule. The Builder must receive both inputs before build, which passes itself to
 * initialize. Providers are created eagerly, but the objects are built lazily. The first inject
 * builds the concrete model, routes it through the module's model binding, and hands that binding,
 * the view and three AppComponent services to the presenter factory.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.ProductServiceModule;
import com.brisario.brisario.di.module.ProductServiceModule_ProvideProductServiceModelFactory;
import com.brisario.brisario.di.module.ProductServiceModule_ProvideProductServiceViewFactory;
import com.brisario.brisario.mvp.contract.ProductServiceContract;
import com.brisario.brisario.mvp.model.ProductServiceModel;
import com.brisario.brisario.mvp.model.ProductServiceModel_Factory;
import com.brisario.brisario.mvp.presenter.ProductServicePresenter;
import com.brisario.brisario.mvp.presenter.ProductServicePresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.vip.ProductServiceActivity;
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
 * Written by hand in the form Dagger generates: wires ProductServiceActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerProductServiceComponent implements ProductServiceComponent {
  /**
   * Text of the NullPointerException raised when an AppComponent method returns null where a value
   * is required.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * DoubleCheck memoizes it, giving one concrete model per component instance.
   */
  private Provider<ProductServiceModel> productServiceModelProvider;
  private Provider<ProductServiceContract.View> provideProductServiceViewProvider;
  /**
   * Also memoized, so the module's model provide method runs at most once per component even
   * though the presenter factory reads it on every get.
   */
  private Provider<ProductServiceContract.Model> provideProductServiceModelProvider;
  private Provider<ProductServicePresenter> productServicePresenterProvider;

  private DaggerProductServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads the builder fields without rechecking them; build has already rejected a missing module
   * or AppComponent.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each get re-queries appComponent and checks the result, so a null surfaces only when that
    // dependency is first needed, not at build.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Assignments follow the dependencies: the concrete model provider precedes the module binding
    // that wraps it, and the presenter factory comes last.
    this.productServiceModelProvider = DoubleCheck.provider(ProductServiceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideProductServiceViewProvider = DoubleCheck.provider(ProductServiceModule_ProvideProductServiceViewFactory.create(builder.productServiceModule));
    this.provideProductServiceModelProvider = DoubleCheck.provider(ProductServiceModule_ProvideProductServiceModelFactory.create(builder.productServiceModule, productServiceModelProvider));
    this.productServicePresenterProvider = ProductServicePresenter_Factory.create(provideProductServiceModelProvider, provideProductServiceViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(ProductServiceActivity activity) {
    // Sets the presenter field through the jess.arms BaseActivity members injector; each call gets
    // a new presenter from the unmemoized factory.
    BaseActivity_MembersInjector.injectMPresenter(activity, productServicePresenterProvider.get());
  }

  public static final class Builder {
    private ProductServiceModule productServiceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Validation runs module first, then AppComponent; one builder can produce several components,
     * each with separate memoized providers around the same module instance.
     */
    public ProductServiceComponent build() {
      if (productServiceModule == null) {
        throw new IllegalStateException(ProductServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductServiceComponent(this);
    }

    public Builder productServiceModule(ProductServiceModule productServiceModule) {
      // Checked on entry, so a null module throws immediately; calling twice keeps the last value.
      this.productServiceModule = Preconditions.checkNotNull(productServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
