/*
 * Builds the order-screen presenter and injects it into either an activity or a fragment. A caller
 * gives the Builder a MyOrderModule and an AppComponent, and build() checks that both are set. The
 * constructor then runs initialize once to chain the providers. Each inject call draws a presenter
 * from that chain and passes it to the target's members injector.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.MyOrderModule;
import com.brisario.brisario.di.module.MyOrderModule_ProvideMyOrderModelFactory;
import com.brisario.brisario.di.module.MyOrderModule_ProvideMyOrderViewFactory;
import com.brisario.brisario.mvp.contract.MyOrderContract;
import com.brisario.brisario.mvp.model.MyOrderModel;
import com.brisario.brisario.mvp.model.MyOrderModel_Factory;
import com.brisario.brisario.mvp.presenter.MyOrderPresenter;
import com.brisario.brisario.mvp.presenter.MyOrderPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.mall.MyOrderActivity;
import com.brisario.brisario.mvp.ui.fragment.MyOrderFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires MyOrderActivity, MyOrderFragment to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerMyOrderComponent implements MyOrderComponent {
  /**
   * Message for the NullPointerException that Preconditions.checkNotNull throws when an
   * AppComponent accessor returns null inside the lambda providers below.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<MyOrderModel> myOrderModelProvider;
  private Provider<MyOrderContract.View> provideMyOrderViewProvider;
  private Provider<MyOrderContract.Model> provideMyOrderModelProvider;
  private Provider<MyOrderPresenter> myOrderPresenterProvider;

  private DaggerMyOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each create call receives a field's current value. The concrete
   * model provider must exist before the contract-model provider, and both model and view
   * providers before the presenter factory; otherwise those factories would be handed null.
   */
  private void initialize(final Builder builder) {
    // Read into a final local so the lambdas capture the AppComponent itself. Setting the Builder
    // again after build() leaves this component unchanged.
    final AppComponent appComponent = builder.appComponent;
    // These lambdas cache nothing and query the AppComponent on every get().
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck builds the model on the first get() and returns that same instance afterwards.
    this.myOrderModelProvider = DoubleCheck.provider(MyOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMyOrderViewProvider = DoubleCheck.provider(MyOrderModule_ProvideMyOrderViewFactory.create(builder.myOrderModule));
    this.provideMyOrderModelProvider = DoubleCheck.provider(MyOrderModule_ProvideMyOrderModelFactory.create(builder.myOrderModule, myOrderModelProvider));
    // Left unwrapped so that every get() constructs a fresh presenter.
    this.myOrderPresenterProvider = MyOrderPresenter_Factory.create(provideMyOrderModelProvider, provideMyOrderViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(MyOrderActivity activity) {
    // build() calls no AppComponent accessor, so a null from one first surfaces here, when the
    // presenter is built.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, myOrderPresenterProvider.get());
  }

  @Override
  public void inject(MyOrderFragment fragment) {
    // Uses the same presenter source as the activity overload, routed through the fragment's
    // members injector.
    BaseFragment_MembersInjector.injectMPresenter(fragment, myOrderPresenterProvider.get());
  }

  public static final class Builder {
    private MyOrderModule myOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so when neither input is set the exception names MyOrderModule.
     * Each call returns a new component with its own cached model and view.
     */
    public MyOrderComponent build() {
      if (myOrderModule == null) {
        throw new IllegalStateException(MyOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOrderComponent(this);
    }

    /**
     * Rejects null at once rather than at build(). A second call replaces the earlier module.
     */
    public Builder myOrderModule(MyOrderModule myOrderModule) {
      this.myOrderModule = Preconditions.checkNotNull(myOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
