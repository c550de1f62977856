/*
 * Produces the presenter for MyComplainListActivity. A Builder gathers a MyComplainListModule and
 * an AppComponent, and build() checks both. initialize then chains providers: a cached
 * MyComplainListModel built from the repository manager, Gson and application, and a cached view
 * from the module, feed the presenter factory along with the error handler, application and app
 * manager. inject() takes one presenter per call.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.MyComplainListModule;
import com.brisario.brisario.di.module.MyComplainListModule_ProvideMyComplainListModelFactory;
import com.brisario.brisario.di.module.MyComplainListModule_ProvideMyComplainListViewFactory;
import com.brisario.brisario.mvp.contract.MyComplainListContract;
import com.brisario.brisario.mvp.model.MyComplainListModel;
import com.brisario.brisario.mvp.model.MyComplainListModel_Factory;
import com.brisario.brisario.mvp.presenter.MyComplainListPresenter;
import com.brisario.brisario.mvp.presenter.MyComplainListPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.list.MyComplainListActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires MyComplainListActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerMyComplainListComponent implements MyComplainListComponent {
  /**
   * Message for the NullPointerException thrown when an AppComponent accessor yields null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Concrete model provider; the contract-typed provider wraps it.
   */
  private Provider<MyComplainListModel> myComplainListModelProvider;
  private Provider<MyComplainListContract.View> provideMyComplainListViewProvider;
  private Provider<MyComplainListContract.Model> provideMyComplainListModelProvider;
  private Provider<MyComplainListPresenter> myComplainListPresenterProvider;

  private DaggerMyComplainListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Every lambda reaches into the AppComponent on each get(); only the DoubleCheck wrappers
    // below cache results.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // The first get() builds the model, and later ones on this component reuse it.
    this.myComplainListModelProvider = DoubleCheck.provider(MyComplainListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMyComplainListViewProvider = DoubleCheck.provider(MyComplainListModule_ProvideMyComplainListViewFactory.create(builder.myComplainListModule));
    // Must follow the assignment of myComplainListModelProvider, which it receives.
    this.provideMyComplainListModelProvider = DoubleCheck.provider(MyComplainListModule_ProvideMyComplainListModelFactory.create(builder.myComplainListModule, myComplainListModelProvider));
    // The five providers are passed in the order the factory's create expects.
    this.myComplainListPresenterProvider = MyComplainListPresenter_Factory.create(provideMyComplainListModelProvider, provideMyComplainListViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(MyComplainListActivity activity) {
    // The presenter is set through BaseXfbActivity's member injector; injecting twice means two
    // requests to the provider.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, myComplainListPresenterProvider.get());
  }

  /**
   * Holds the module and AppComponent until build(); initialize reads them once, so changing the
   * Builder afterwards does not affect a built component.
   */
  public static final class Builder {
    private MyComplainListModule myComplainListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module is reported before a missing AppComponent.
     */
    public MyComplainListComponent build() {
      if (myComplainListModule == null) {
        throw new IllegalStateException(MyComplainListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyComplainListComponent(this);
    }

    /**
     * Throws NullPointerException on null; the last value set wins.
     */
    public Builder myComplainListModule(MyComplainListModule myComplainListModule) {
      this.myComplainListModule = Preconditions.checkNotNull(myComplainListModule);
      return this;
    }

    /**
     * Same null rule as the module setter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
