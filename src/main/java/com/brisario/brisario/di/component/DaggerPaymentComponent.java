/*
 * Produces the PaymentActivity presenter from providers built over an AppComponent and a
 * PaymentModule. Usage runs builder(), both setters, build(), then inject, and build() refuses to
 * create a component until both inputs are set. The module's view and model are cached per
 * component, while the presenter is requested anew on each inject.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.PaymentModule;
import com.brisario.brisario.di.module.PaymentModule_ProvidePaymentModelFactory;
import com.brisario.brisario.di.module.PaymentModule_ProvidePaymentViewFactory;
import com.brisario.brisario.mvp.contract.PaymentContract;
import com.brisario.brisario.mvp.model.PaymentModel;
import com.brisario.brisario.mvp.model.PaymentModel_Factory;
import com.brisario.brisario.mvp.presenter.PaymentPresenter;
import com.brisario.brisario.mvp.presenter.PaymentPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.mall.PaymentActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires PaymentActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerPaymentComponent implements PaymentComponent {
  /**
   * Shown inside the NullPointerException when an AppComponent accessor hands back null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<PaymentModel> paymentModelProvider;
  private Provider<PaymentContract.View> providePaymentViewProvider;
  private Provider<PaymentContract.Model> providePaymentModelProvider;
  private Provider<PaymentPresenter> paymentPresenterProvider;

  private DaggerPaymentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Nothing is fetched from appComponent here; these lambdas call it on each get(), so a null
    // service surfaces only when a consumer first asks for it.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Wrapping in DoubleCheck means the first get() makes the PaymentModel and later calls return
    // it, so the module wraps just one.
    this.paymentModelProvider = DoubleCheck.provider(PaymentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePaymentViewProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentViewFactory.create(builder.paymentModule));
    // Receives paymentModelProvider as it stands now, which is why that field is set on the
    // earlier line.
    this.providePaymentModelProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentModelFactory.create(builder.paymentModule, paymentModelProvider));
    this.paymentPresenterProvider = PaymentPresenter_Factory.create(providePaymentModelProvider, providePaymentViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(PaymentActivity activity) {
    // Draws a presenter from the unscoped provider and stores it on the activity through
    // BaseXfbActivity_MembersInjector.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, paymentPresenterProvider.get());
  }

  public static final class Builder {
    private PaymentModule paymentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException, naming the unset class, if either setter was skipped.
     */
    public PaymentComponent build() {
      if (paymentModule == null) {
        throw new IllegalStateException(PaymentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentComponent(this);
    }

    public Builder paymentModule(PaymentModule paymentModule) {
      // Null input throws NullPointerException immediately; a second call overwrites the first
      // module.
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
