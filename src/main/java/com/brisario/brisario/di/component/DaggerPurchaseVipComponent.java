/*
 * Connects PurchaseVipActivity to a PurchaseVipPresenter whose dependencies come from two sources:
 * an AppComponent for the repository manager, Gson, Application, error handler and AppManager, and
 * a PurchaseVipModule for the view and model bindings. build checks that both sources were
 * supplied and then runs initialize, which only links providers together. Calling inject drives
 * construction: the presenter factory pulls the memoized module model (itself built from the
 * memoized concrete model) and the memoized view.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.PurchaseVipModule;
import com.brisario.brisario.di.module.PurchaseVipModule_ProvidePurchaseVipModelFactory;
import com.brisario.brisario.di.module.PurchaseVipModule_ProvidePurchaseVipViewFactory;
import com.brisario.brisario.mvp.contract.PurchaseVipContract;
import com.brisario.brisario.mvp.model.PurchaseVipModel;
import com.brisario.brisario.mvp.model.PurchaseVipModel_Factory;
import com.brisario.brisario.mvp.presenter.PurchaseVipPresenter;
import com.brisario.brisario.mvp.presenter.PurchaseVipPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.vip.PurchaseVipActivity;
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
 * Written by hand in the form Dagger generates: wires PurchaseVipActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerPurchaseVipComponent implements PurchaseVipComponent {
  /**
   * Used as the detail message when checkNotNull rejects a null returned by AppComponent.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Holds the concrete model behind DoubleCheck, so the repository manager, Gson and Application
   * lambdas are read only on its first construction.
   */
  private Provider<PurchaseVipModel> purchaseVipModelProvider;
  private Provider<PurchaseVipContract.View> providePurchaseVipViewProvider;
  private Provider<PurchaseVipContract.Model> providePurchaseVipModelProvider;
  private Provider<PurchaseVipPresenter> purchaseVipPresenterProvider;

  private DaggerPurchaseVipComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Invoked solely by the private constructor; every provider field is set here exactly once.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These providers call through to appComponent on each get and memoize nothing themselves.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.purchaseVipModelProvider = DoubleCheck.provider(PurchaseVipModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePurchaseVipViewProvider = DoubleCheck.provider(PurchaseVipModule_ProvidePurchaseVipViewFactory.create(builder.purchaseVipModule));
    // Relies on purchaseVipModelProvider already being set two lines above; reversing them would
    // capture null.
    this.providePurchaseVipModelProvider = DoubleCheck.provider(PurchaseVipModule_ProvidePurchaseVipModelFactory.create(builder.purchaseVipModule, purchaseVipModelProvider));
    // The presenter factory is left unmemoized and is created last, once its inputs exist.
    this.purchaseVipPresenterProvider = PurchaseVipPresenter_Factory.create(providePurchaseVipModelProvider, providePurchaseVipViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(PurchaseVipActivity activity) {
    // The first call triggers model and view creation; later calls reuse those and only construct
    // another presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, purchaseVipPresenterProvider.get());
  }

  public static final class Builder {
    private PurchaseVipModule purchaseVipModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing input, e.g.
     * "com.brisario.brisario.di.module.PurchaseVipModule must be set" when the module was never
     * supplied.
     */
    public PurchaseVipComponent build() {
      if (purchaseVipModule == null) {
        throw new IllegalStateException(PurchaseVipModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseVipComponent(this);
    }

    public Builder purchaseVipModule(PurchaseVipModule purchaseVipModule) {
      // Null is rejected at once with a NullPointerException; a second call replaces the first
      // module.
      this.purchaseVipModule = Preconditions.checkNotNull(purchaseVipModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null check for the AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
