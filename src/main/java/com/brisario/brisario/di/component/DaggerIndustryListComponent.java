/*
 * Supplies IndustryListActivity with its presenter. The Builder collects an IndustryListModule and
 * the AppComponent, and build() checks both before constructing the component. initialize() wraps
 * AppComponent accessors in lazy providers, builds a cached model from the repository manager,
 * Gson and Application, adapts it through the module with a cached view, and links these to the
 * presenter factory that the single inject method calls.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.IndustryListModule;
import com.brisario.brisario.di.module.IndustryListModule_ProvideIndustryListModelFactory;
import com.brisario.brisario.di.module.IndustryListModule_ProvideIndustryListViewFactory;
import com.brisario.brisario.mvp.contract.IndustryListContract;
import com.brisario.brisario.mvp.model.IndustryListModel;
import com.brisario.brisario.mvp.model.IndustryListModel_Factory;
import com.brisario.brisario.mvp.presenter.IndustryListPresenter;
import com.brisario.brisario.mvp.presenter.IndustryListPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.list.IndustryListActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires IndustryListActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerIndustryListComponent implements IndustryListComponent {
  /**
   * NullPointerException text used whenever an AppComponent accessor returns null on a provider
   * lookup.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Cached with DoubleCheck, so one model instance serves every presenter this component creates.
   */
  private Provider<IndustryListModel> industryListModelProvider;
  private Provider<IndustryListContract.View> provideIndustryListViewProvider;
  private Provider<IndustryListContract.Model> provideIndustryListModelProvider;
  /**
   * Not cached; the factory is consulted on each get().
   */
  private Provider<IndustryListPresenter> industryListPresenterProvider;

  private DaggerIndustryListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Read from the builder once; the lambdas keep this AppComponent for the component's lifetime.
    final AppComponent appComponent = builder.appComponent;
    // No AppComponent method runs here; each is called only when the matching provider's get() is
    // reached.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Order must match the model factory: repository manager, Gson, application.
    this.industryListModelProvider = DoubleCheck.provider(IndustryListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideIndustryListViewProvider = DoubleCheck.provider(IndustryListModule_ProvideIndustryListViewFactory.create(builder.industryListModule));
    // Uses industryListModelProvider as it stands now, so the assignment above must come first or
    // null is passed.
    this.provideIndustryListModelProvider = DoubleCheck.provider(IndustryListModule_ProvideIndustryListModelFactory.create(builder.industryListModule, industryListModelProvider));
    // Application precedes the app manager in this call, matching the presenter factory's
    // parameter order.
    this.industryListPresenterProvider = IndustryListPresenter_Factory.create(provideIndustryListModelProvider, provideIndustryListViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(IndustryListActivity activity) {
    // The first call also builds the cached model and view, through the providers the presenter
    // factory reads.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, industryListPresenterProvider.get());
  }

  public static final class Builder {
    private IndustryListModule industryListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Setters may run in any order because validation happens here; the module is checked first
     * and its class name appears in the exception.
     */
    public IndustryListComponent build() {
      if (industryListModule == null) {
        throw new IllegalStateException(IndustryListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIndustryListComponent(this);
    }

    public Builder industryListModule(IndustryListModule industryListModule) {
      // A null module fails immediately with NullPointerException.
      this.industryListModule = Preconditions.checkNotNull(industryListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent fails immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
