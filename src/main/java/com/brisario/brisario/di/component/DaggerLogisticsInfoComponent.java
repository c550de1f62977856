/*
 * Builds the object graph that gives a LogisticsInfoActivity its presenter. A caller gets a
 * Builder and sets a LogisticsInfoModule and an AppComponent. build() then runs initialize once to
 * chain the providers: shared services come from the AppComponent on demand, the model and view
 * are cached per component, and the presenter provider combines them. inject() asks that provider
 * for a presenter on each call.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.LogisticsInfoModule;
import com.brisario.brisario.di.module.LogisticsInfoModule_ProvideLogisticsInfoModelFactory;
import com.brisario.brisario.di.module.LogisticsInfoModule_ProvideLogisticsInfoViewFactory;
import com.brisario.brisario.mvp.contract.LogisticsInfoContract;
import com.brisario.brisario.mvp.model.LogisticsInfoModel;
import com.brisario.brisario.mvp.model.LogisticsInfoModel_Factory;
import com.brisario.brisario.mvp.presenter.LogisticsInfoPresenter;
import com.brisario.brisario.mvp.presenter.LogisticsInfoPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.mall.LogisticsInfoActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires LogisticsInfoActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerLogisticsInfoComponent implements LogisticsInfoComponent {
  /**
   * Message of the NullPointerException raised when an AppComponent accessor returns null; the
   * check runs at each get(), not at build time.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<LogisticsInfoModel> logisticsInfoModelProvider;
  private Provider<LogisticsInfoContract.View> provideLogisticsInfoViewProvider;
  private Provider<LogisticsInfoContract.Model> provideLogisticsInfoModelProvider;
  private Provider<LogisticsInfoPresenter> logisticsInfoPresenterProvider;

  private DaggerLogisticsInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda calls the AppComponent accessor afresh on every get() and caches nothing.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck memoizes: the first get() builds one model from the repository manager, Gson and
    // application, and later calls on this component return that instance.
    this.logisticsInfoModelProvider = DoubleCheck.provider(LogisticsInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideLogisticsInfoViewProvider = DoubleCheck.provider(LogisticsInfoModule_ProvideLogisticsInfoViewFactory.create(builder.logisticsInfoModule));
    // Needs logisticsInfoModelProvider to be assigned first, so the order of these assignments
    // matters.
    this.provideLogisticsInfoModelProvider = DoubleCheck.provider(LogisticsInfoModule_ProvideLogisticsInfoModelFactory.create(builder.logisticsInfoModule, logisticsInfoModelProvider));
    // Not wrapped in DoubleCheck, so this component holds no presenter; the arguments follow the
    // parameter order of the factory's create.
    this.logisticsInfoPresenterProvider = LogisticsInfoPresenter_Factory.create(provideLogisticsInfoModelProvider, provideLogisticsInfoViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(LogisticsInfoActivity activity) {
    // Calling inject twice asks the provider twice.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, logisticsInfoPresenterProvider.get());
  }

  /**
   * Calling build() again yields a separate component with its own cached model and view.
   */
  public static final class Builder {
    private LogisticsInfoModule logisticsInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so when both are absent the module's name
     * appears in the IllegalStateException.
     */
    public LogisticsInfoComponent build() {
      if (logisticsInfoModule == null) {
        throw new IllegalStateException(LogisticsInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLogisticsInfoComponent(this);
    }

    /**
     * Rejects null at once; a second call replaces the earlier module.
     */
    public Builder logisticsInfoModule(LogisticsInfoModule logisticsInfoModule) {
      this.logisticsInfoModule = Preconditions.checkNotNull(logisticsInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
