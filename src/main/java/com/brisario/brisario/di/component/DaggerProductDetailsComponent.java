/*
 * Builds and injects the presenter of a ProductDetailsActivity, taking services from an
 * AppComponent and the contract bindings from a ProductDetailsModule. The Builder must receive
 * both before build() runs. initialize then chains the providers from services to model to module
 * bindings to presenter, and inject sets the presenter with the com.jess.arms
 * BaseActivity_MembersInjector.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.ProductDetailsModule;
import com.brisario.brisario.di.module.ProductDetailsModule_ProvideProductDetailsModelFactory;
import com.brisario.brisario.di.module.ProductDetailsModule_ProvideProductDetailsViewFactory;
import com.brisario.brisario.mvp.contract.ProductDetailsContract;
import com.brisario.brisario.mvp.model.ProductDetailsModel;
import com.brisario.brisario.mvp.model.ProductDetailsModel_Factory;
import com.brisario.brisario.mvp.presenter.ProductDetailsPresenter;
import com.brisario.brisario.mvp.presenter.ProductDetailsPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.vip.ProductDetailsActivity;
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
 * Written by hand in the form Dagger generates: wires ProductDetailsActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerProductDetailsComponent implements ProductDetailsComponent {
  /**
   * Passed to checkNotNull so that a null from an AppComponent accessor names its cause.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<ProductDetailsModel> productDetailsModelProvider;
  private Provider<ProductDetailsContract.View> provideProductDetailsViewProvider;
  private Provider<ProductDetailsContract.Model> provideProductDetailsModelProvider;
  /**
   * The only provider not wrapped in DoubleCheck.
   */
  private Provider<ProductDetailsPresenter> productDetailsPresenterProvider;

  private DaggerProductDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Non-null here, since build() refuses to construct the component without it.
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Factories receive providers, not values, so these lambdas do not call the AppComponent until
    // something calls get().
    this.productDetailsModelProvider = DoubleCheck.provider(ProductDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideProductDetailsViewProvider = DoubleCheck.provider(ProductDetailsModule_ProvideProductDetailsViewFactory.create(builder.productDetailsModule));
    // Depends on productDetailsModelProvider, which must already be assigned when this factory is
    // created.
    this.provideProductDetailsModelProvider = DoubleCheck.provider(ProductDetailsModule_ProvideProductDetailsModelFactory.create(builder.productDetailsModule, productDetailsModelProvider));
    this.productDetailsPresenterProvider = ProductDetailsPresenter_Factory.create(provideProductDetailsModelProvider, provideProductDetailsViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(ProductDetailsActivity activity) {
    // A repeated inject replaces the activity's presenter with a new one that still uses the
    // cached view and model.
    BaseActivity_MembersInjector.injectMPresenter(activity, productDetailsPresenterProvider.get());
  }

  public static final class Builder {
    private ProductDetailsModule productDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Example: calling build() after only appComponent(...) throws IllegalStateException naming
     * ProductDetailsModule.
     */
    public ProductDetailsComponent build() {
      if (productDetailsModule == null) {
        throw new IllegalStateException(ProductDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductDetailsComponent(this);
    }

    public Builder productDetailsModule(ProductDetailsModule productDetailsModule) {
      // Rejects null at once and returns the builder for chaining.
      this.productDetailsModule = Preconditions.checkNotNull(productDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
