/*
 * Supplies CeArticleListActivity with a presenter assembled from a CeArticleListModule and an
 * AppComponent. Providers are linked once in initialize. App-wide services flow through uncached
 * lambdas, while the concrete model, the contract-level model and the view go through DoubleCheck
 * caches. All of them end in the presenter factory that inject calls.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.CeArticleListModule;
import com.brisario.brisario.di.module.CeArticleListModule_ProvideCeArticleListModelFactory;
import com.brisario.brisario.di.module.CeArticleListModule_ProvideCeArticleListViewFactory;
import com.brisario.brisario.mvp.contract.CeArticleListContract;
import com.brisario.brisario.mvp.model.CeArticleListModel;
import com.brisario.brisario.mvp.model.CeArticleListModel_Factory;
import com.brisario.brisario.mvp.presenter.CeArticleListPresenter;
import com.brisario.brisario.mvp.presenter.CeArticleListPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.list.CeArticleListActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires CeArticleListActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerCeArticleListComponent implements CeArticleListComponent {
  /**
   * Reused by all five AppComponent-backed lambdas as their null-check message.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Cached concrete model; it depends only on the repository manager, Gson and Application.
   */
  private Provider<CeArticleListModel> ceArticleListModelProvider;
  /**
   * Cached view from the module; every presenter from this component points at it.
   */
  private Provider<CeArticleListContract.View> provideCeArticleListViewProvider;
  private Provider<CeArticleListContract.Model> provideCeArticleListModelProvider;
  /**
   * Plain factory with no cache: the only provider here that creates a new object per get.
   */
  private Provider<CeArticleListPresenter> ceArticleListPresenterProvider;

  private DaggerCeArticleListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs exactly once per component, from the constructor; it creates providers but calls none of
   * them.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Example: if appComponent.repositoryManager() returned null, the first inject would throw a
    // NullPointerException carrying NOT_NULL.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.ceArticleListModelProvider = DoubleCheck.provider(CeArticleListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCeArticleListViewProvider = DoubleCheck.provider(CeArticleListModule_ProvideCeArticleListViewFactory.create(builder.ceArticleListModule));
    // Depends on the field assigned just above, so these two assignments cannot be swapped.
    this.provideCeArticleListModelProvider = DoubleCheck.provider(CeArticleListModule_ProvideCeArticleListModelFactory.create(builder.ceArticleListModule, ceArticleListModelProvider));
    this.ceArticleListPresenterProvider = CeArticleListPresenter_Factory.create(provideCeArticleListModelProvider, provideCeArticleListViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(CeArticleListActivity activity) {
    // Each call builds the presenter chain on demand; the first call also creates the model and
    // view.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, ceArticleListPresenterProvider.get());
  }

  public static final class Builder {
    private CeArticleListModule ceArticleListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Validation happens only here; the setters accept any non-null value and never throw
     * IllegalStateException.
     */
    public CeArticleListComponent build() {
      if (ceArticleListModule == null) {
        throw new IllegalStateException(CeArticleListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCeArticleListComponent(this);
    }

    /**
     * Chains; the last non-null module passed in is the one used.
     */
    public Builder ceArticleListModule(CeArticleListModule ceArticleListModule) {
      this.ceArticleListModule = Preconditions.checkNotNull(ceArticleListModule);
      return this;
    }

    /**
     * Required; leaving it unset makes build fail.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
