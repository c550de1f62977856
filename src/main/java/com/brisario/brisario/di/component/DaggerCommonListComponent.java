/*
 * Provides list presenters for three fragment types, CaseListFragment, CommListFragment and
 * SearchFragment, from one CommonListModule and an AppComponent. Providers are chained once in
 * initialize, and each inject call builds a new CommonListPresenter. Fragments injected through
 * the same component instance share one cached model and one cached view. Injection goes through
 * BaseFragment_MembersInjector rather than an activity injector.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.CommonListModule;
import com.brisario.brisario.di.module.CommonListModule_ProvideComminModelFactory;
import com.brisario.brisario.di.module.CommonListModule_ProvideCommonViewFactory;
import com.brisario.brisario.mvp.contract.CommonListContract;
import com.brisario.brisario.mvp.model.CommonListModel;
import com.brisario.brisario.mvp.model.CommonListModel_Factory;
import com.brisario.brisario.mvp.presenter.CommonListPresenter;
import com.brisario.brisario.mvp.presenter.CommonListPresenter_Factory;
import com.brisario.brisario.mvp.ui.fragment.CaseListFragment;
import com.brisario.brisario.mvp.ui.fragment.CommListFragment;
import com.brisario.brisario.mvp.ui.fragment.SearchFragment;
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
 * Written by hand in the form Dagger generates: wires CaseListFragment, CommListFragment, SearchFragment to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerCommonListComponent implements CommonListComponent {
  /**
   * Message carried by the NullPointerException if an AppComponent accessor returns null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<CommonListModel> commonListModelProvider;
  private Provider<CommonListContract.View> provideCommonViewProvider;
  /**
   * Contract-level model from the module, cached; the module builds it from the single concrete
   * model.
   */
  private Provider<CommonListContract.Model> provideComminModelProvider;
  private Provider<CommonListPresenter> commonListPresenterProvider;

  private DaggerCommonListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates providers only; because the view is cached per component, building a separate
   * component for each fragment is what gives each fragment its own view.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    // App-level services are never cached here; each get calls appComponent again.
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.commonListModelProvider = DoubleCheck.provider(CommonListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCommonViewProvider = DoubleCheck.provider(CommonListModule_ProvideCommonViewFactory.create(builder.commonListModule));
    // Depends on commonListModelProvider above; the two assignments must keep this order.
    this.provideComminModelProvider = DoubleCheck.provider(CommonListModule_ProvideComminModelFactory.create(builder.commonListModule, commonListModelProvider));
    // Argument order is model, view, RxErrorHandler, AppManager, Application.
    this.commonListPresenterProvider = CommonListPresenter_Factory.create(provideComminModelProvider, provideCommonViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void inject(CaseListFragment fragment) {
    // The three overloads differ only in parameter type; all of them resolve a presenter from the
    // same provider.
    BaseFragment_MembersInjector.injectMPresenter(fragment, commonListPresenterProvider.get());
  }

  @Override
  public void inject(CommListFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, commonListPresenterProvider.get());
  }

  @Override
  public void inject(SearchFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, commonListPresenterProvider.get());
  }

  public static final class Builder {
    private CommonListModule commonListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before
     * appComponent.
     */
    public CommonListComponent build() {
      if (commonListModule == null) {
        throw new IllegalStateException(CommonListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonListComponent(this);
    }

    /**
     * Null-checked immediately; returns this for chaining.
     */
    public Builder commonListModule(CommonListModule commonListModule) {
      this.commonListModule = Preconditions.checkNotNull(commonListModule);
      return this;
    }

    /**
     * Required by build; the stored reference is queried lazily by the lambdas in initialize.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
