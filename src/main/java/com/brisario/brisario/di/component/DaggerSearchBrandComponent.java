/*
 * Provides SearchBrandActivity with a SearchBrandPresenter, drawing the repository manager, Gson,
 * Application, error handler and AppManager from an AppComponent and the view and model bindings
 * from a SearchBrandModule. Builder.build refuses to proceed without both, then initialize wires
 * the providers. Construction starts at inject: the presenter factory pulls the memoized module
 * model, which wraps the memoized concrete model, plus the memoized view.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.SearchBrandModule;
import com.brisario.brisario.di.module.SearchBrandModule_ProvideSearchBrandModelFactory;
import com.brisario.brisario.di.module.SearchBrandModule_ProvideSearchBrandViewFactory;
import com.brisario.brisario.mvp.contract.SearchBrandContract;
import com.brisario.brisario.mvp.model.SearchBrandModel;
import com.brisario.brisario.mvp.model.SearchBrandModel_Factory;
import com.brisario.brisario.mvp.presenter.SearchBrandPresenter;
import com.brisario.brisario.mvp.presenter.SearchBrandPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.create.SearchBrandActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires SearchBrandActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerSearchBrandComponent implements SearchBrandComponent {
  /**
   * Detail message for NullPointerExceptions from AppComponent accessors that return null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * DoubleCheck-wrapped; the concrete model's constructor runs at most once per component.
   */
  private Provider<SearchBrandModel> searchBrandModelProvider;
  /**
   * Memoized view binding; the module's view provide method runs on first use only.
   */
  private Provider<SearchBrandContract.View> provideSearchBrandViewProvider;
  private Provider<SearchBrandContract.Model> provideSearchBrandModelProvider;
  private Provider<SearchBrandPresenter> searchBrandPresenterProvider;

  private DaggerSearchBrandComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assumes non-null builder fields, which build has just verified.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each get calls appComponent afresh; a null result throws at that moment, not during build.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.searchBrandModelProvider = DoubleCheck.provider(SearchBrandModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSearchBrandViewProvider = DoubleCheck.provider(SearchBrandModule_ProvideSearchBrandViewFactory.create(builder.searchBrandModule));
    // Captures searchBrandModelProvider, so that field must be assigned on the line above first.
    this.provideSearchBrandModelProvider = DoubleCheck.provider(SearchBrandModule_ProvideSearchBrandModelFactory.create(builder.searchBrandModule, searchBrandModelProvider));
    // Assigned after both module providers and left unmemoized.
    this.searchBrandPresenterProvider = SearchBrandPresenter_Factory.create(provideSearchBrandModelProvider, provideSearchBrandViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(SearchBrandActivity activity) {
    // Goes through the BaseXfbActivity members injector; each call installs a new presenter
    // sharing the memoized model and view.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, searchBrandPresenterProvider.get());
  }

  public static final class Builder {
    private SearchBrandModule searchBrandModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Module absence is checked first; a reused builder yields separate components over the same
     * module instance.
     */
    public SearchBrandComponent build() {
      if (searchBrandModule == null) {
        throw new IllegalStateException(SearchBrandModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchBrandComponent(this);
    }

    public Builder searchBrandModule(SearchBrandModule searchBrandModule) {
      // A null module throws at once; repeat calls keep the newest value.
      this.searchBrandModule = Preconditions.checkNotNull(searchBrandModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The AppComponent setter applies the same immediate null check.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
