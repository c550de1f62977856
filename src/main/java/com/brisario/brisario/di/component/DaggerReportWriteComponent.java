/*
 * Sets up the presenter for ReportWriteActivity by linking an AppComponent's services with a
 * ReportWriteModule's view and model bindings. The sequence is builder(), both setters, build,
 * then inject. build runs initialize, which creates providers but no objects. The presenter
 * factory consumes the memoized module model (built over the memoized concrete model), the
 * memoized view and three AppComponent lookups when inject calls get.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.ReportWriteModule;
import com.brisario.brisario.di.module.ReportWriteModule_ProvideReportWriteModelFactory;
import com.brisario.brisario.di.module.ReportWriteModule_ProvideReportWriteViewFactory;
import com.brisario.brisario.mvp.contract.ReportWriteContract;
import com.brisario.brisario.mvp.model.ReportWriteModel;
import com.brisario.brisario.mvp.model.ReportWriteModel_Factory;
import com.brisario.brisario.mvp.presenter.ReportWritePresenter;
import com.brisario.brisario.mvp.presenter.ReportWritePresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.collection.ReportWriteActivity;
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
 * Written by hand in the form Dagger generates: wires ReportWriteActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerReportWriteComponent implements ReportWriteComponent {
  /**
   * Message used whenever an AppComponent accessor returns null inside a provider lambda.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Memoized so that one concrete ReportWriteModel serves the whole component.
   */
  private Provider<ReportWriteModel> reportWriteModelProvider;
  private Provider<ReportWriteContract.View> provideReportWriteViewProvider;
  private Provider<ReportWriteContract.Model> provideReportWriteModelProvider;
  /**
   * Plain factory provider; inject is its only caller.
   */
  private Provider<ReportWritePresenter> reportWritePresenterProvider;

  private DaggerReportWriteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs only from the constructor, with both builder fields already checked by build.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Lazy lookups: nothing is read from appComponent until a dependent provider calls get.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.reportWriteModelProvider = DoubleCheck.provider(ReportWriteModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideReportWriteViewProvider = DoubleCheck.provider(ReportWriteModule_ProvideReportWriteViewFactory.create(builder.reportWriteModule));
    // Must follow the concrete model provider's assignment, since it captures that field's current
    // value.
    this.provideReportWriteModelProvider = DoubleCheck.provider(ReportWriteModule_ProvideReportWriteModelFactory.create(builder.reportWriteModule, reportWriteModelProvider));
    // Last in line because it needs both module providers; left without DoubleCheck.
    this.reportWritePresenterProvider = ReportWritePresenter_Factory.create(provideReportWriteModelProvider, provideReportWriteViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(ReportWriteActivity activity) {
    // Sets the presenter via the jess.arms BaseActivity members injector; the first call also
    // triggers model and view construction.
    BaseActivity_MembersInjector.injectMPresenter(activity, reportWritePresenterProvider.get());
  }

  public static final class Builder {
    private ReportWriteModule reportWriteModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Reports the first missing input, module before AppComponent, e.g.
     * "com.brisario.brisario.di.module.ReportWriteModule must be set".
     */
    public ReportWriteComponent build() {
      if (reportWriteModule == null) {
        throw new IllegalStateException(ReportWriteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportWriteComponent(this);
    }

    public Builder reportWriteModule(ReportWriteModule reportWriteModule) {
      // Rejects null immediately; a later call overwrites the stored module.
      this.reportWriteModule = Preconditions.checkNotNull(reportWriteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The AppComponent is null-checked the same way.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
