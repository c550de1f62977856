/*
 * Wires the service-order presenter into MyServiceOrderActivity. The Builder collects a
 * MyServiceOrderModule and an AppComponent, and build() refuses to run without both. The private
 * constructor calls initialize, which wraps the AppComponent accessors as providers, caches the
 * model and view with DoubleCheck, and creates the presenter factory last. inject then asks that
 * factory for a presenter each time it runs.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.MyServiceOrderModule;
import com.brisario.brisario.di.module.MyServiceOrderModule_ProvideMyServiceOrderModelFactory;
import com.brisario.brisario.di.module.MyServiceOrderModule_ProvideMyServiceOrderViewFactory;
import com.brisario.brisario.mvp.contract.MyServiceOrderContract;
import com.brisario.brisario.mvp.model.MyServiceOrderModel;
import com.brisario.brisario.mvp.model.MyServiceOrderModel_Factory;
import com.brisario.brisario.mvp.presenter.MyServiceOrderPresenter;
import com.brisario.brisario.mvp.presenter.MyServiceOrderPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.service.MyServiceOrderActivity;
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
 * Written by hand in the form Dagger generates: wires MyServiceOrderActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerMyServiceOrderComponent implements MyServiceOrderComponent {
  /**
   * Message attached to the NullPointerException when an AppComponent accessor yields null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<MyServiceOrderModel> myServiceOrderModelProvider;
  private Provider<MyServiceOrderContract.View> provideMyServiceOrderViewProvider;
  private Provider<MyServiceOrderContract.Model> provideMyServiceOrderModelProvider;
  /**
   * This field is the only provider that inject reads; it depends on the other three fields.
   */
  private Provider<MyServiceOrderPresenter> myServiceOrderPresenterProvider;

  private DaggerMyServiceOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order follows the dependencies: concrete model, then view, then contract model
   * (which takes the concrete model provider), then presenter. Swapping the steps would pass a
   * still-null field into a create call.
   */
  private void initialize(final Builder builder) {
    // Copied to a final local for capture by the lambdas, so the Builder's later setter calls do
    // not affect this component.
    final AppComponent appComponent = builder.appComponent;
    // No caching at this level; every get() asks the AppComponent again and throws with NOT_NULL
    // on a null answer.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck creates the model on first request and hands back the same object for every
    // later request on this component.
    this.myServiceOrderModelProvider = DoubleCheck.provider(MyServiceOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module method supplying the view runs through a cached provider, so its result is reused
    // by every presenter this component builds.
    this.provideMyServiceOrderViewProvider = DoubleCheck.provider(MyServiceOrderModule_ProvideMyServiceOrderViewFactory.create(builder.myServiceOrderModule));
    this.provideMyServiceOrderModelProvider = DoubleCheck.provider(MyServiceOrderModule_ProvideMyServiceOrderModelFactory.create(builder.myServiceOrderModule, myServiceOrderModelProvider));
    // Not wrapped, so a second inject call on the same component builds a second presenter.
    this.myServiceOrderPresenterProvider = MyServiceOrderPresenter_Factory.create(provideMyServiceOrderModelProvider, provideMyServiceOrderViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(MyServiceOrderActivity activity) {
    // Presenter construction happens here rather than in build(), so failures from AppComponent
    // accessors appear on this call.
    BaseActivity_MembersInjector.injectMPresenter(activity, myServiceOrderPresenterProvider.get());
  }

  public static final class Builder {
    private MyServiceOrderModule myServiceOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * With both inputs missing, the message names MyServiceOrderModule, because it is checked
     * first. Each successful call yields a separate component.
     */
    public MyServiceOrderComponent build() {
      if (myServiceOrderModule == null) {
        throw new IllegalStateException(MyServiceOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyServiceOrderComponent(this);
    }

    /**
     * Null is refused immediately with a NullPointerException, and calling it again overwrites the
     * stored module.
     */
    public Builder myServiceOrderModule(MyServiceOrderModule myServiceOrderModule) {
      this.myServiceOrderModule = Preconditions.checkNotNull(myServiceOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
