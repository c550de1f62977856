/*
 * Assembles providers from an AppComponent and a CouponDetailActivityModule and uses them to
 * supply presenters to CouponDetailActivity. The sequence is builder, both setters, build, then
 * the constructor's single initialize call, after which inject may be called any number of times.
 * Services from the AppComponent are read lazily through small lambdas, while the module's view
 * and model are cached by DoubleCheck. The presenter sits at the end of the chain and depends on
 * every other provider here.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.CouponDetailActivityModule;
import com.brisario.brisario.di.module.CouponDetailActivityModule_ProvideCouponDetailActivityModelFactory;
import com.brisario.brisario.di.module.CouponDetailActivityModule_ProvideCouponDetailActivityViewFactory;
import com.brisario.brisario.mvp.contract.CouponDetailActivityContract;
import com.brisario.brisario.mvp.model.CouponDetailActivityModel;
import com.brisario.brisario.mvp.model.CouponDetailActivityModel_Factory;
import com.brisario.brisario.mvp.presenter.CouponDetailActivityPresenter;
import com.brisario.brisario.mvp.presenter.CouponDetailActivityPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.service.CouponDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires CouponDetailActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerCouponDetailActivityComponent implements CouponDetailActivityComponent {
  /**
   * Used as the NullPointerException message when the AppComponent hands back null for a requested
   * service.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Concrete model instance source; feeds only the module-backed contract model provider.
   */
  private Provider<CouponDetailActivityModel> couponDetailActivityModelProvider;
  /**
   * Cached view supplied by the module; every presenter from this component receives the same view
   * object.
   */
  private Provider<CouponDetailActivityContract.View> provideCouponDetailActivityViewProvider;
  private Provider<CouponDetailActivityContract.Model> provideCouponDetailActivityModelProvider;
  /**
   * Not cached, so each get constructs a presenter anew.
   */
  private Provider<CouponDetailActivityPresenter> couponDetailActivityPresenterProvider;

  /**
   * Only Builder.build calls this, after confirming both inputs are present.
   */
  private DaggerCouponDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda re-queries the AppComponent per get, so it can return whatever object the
    // AppComponent currently supplies.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck runs the model factory once; all later gets, including those from other
    // presenters, return the same model.
    this.couponDetailActivityModelProvider = DoubleCheck.provider(CouponDetailActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCouponDetailActivityViewProvider = DoubleCheck.provider(CouponDetailActivityModule_ProvideCouponDetailActivityViewFactory.create(builder.couponDetailActivityModule));
    // Reads couponDetailActivityModelProvider, so this assignment has to follow the one above it
    // or the module factory would receive null.
    this.provideCouponDetailActivityModelProvider = DoubleCheck.provider(CouponDetailActivityModule_ProvideCouponDetailActivityModelFactory.create(builder.couponDetailActivityModule, couponDetailActivityModelProvider));
    // Parameters go model, view, rxErrorHandler, application, appManager, matching
    // CouponDetailActivityPresenter_Factory.create; swapping the two Provider arguments of
    // distinct types would not compile, but the order still must follow the factory.
    this.couponDetailActivityPresenterProvider = CouponDetailActivityPresenter_Factory.create(provideCouponDetailActivityModelProvider, provideCouponDetailActivityViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(CouponDetailActivity activity) {
    // For example, injecting the same activity twice gives it two different presenters in turn,
    // both wired to the single cached model and view.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, couponDetailActivityPresenterProvider.get());
  }

  /**
   * Holds the required module and AppComponent until build; chained setters return the same
   * builder.
   */
  public static final class Builder {
    private CouponDetailActivityModule couponDetailActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever input is missing, checking the module before
     * the AppComponent.
     */
    public CouponDetailActivityComponent build() {
      if (couponDetailActivityModule == null) {
        throw new IllegalStateException(CouponDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponDetailActivityComponent(this);
    }

    public Builder couponDetailActivityModule(CouponDetailActivityModule couponDetailActivityModule) {
      // Null is refused here with NullPointerException; a repeated call overwrites the earlier
      // module.
      this.couponDetailActivityModule = Preconditions.checkNotNull(couponDetailActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused immediately; the last non-null value set is the one build uses.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
