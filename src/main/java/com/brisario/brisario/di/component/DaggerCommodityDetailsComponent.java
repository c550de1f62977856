/*
 * Builds the dependencies for CommodityDetailsActivity: the Builder takes a CommodityDetailsModule
 * and an AppComponent, build verifies both, and initialize links the providers once. The model and
 * view are created on the first inject and then cached. The presenter also receives the error
 * handler, AppManager and Application from AppComponent, and a new one is made per inject.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.CommodityDetailsModule;
import com.brisario.brisario.di.module.CommodityDetailsModule_ProvidecommodityDetailsModelFactory;
import com.brisario.brisario.di.module.CommodityDetailsModule_ProvidecommodityDetailsViewFactory;
import com.brisario.brisario.mvp.contract.CommodityDetailsContract;
import com.brisario.brisario.mvp.model.CommodityDetailsModel;
import com.brisario.brisario.mvp.model.CommodityDetailsModel_Factory;
import com.brisario.brisario.mvp.presenter.CommodityDetailsPresenter;
import com.brisario.brisario.mvp.presenter.CommodityDetailsPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.mall.CommodityDetailsActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires CommodityDetailsActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerCommodityDetailsComponent implements CommodityDetailsComponent {
  /**
   * Used whenever an AppComponent-backed lambda finds null; the resulting NullPointerException
   * fires at inject, not at build.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<CommodityDetailsModel> commodityDetailsModelProvider;
  /**
   * Cached view supplied by the module; all presenters from this component share it.
   */
  private Provider<CommodityDetailsContract.View> providecommodityDetailsViewProvider;
  private Provider<CommodityDetailsContract.Model> providecommodityDetailsModelProvider;
  /**
   * Uncached presenter factory; the only provider here that produces a new instance per get.
   */
  private Provider<CommodityDetailsPresenter> commodityDetailsPresenterProvider;

  private DaggerCommodityDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Only the AppComponent reference is kept, inside the lambdas; its accessors are not called
    // until some provider's get runs.
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Concrete model factory; DoubleCheck makes the first result the only one for this component.
    this.commodityDetailsModelProvider = DoubleCheck.provider(CommodityDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providecommodityDetailsViewProvider = DoubleCheck.provider(CommodityDetailsModule_ProvidecommodityDetailsViewFactory.create(builder.commodityDetailsModule));
    // Reads commodityDetailsModelProvider, assigned two lines up; moving this line above that one
    // would pass null.
    this.providecommodityDetailsModelProvider = DoubleCheck.provider(CommodityDetailsModule_ProvidecommodityDetailsModelFactory.create(builder.commodityDetailsModule, commodityDetailsModelProvider));
    // AppManager precedes Application in this argument list, as in the comment-list component; the
    // order has to match the parameters of the factory's create method.
    this.commodityDetailsPresenterProvider = CommodityDetailsPresenter_Factory.create(providecommodityDetailsModelProvider, providecommodityDetailsViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void inject(CommodityDetailsActivity activity) {
    // Any failure from AppComponent or from the module's provisions propagates out of this call as
    // an exception.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, commodityDetailsPresenterProvider.get());
  }

  public static final class Builder {
    private CommodityDetailsModule commodityDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Example: with only appComponent set, this throws IllegalStateException naming
     * CommodityDetailsModule; with neither set, the module is still the one reported, since it is
     * checked first.
     */
    public CommodityDetailsComponent build() {
      if (commodityDetailsModule == null) {
        throw new IllegalStateException(CommodityDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommodityDetailsComponent(this);
    }

    /**
     * Fails fast on null with NullPointerException; otherwise stores the module and returns the
     * builder.
     */
    public Builder commodityDetailsModule(CommodityDetailsModule commodityDetailsModule) {
      this.commodityDetailsModule = Preconditions.checkNotNull(commodityDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
