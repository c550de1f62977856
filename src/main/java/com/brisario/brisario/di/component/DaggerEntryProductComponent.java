/*
 * Gives an EntryProductActivity its presenter. The Builder collects a module and the AppComponent,
 * build requires both, and initialize creates the providers once, in dependency order. Repository
 * manager, Gson and application feed a model that is cached for the component's lifetime. The view
 * and the contract model are likewise cached, while every inject call yields a new
 * EntryProductPresenter.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.EntryProductModule;
import com.brisario.brisario.di.module.EntryProductModule_ProvideEntryProductModelFactory;
import com.brisario.brisario.di.module.EntryProductModule_ProvideEntryProductViewFactory;
import com.brisario.brisario.mvp.contract.EntryProductContract;
import com.brisario.brisario.mvp.model.EntryProductModel;
import com.brisario.brisario.mvp.model.EntryProductModel_Factory;
import com.brisario.brisario.mvp.presenter.EntryProductPresenter;
import com.brisario.brisario.mvp.presenter.EntryProductPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.vip.EntryProductActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires EntryProductActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerEntryProductComponent implements EntryProductComponent {
  /**
   * Text for the NullPointerException raised by checkNotNull when the AppComponent hands back null
   * for a requested service.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * DoubleCheck-wrapped, so the model is created once on first demand and then reused.
   */
  private Provider<EntryProductModel> entryProductModelProvider;
  private Provider<EntryProductContract.View> provideEntryProductViewProvider;
  private Provider<EntryProductContract.Model> provideEntryProductModelProvider;
  /**
   * A plain factory; two inject calls produce two separate presenters.
   */
  private Provider<EntryProductPresenter> entryProductPresenterProvider;

  private DaggerEntryProductComponent(Builder builder) {
    // Providers are assigned only here, and inject relies on them being non-null.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each service lambda calls the AppComponent anew on every get(). The captured local means
    // later builder changes do not reach this component.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // The model takes the repository manager, Gson and the application.
    this.entryProductModelProvider = DoubleCheck.provider(EntryProductModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module captured here is the one held by the builder at build time. DoubleCheck then
    // keeps the first view it receives.
    this.provideEntryProductViewProvider = DoubleCheck.provider(EntryProductModule_ProvideEntryProductViewFactory.create(builder.entryProductModule));
    // entryProductModelProvider must already be assigned; swapping this line with the model line
    // would pass a null provider.
    this.provideEntryProductModelProvider = DoubleCheck.provider(EntryProductModule_ProvideEntryProductModelFactory.create(builder.entryProductModule, entryProductModelProvider));
    // Argument order is model, view, error handler, application, app manager, matching this
    // factory's parameters.
    this.entryProductPresenterProvider = EntryProductPresenter_Factory.create(provideEntryProductModelProvider, provideEntryProductViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(EntryProductActivity activity) {
    // Example: if the activity is injected twice from one component, each call stores a new
    // presenter, but both presenters share one model.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, entryProductPresenterProvider.get());
  }

  public static final class Builder {
    private EntryProductModule entryProductModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public EntryProductComponent build() {
      // The module check comes first, so when both values are missing the message names the
      // module.
      if (entryProductModule == null) {
        throw new IllegalStateException(EntryProductModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEntryProductComponent(this);
    }

    public Builder entryProductModule(EntryProductModule entryProductModule) {
      // Null is rejected here with a NullPointerException; a second call simply overwrites the
      // earlier module.
      this.entryProductModule = Preconditions.checkNotNull(entryProductModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
