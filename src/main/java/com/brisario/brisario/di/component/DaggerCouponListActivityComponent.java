/*
 * Wires an AppComponent and a CouponListActivityModule into a provider chain that supplies
 * presenters to CouponListActivity. A caller obtains a Builder, sets both inputs, and calls build;
 * the constructor then calls initialize once, and the resulting providers are reused by every
 * inject call. The AppComponent is kept only inside lambdas, which ask it for services when the
 * presenter factory needs them. Model and view are stored per component, while the presenter is
 * not stored.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.CouponListActivityModule;
import com.brisario.brisario.di.module.CouponListActivityModule_ProvideCouponListActivityModelFactory;
import com.brisario.brisario.di.module.CouponListActivityModule_ProvideCouponListActivityViewFactory;
import com.brisario.brisario.mvp.contract.CouponListActivityContract;
import com.brisario.brisario.mvp.model.CouponListActivityModel;
import com.brisario.brisario.mvp.model.CouponListActivityModel_Factory;
import com.brisario.brisario.mvp.presenter.CouponListActivityPresenter;
import com.brisario.brisario.mvp.presenter.CouponListActivityPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.service.CouponListActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires CouponListActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerCouponListActivityComponent implements CouponListActivityComponent {
  /**
   * Message for the NullPointerException thrown if the AppComponent returns null to any of the
   * service lambdas.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Concrete list-screen model, created once per component and read only by the contract model
   * provider.
   */
  private Provider<CouponListActivityModel> couponListActivityModelProvider;
  private Provider<CouponListActivityContract.View> provideCouponListActivityViewProvider;
  private Provider<CouponListActivityContract.Model> provideCouponListActivityModelProvider;
  /**
   * Each get on this provider runs the presenter factory again.
   */
  private Provider<CouponListActivityPresenter> couponListActivityPresenterProvider;

  /**
   * Callable only from Builder.build, so both inputs are guaranteed non-null by the time
   * initialize runs.
   */
  private DaggerCouponListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The lambdas capture the local appComponent and call it on each get; nothing here holds on to
    // the returned services.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // After the first get, the same model instance is returned, so all presenters from this
    // component share it.
    this.couponListActivityModelProvider = DoubleCheck.provider(CouponListActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCouponListActivityViewProvider = DoubleCheck.provider(CouponListActivityModule_ProvideCouponListActivityViewFactory.create(builder.couponListActivityModule));
    // Has to stay below the line assigning couponListActivityModelProvider, which it passes to the
    // module factory.
    this.provideCouponListActivityModelProvider = DoubleCheck.provider(CouponListActivityModule_ProvideCouponListActivityModelFactory.create(builder.couponListActivityModule, couponListActivityModelProvider));
    // The arguments must follow CouponListActivityPresenter_Factory.create: model, view, error
    // handler, application, app manager.
    this.couponListActivityPresenterProvider = CouponListActivityPresenter_Factory.create(provideCouponListActivityModelProvider, provideCouponListActivityViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(CouponListActivity activity) {
    // Every call builds a fresh presenter; two calls mean two presenters over one model and one
    // view.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, couponListActivityPresenterProvider.get());
  }

  /**
   * Stores the two inputs build requires; setters return the builder for chaining.
   */
  public static final class Builder {
    private CouponListActivityModule couponListActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Missing inputs raise IllegalStateException, the module being checked before the
     * AppComponent.
     */
    public CouponListActivityComponent build() {
      if (couponListActivityModule == null) {
        throw new IllegalStateException(CouponListActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponListActivityComponent(this);
    }

    public Builder couponListActivityModule(CouponListActivityModule couponListActivityModule) {
      // A null module throws NullPointerException here; setting it again replaces the earlier
      // value.
      this.couponListActivityModule = Preconditions.checkNotNull(couponListActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately; only the last value set reaches build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
