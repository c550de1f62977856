/*
 * Creates the dependency graph for BillListActivity. A Builder supplies the AppComponent, which
 * lends app-wide services, and a BillListModule, which supplies the view. initialize turns these
 * into providers that build lazily, memoizing the model and view while the presenter is made per
 * request.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.BillListModule;
import com.brisario.brisario.di.module.BillListModule_ProvideBillListModelFactory;
import com.brisario.brisario.di.module.BillListModule_ProvideBillListViewFactory;
import com.brisario.brisario.mvp.contract.BillListContract;
import com.brisario.brisario.mvp.model.BillListModel;
import com.brisario.brisario.mvp.model.BillListModel_Factory;
import com.brisario.brisario.mvp.presenter.BillListPresenter;
import com.brisario.brisario.mvp.presenter.BillListPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.vip.BillListActivity;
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
 * Written by hand in the form Dagger generates: wires BillListActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerBillListComponent implements BillListComponent {
  /**
   * Shared null-check message for every AppComponent-backed provider in initialize.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Concrete model, built from the repository manager, Gson and Application, and feeding only the
   * contract-level model provider.
   */
  private Provider<BillListModel> billListModelProvider;
  private Provider<BillListContract.View> provideBillListViewProvider;
  private Provider<BillListContract.Model> provideBillListModelProvider;
  private Provider<BillListPresenter> billListPresenterProvider;

  private DaggerBillListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captured by the lambdas below; the builder itself is not retained after initialize returns.
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    // Application is requested by both the model and the presenter; each get calls
    // appComponent.application() again rather than caching it.
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.billListModelProvider = DoubleCheck.provider(BillListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideBillListViewProvider = DoubleCheck.provider(BillListModule_ProvideBillListViewFactory.create(builder.billListModule));
    // billListModelProvider is read here, so it has to be assigned on the earlier line.
    this.provideBillListModelProvider = DoubleCheck.provider(BillListModule_ProvideBillListModelFactory.create(builder.billListModule, billListModelProvider));
    // Argument order here is model, view, RxErrorHandler, Application, AppManager.
    this.billListPresenterProvider = BillListPresenter_Factory.create(provideBillListModelProvider, provideBillListViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(BillListActivity activity) {
    // A new presenter is made on each call; because the model and view are memoized, repeated
    // injects differ only in the presenter object.
    BaseActivity_MembersInjector.injectMPresenter(activity, billListPresenterProvider.get());
  }

  public static final class Builder {
    private BillListModule billListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both required inputs must be set by this point, or IllegalStateException reports the
     * canonical name of the missing type.
     */
    public BillListComponent build() {
      if (billListModule == null) {
        throw new IllegalStateException(BillListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillListComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null and otherwise returns the
     * argument.
     */
    public Builder billListModule(BillListModule billListModule) {
      this.billListModule = Preconditions.checkNotNull(billListModule);
      return this;
    }

    /**
     * Like the module setter, this may be called repeatedly; the last value wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
