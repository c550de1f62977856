/*
 * Injects AnalysisFragment with the analysis activity's presenter type. The component uses
 * AnalysisModule, passed to the AnalysisActivityModule provider factories, as its view and model
 * source. Unlike the sibling components, it wires everything in the constructor and keeps only the
 * presenter provider as a field, while the model and view providers live on inside that provider's
 * factory. The Builder implements AnalysisComponent.Builder, so callers can build through the
 * interface.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.AnalysisActivityModule_ProvideAnalysisActivityModelFactory;
import com.brisario.brisario.di.module.AnalysisActivityModule_ProvideAnalysisActivityViewFactory;
import com.brisario.brisario.di.module.AnalysisModule;
import com.brisario.brisario.mvp.contract.AnalysisActivityContract;
import com.brisario.brisario.mvp.model.AnalysisActivityModel;
import com.brisario.brisario.mvp.model.AnalysisActivityModel_Factory;
import com.brisario.brisario.mvp.presenter.AnalysisActivityPresenter;
import com.brisario.brisario.mvp.presenter.AnalysisActivityPresenter_Factory;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.AnalysisFragment;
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
 * Written by hand in the form Dagger generates: wires AnalysisFragment to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerAnalysisComponent implements AnalysisComponent {
  /**
   * Message for the NullPointerException raised when an AppComponent method returns null during a
   * provider's get().
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * This is the only stored provider. The model and view providers are locals, and the presenter
   * factory keeps them reachable after the constructor returns.
   */
  private Provider<AnalysisActivityPresenter> analysisActivityPresenterProvider;

  /**
   * Lines run in dependency order: the AppComponent lambdas, then the cached concrete model, then
   * the view and the contract model, then the presenter. The module and AppComponent are read from
   * the builder only here.
   */
  private DaggerAnalysisComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck makes the model lazy and single for this component. Each presenter therefore
    // gets the same model.
    Provider<AnalysisActivityModel> modelProvider = DoubleCheck.provider(AnalysisActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<AnalysisActivityContract.View> viewProvider = DoubleCheck.provider(AnalysisActivityModule_ProvideAnalysisActivityViewFactory.create(builder.analysisModule));
    Provider<AnalysisActivityContract.Model> provideModelProvider = DoubleCheck.provider(AnalysisActivityModule_ProvideAnalysisActivityModelFactory.create(builder.analysisModule, modelProvider));
    this.analysisActivityPresenterProvider = AnalysisActivityPresenter_Factory.create(provideModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AnalysisFragment fragment) {
    // Example: injecting two fragments yields two presenters that share the one view and model
    // built on the first call.
    BaseFragment_MembersInjector.injectMPresenter(fragment, analysisActivityPresenterProvider.get());
  }

  public static final class Builder implements AnalysisComponent.Builder {
    private AnalysisModule analysisModule;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public AnalysisComponent build() {
      if (analysisModule == null) {
        throw new IllegalStateException(AnalysisModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnalysisComponent(this);
    }

    @Override
    public Builder analysisModule(AnalysisModule analysisModule) {
      // The override returns the concrete Builder, so chained calls keep this type. A null
      // argument throws NullPointerException here.
      this.analysisModule = Preconditions.checkNotNull(analysisModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
