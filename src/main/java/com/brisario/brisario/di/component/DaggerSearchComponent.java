/*
 * Builds the dependency graph for the search screen. A Builder collects a SearchModule and the
 * app-wide AppComponent, and build() checks both before initialize() wires the providers once.
 * inject then gives SearchActivity a presenter. App-level services are read lazily from
 * AppComponent, while the search model and view are cached for the life of this component. Callers
 * must go builder(), both setters, build(), then inject.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.SearchModule;
import com.brisario.brisario.di.module.SearchModule_ProvideSearchModelFactory;
import com.brisario.brisario.di.module.SearchModule_ProvideSearchViewFactory;
import com.brisario.brisario.mvp.contract.SearchContract;
import com.brisario.brisario.mvp.model.SearchModel;
import com.brisario.brisario.mvp.model.SearchModel_Factory;
import com.brisario.brisario.mvp.presenter.SearchPresenter;
import com.brisario.brisario.mvp.presenter.SearchPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.SearchActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires SearchActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Message for the NullPointerException thrown when AppComponent returns null for any of the five
   * services read in initialize().
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<SearchModel> searchModelProvider;
  private Provider<SearchContract.View> provideSearchViewProvider;
  private Provider<SearchContract.Model> provideSearchModelProvider;
  /**
   * Not wrapped in DoubleCheck, unlike the three above, so every get() goes back to the presenter
   * factory while reusing the cached model and view.
   */
  private Provider<SearchPresenter> searchPresenterProvider;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Copied to a final local so the lambdas below keep this AppComponent even if the builder is
    // changed after build().
    final AppComponent appComponent = builder.appComponent;
    // Each lambda asks AppComponent again on every get() and throws with NOT_NULL if the answer is
    // null. Nothing is cached at this level.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck memoizes, so the first get() creates one SearchModel and every later get() on
    // this component returns that same object.
    this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSearchViewProvider = DoubleCheck.provider(SearchModule_ProvideSearchViewFactory.create(builder.searchModule));
    // Must run after searchModelProvider is assigned, because that field is read here. Swapping
    // the two lines would hand null to the factory.
    this.provideSearchModelProvider = DoubleCheck.provider(SearchModule_ProvideSearchModelFactory.create(builder.searchModule, searchModelProvider));
    this.searchPresenterProvider = SearchPresenter_Factory.create(provideSearchModelProvider, provideSearchViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(SearchActivity activity) {
    // Two inject calls yield two presenter requests, but both receive the one model and one view
    // cached by this component.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, searchPresenterProvider.get());
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SearchComponent build() {
      // The module is checked before AppComponent, so with neither set, the error names
      // SearchModule.
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
