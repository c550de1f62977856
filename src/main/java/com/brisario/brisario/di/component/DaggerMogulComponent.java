/*
 * Wires MogulActivity to its presenter. Providers are chained in initialize: AppComponent
 * accessors feed a cached MogulModel, and the module supplies a cached view and wraps the model as
 * the contract model. The presenter factory uses both, plus the error handler, application and app
 * manager. The presenter is set through BaseActivity_MembersInjector from com.jess.arms.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.MogulModule;
import com.brisario.brisario.di.module.MogulModule_ProvideMogulModelFactory;
import com.brisario.brisario.di.module.MogulModule_ProvideMogulViewFactory;
import com.brisario.brisario.mvp.contract.MogulContract;
import com.brisario.brisario.mvp.model.MogulModel;
import com.brisario.brisario.mvp.model.MogulModel_Factory;
import com.brisario.brisario.mvp.presenter.MogulPresenter;
import com.brisario.brisario.mvp.presenter.MogulPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.MogulActivity;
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
 * Written by hand in the form Dagger generates: wires MogulActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerMogulComponent implements MogulComponent {
  /**
   * Used by every accessor lambda in initialize; the null check fires when a provider's get() is
   * called.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<MogulModel> mogulModelProvider;
  private Provider<MogulContract.View> provideMogulViewProvider;
  private Provider<MogulContract.Model> provideMogulModelProvider;
  private Provider<MogulPresenter> mogulPresenterProvider;

  private DaggerMogulComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider is passed to the next: the model provider is assigned
   * before the contract model, and both before the presenter.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck builds one MogulModel on first use and reuses it for the life of this component.
    this.mogulModelProvider = DoubleCheck.provider(MogulModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view the module provides is cached as well.
    this.provideMogulViewProvider = DoubleCheck.provider(MogulModule_ProvideMogulViewFactory.create(builder.mogulModule));
    this.provideMogulModelProvider = DoubleCheck.provider(MogulModule_ProvideMogulModelFactory.create(builder.mogulModule, mogulModelProvider));
    // No caching wrapper, so the component keeps no presenter of its own.
    this.mogulPresenterProvider = MogulPresenter_Factory.create(provideMogulModelProvider, provideMogulViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(MogulActivity activity) {
    // Goes through the library's BaseActivity_MembersInjector, not
    // BaseXfbActivity_MembersInjector.
    BaseActivity_MembersInjector.injectMPresenter(activity, mogulPresenterProvider.get());
  }

  /**
   * Calling build() again on the same Builder makes a fresh component with a new cached model and
   * view.
   */
  public static final class Builder {
    private MogulModule mogulModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * AppComponent.
     */
    public MogulComponent build() {
      if (mogulModule == null) {
        throw new IllegalStateException(MogulModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMogulComponent(this);
    }

    public Builder mogulModule(MogulModule mogulModule) {
      this.mogulModule = Preconditions.checkNotNull(mogulModule);
      return this;
    }

    /**
     * Null is rejected here with NullPointerException, so build() only has to check for unset
     * fields.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
