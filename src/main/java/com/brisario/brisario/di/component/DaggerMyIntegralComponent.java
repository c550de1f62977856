/*
 * Gives TheIntegralSubsidiaryActivity a presenter built from MyIntegral types. build() refuses an
 * incomplete Builder. initialize then links AppComponent-backed providers to a cached
 * MyIntegralModel and a cached view from the module, and finally to the presenter factory. Each
 * inject() call asks that last, uncached provider for a presenter and passes it to the base
 * activity's member injector.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.MyIntegralModule;
import com.brisario.brisario.di.module.MyIntegralModule_ProvideMyIntegralModelFactory;
import com.brisario.brisario.di.module.MyIntegralModule_ProvideMyIntegralViewFactory;
import com.brisario.brisario.mvp.contract.MyIntegralContract;
import com.brisario.brisario.mvp.model.MyIntegralModel;
import com.brisario.brisario.mvp.model.MyIntegralModel_Factory;
import com.brisario.brisario.mvp.presenter.MyIntegralPresenter;
import com.brisario.brisario.mvp.presenter.MyIntegralPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.mall.TheIntegralSubsidiaryActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires TheIntegralSubsidiaryActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerMyIntegralComponent implements MyIntegralComponent {
  /**
   * Null checks with this message run lazily, on each provider get(), not at build().
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Must be set before provideMyIntegralModelProvider, which wraps it.
   */
  private Provider<MyIntegralModel> myIntegralModelProvider;
  private Provider<MyIntegralContract.View> provideMyIntegralViewProvider;
  private Provider<MyIntegralContract.Model> provideMyIntegralModelProvider;
  private Provider<MyIntegralPresenter> myIntegralPresenterProvider;

  private DaggerMyIntegralComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads builder.myIntegralModule once here; the module object is handed to the factories and not
   * looked up on the Builder later.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These five lambdas capture the local appComponent, which build() has already checked for
    // null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Memoized by DoubleCheck: one MyIntegralModel per component, made on the first get().
    this.myIntegralModelProvider = DoubleCheck.provider(MyIntegralModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMyIntegralViewProvider = DoubleCheck.provider(MyIntegralModule_ProvideMyIntegralViewFactory.create(builder.myIntegralModule));
    // Adapts the cached concrete model to MyIntegralContract.Model via the module, and this result
    // is cached too.
    this.provideMyIntegralModelProvider = DoubleCheck.provider(MyIntegralModule_ProvideMyIntegralModelFactory.create(builder.myIntegralModule, myIntegralModelProvider));
    // Not memoized, so each get() goes to the factory; the argument order matches its create
    // method.
    this.myIntegralPresenterProvider = MyIntegralPresenter_Factory.create(provideMyIntegralModelProvider, provideMyIntegralViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(TheIntegralSubsidiaryActivity activity) {
    // Two inject calls on the same activity make two provider requests.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, myIntegralPresenterProvider.get());
  }

  public static final class Builder {
    private MyIntegralModule myIntegralModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if the module or AppComponent is unset, checked in that order.
     */
    public MyIntegralComponent build() {
      if (myIntegralModule == null) {
        throw new IllegalStateException(MyIntegralModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyIntegralComponent(this);
    }

    /**
     * Null fails fast with NullPointerException.
     */
    public Builder myIntegralModule(MyIntegralModule myIntegralModule) {
      this.myIntegralModule = Preconditions.checkNotNull(myIntegralModule);
      return this;
    }

    /**
     * Stores the non-null AppComponent for initialize to read.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
