/*
 * Assembles the product-list presenter and sets it on MyProductListActivity. A caller fills the
 * Builder with a MyProductListModule and an AppComponent, and build() refuses a missing input. The
 * constructor runs initialize once, which turns the AppComponent accessors into providers and
 * caches the model and view. The presenter is left uncached for inject to draw from.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.MyProductListModule;
import com.brisario.brisario.di.module.MyProductListModule_ProvideMyProductListModelFactory;
import com.brisario.brisario.di.module.MyProductListModule_ProvideMyProductListViewFactory;
import com.brisario.brisario.mvp.contract.MyProductListContract;
import com.brisario.brisario.mvp.model.MyProductListModel;
import com.brisario.brisario.mvp.model.MyProductListModel_Factory;
import com.brisario.brisario.mvp.presenter.MyProductListPresenter;
import com.brisario.brisario.mvp.presenter.MyProductListPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.vip.MyProductListActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires MyProductListActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerMyProductListComponent implements MyProductListComponent {
  /**
   * Text of the NullPointerException raised when one of the AppComponent accessors below returns
   * null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<MyProductListModel> myProductListModelProvider;
  private Provider<MyProductListContract.View> provideMyProductListViewProvider;
  private Provider<MyProductListContract.Model> provideMyProductListModelProvider;
  /**
   * Like the other three provider fields, it is assigned once in initialize and never again;
   * inject reads only this field.
   */
  private Provider<MyProductListPresenter> myProductListPresenterProvider;

  private DaggerMyProductListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captured as a final local so later Builder changes cannot reach the lambdas. The module is
    // likewise passed by value to its factories below.
    final AppComponent appComponent = builder.appComponent;
    // Each get() calls the AppComponent afresh and checks the result against null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Must be assigned before the contract-model provider is created, because that factory
    // receives this field's value; moving it later would hand the factory null.
    this.myProductListModelProvider = DoubleCheck.provider(MyProductListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wrapped in DoubleCheck so the module's view is obtained once and reused for the component's
    // lifetime.
    this.provideMyProductListViewProvider = DoubleCheck.provider(MyProductListModule_ProvideMyProductListViewFactory.create(builder.myProductListModule));
    this.provideMyProductListModelProvider = DoubleCheck.provider(MyProductListModule_ProvideMyProductListModelFactory.create(builder.myProductListModule, myProductListModelProvider));
    // Without DoubleCheck, two inject calls on one component give the activity two distinct
    // presenters.
    this.myProductListPresenterProvider = MyProductListPresenter_Factory.create(provideMyProductListModelProvider, provideMyProductListViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(MyProductListActivity activity) {
    // The presenter is built at this call, so a null AppComponent accessor result fails here
    // rather than in build().
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, myProductListPresenterProvider.get());
  }

  public static final class Builder {
    private MyProductListModule myProductListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the AppComponent. A Builder may be built repeatedly, and each time
     * it gives an independent component with its own cached objects.
     */
    public MyProductListComponent build() {
      if (myProductListModule == null) {
        throw new IllegalStateException(MyProductListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyProductListComponent(this);
    }

    /**
     * Fails immediately with a NullPointerException on null; if called twice, the latest value
     * wins.
     */
    public Builder myProductListModule(MyProductListModule myProductListModule) {
      this.myProductListModule = Preconditions.checkNotNull(myProductListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
