/*
 * Builds the object graph that gives MainActivity and BaseWebView their presenter from one shared
 * set of providers. After build() sets up the chain, both inject methods draw from the same
 * presenter provider. Presenters made by one component therefore share one cached model and one
 * cached view. Shared services such as the error handler are fetched from the AppComponent when a
 * presenter is made.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.BaseModule;
import com.brisario.brisario.di.module.BaseModule_ProvidesBaseModelFactory;
import com.brisario.brisario.di.module.BaseModule_ProvidesBaseViewFactory;
import com.brisario.brisario.mvp.contract.BaseContract;
import com.brisario.brisario.mvp.model.BaseDateModel;
import com.brisario.brisario.mvp.model.BaseDateModel_Factory;
import com.brisario.brisario.mvp.presenter.BaseXfbPresenter;
import com.brisario.brisario.mvp.presenter.BaseXfbPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseWebView;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires BaseWebView, MainActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerMainComponent implements MainComponent {
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<BaseDateModel> baseDateModelProvider;
  private Provider<BaseContract.View> providesBaseViewProvider;
  private Provider<BaseContract.Model> providesBaseModelProvider;
  private Provider<BaseXfbPresenter> baseXfbPresenterProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The Builder is read only here; later setter calls on it do not change this component.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // This model takes only the repository manager, and it is cached so every presenter from this
    // component shares it.
    this.baseDateModelProvider = DoubleCheck.provider(BaseDateModel_Factory.create(repositoryManagerProvider));
    this.providesBaseViewProvider = DoubleCheck.provider(BaseModule_ProvidesBaseViewFactory.create(builder.baseModule));
    // Depends on baseDateModelProvider, so it must come after that assignment.
    this.providesBaseModelProvider = DoubleCheck.provider(BaseModule_ProvidesBaseModelFactory.create(builder.baseModule, baseDateModelProvider));
    // Here the app manager provider comes before the application provider, matching
    // BaseXfbPresenter_Factory.create; swapping them would not compile because the types differ.
    this.baseXfbPresenterProvider = BaseXfbPresenter_Factory.create(providesBaseModelProvider, providesBaseViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    // Each call asks the uncached provider for a presenter, so repeated injects do not get an
    // instance held by this component.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, baseXfbPresenterProvider.get());
  }

  @Override
  public void inject(BaseWebView webView) {
    // BaseWebView goes through the same injector and provider as MainActivity.
    BaseXfbActivity_MembersInjector.injectMPresenter(webView, baseXfbPresenterProvider.get());
  }

  public static final class Builder {
    private BaseModule baseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when either input is unset; the module is checked first.
     */
    public MainComponent build() {
      if (baseModule == null) {
        throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    /**
     * Null is rejected immediately by checkNotNull, before build() is reached.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
