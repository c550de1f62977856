/*
 * Builds the graph that gives ProductListActivity its presenter, taking shared services from an
 * AppComponent and the screen's view and model bindings from a ProductListActivityModule. Callers
 * go through builder(), set both inputs, call build, then call inject. Providers are wired once in
 * initialize, and no model, view or presenter exists until inject pulls on the presenter provider.
 * The concrete model feeds the module's model binding, and that binding, the view binding and
 * three AppComponent services feed the presenter factory.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.ProductListActivityModule;
import com.brisario.brisario.di.module.ProductListActivityModule_ProvideProductListActivityModelFactory;
import com.brisario.brisario.di.module.ProductListActivityModule_ProvideProductListActivityViewFactory;
import com.brisario.brisario.mvp.contract.ProductListActivityContract;
import com.brisario.brisario.mvp.model.ProductListActivityModel;
import com.brisario.brisario.mvp.model.ProductListActivityModel_Factory;
import com.brisario.brisario.mvp.presenter.ProductListActivityPresenter;
import com.brisario.brisario.mvp.presenter.ProductListActivityPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.list.ProductListActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires ProductListActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerProductListActivityComponent implements ProductListActivityComponent {
  /**
   * Message carried by the NullPointerException that Preconditions.checkNotNull throws when an
   * AppComponent accessor returns null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Memoized, so the concrete model is built once per component; only the module's model binding
   * reads it.
   */
  private Provider<ProductListActivityModel> productListActivityModelProvider;
  private Provider<ProductListActivityContract.View> provideProductListActivityViewProvider;
  private Provider<ProductListActivityContract.Model> provideProductListActivityModelProvider;
  private Provider<ProductListActivityPresenter> productListActivityPresenterProvider;

  private DaggerProductListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor, after build has ensured both builder fields are non-null.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These lambdas call the AppComponent accessor on every get and cache nothing, so whether
    // these services are reused depends on AppComponent.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Must be assigned before the module model factory below captures it; swapping those lines
    // would hand that factory null.
    this.productListActivityModelProvider = DoubleCheck.provider(ProductListActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideProductListActivityViewProvider = DoubleCheck.provider(ProductListActivityModule_ProvideProductListActivityViewFactory.create(builder.productListActivityModule));
    this.provideProductListActivityModelProvider = DoubleCheck.provider(ProductListActivityModule_ProvideProductListActivityModelFactory.create(builder.productListActivityModule, productListActivityModelProvider));
    // The only provider here without DoubleCheck; it is created last because it captures both
    // module providers.
    this.productListActivityPresenterProvider = ProductListActivityPresenter_Factory.create(provideProductListActivityModelProvider, provideProductListActivityViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(ProductListActivity activity) {
    // The first call builds the model and view through the chain; calling again on the same
    // activity swaps in a fresh presenter that reuses them, set on the field declared by
    // BaseXfbActivity.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, productListActivityPresenterProvider.get());
  }

  public static final class Builder {
    private ProductListActivityModule productListActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so with neither input set the message reads
     * "com.brisario.brisario.di.module.ProductListActivityModule must be set".
     */
    public ProductListActivityComponent build() {
      if (productListActivityModule == null) {
        throw new IllegalStateException(ProductListActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductListActivityComponent(this);
    }

    public Builder productListActivityModule(ProductListActivityModule productListActivityModule) {
      // A null module fails here with a NullPointerException instead of at build; a repeat call
      // replaces the earlier module.
      this.productListActivityModule = Preconditions.checkNotNull(productListActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
