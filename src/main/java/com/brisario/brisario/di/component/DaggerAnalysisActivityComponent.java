/*
 * Wires AnalysisActivity to its presenter. The Builder checks that an AnalysisActivityModule and
 * the AppComponent were supplied, and initialize chains providers from AppComponent lookups up to
 * the presenter factory. inject draws one presenter and assigns it through
 * BaseXfbActivity_MembersInjector. No object is created until the first inject call, because every
 * provider built here is lazy.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.AnalysisActivityModule;
import com.brisario.brisario.di.module.AnalysisActivityModule_ProvideAnalysisActivityModelFactory;
import com.brisario.brisario.di.module.AnalysisActivityModule_ProvideAnalysisActivityViewFactory;
import com.brisario.brisario.mvp.contract.AnalysisActivityContract;
import com.brisario.brisario.mvp.model.AnalysisActivityModel;
import com.brisario.brisario.mvp.model.AnalysisActivityModel_Factory;
import com.brisario.brisario.mvp.presenter.AnalysisActivityPresenter;
import com.brisario.brisario.mvp.presenter.AnalysisActivityPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.AnalysisActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires AnalysisActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerAnalysisActivityComponent implements AnalysisActivityComponent {
  /**
   * Message used when an AppComponent accessor yields null. The resulting NullPointerException
   * appears at inject time, not when the component is built.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * The concrete model is built once, from the repository manager, Gson and Application, then
   * exposed through provideAnalysisActivityModelProvider.
   */
  private Provider<AnalysisActivityModel> analysisActivityModelProvider;
  private Provider<AnalysisActivityContract.View> provideAnalysisActivityViewProvider;
  private Provider<AnalysisActivityContract.Model> provideAnalysisActivityModelProvider;
  /**
   * The presenter provider is left uncached, unlike the model and view providers, so each get()
   * runs the factory again.
   */
  private Provider<AnalysisActivityPresenter> analysisActivityPresenterProvider;

  private DaggerAnalysisActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The module provider depends on analysisActivityModelProvider, so that line must run first, and
   * the presenter provider needs both contract providers, so it comes last. Builder fields are
   * copied here once, at construction.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda re-queries AppComponent per get() and checks for null. The Application lookup
    // feeds both the model and the presenter.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.analysisActivityModelProvider = DoubleCheck.provider(AnalysisActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAnalysisActivityViewProvider = DoubleCheck.provider(AnalysisActivityModule_ProvideAnalysisActivityViewFactory.create(builder.analysisActivityModule));
    this.provideAnalysisActivityModelProvider = DoubleCheck.provider(AnalysisActivityModule_ProvideAnalysisActivityModelFactory.create(builder.analysisActivityModule, analysisActivityModelProvider));
    this.analysisActivityPresenterProvider = AnalysisActivityPresenter_Factory.create(provideAnalysisActivityModelProvider, provideAnalysisActivityViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(AnalysisActivity activity) {
    // Each call pulls a fresh presenter, wired to this component's cached model and view.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, analysisActivityPresenterProvider.get());
  }

  public static final class Builder {
    private AnalysisActivityModule analysisActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * build() rejects a missing module or AppComponent with IllegalStateException, so initialize
     * never sees a null builder field.
     */
    public AnalysisActivityComponent build() {
      if (analysisActivityModule == null) {
        throw new IllegalStateException(AnalysisActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnalysisActivityComponent(this);
    }

    public Builder analysisActivityModule(AnalysisActivityModule analysisActivityModule) {
      // The setter rejects null immediately with NullPointerException. Calling it again simply
      // replaces the previous module before build().
      this.analysisActivityModule = Preconditions.checkNotNull(analysisActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
