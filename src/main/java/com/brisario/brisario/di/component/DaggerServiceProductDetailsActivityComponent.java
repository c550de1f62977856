/*
 * Serves two screens, the service comment activity and the service product details activity, from
 * a single provider graph. The Builder supplies a ServiceProductDetailsActivityModule and an
 * AppComponent, build() checks both, and initialize() connects the app services to the model, the
 * module's view and model bindings, and the presenter factory. The view and model providers are
 * memoized per component. So when one component instance serves both activities, both inject()
 * methods hand out presenters built on the same view and model objects.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.ServiceProductDetailsActivityModule;
import com.brisario.brisario.di.module.ServiceProductDetailsActivityModule_ProvideServiceProductDetailsActivityModelFactory;
import com.brisario.brisario.di.module.ServiceProductDetailsActivityModule_ProvideServiceProductDetailsActivityViewFactory;
import com.brisario.brisario.mvp.contract.ServiceProductDetailsActivityContract;
import com.brisario.brisario.mvp.model.ServiceProductDetailsActivityModel;
import com.brisario.brisario.mvp.model.ServiceProductDetailsActivityModel_Factory;
import com.brisario.brisario.mvp.presenter.ServiceProductDetailsActivityPresenter;
import com.brisario.brisario.mvp.presenter.ServiceProductDetailsActivityPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.service.ServiceCommentActivity;
import com.brisario.brisario.mvp.ui.activity.service.ServiceProductDetailsActivity;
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
 * Written by hand in the form Dagger generates: wires ServiceCommentActivity, ServiceProductDetailsActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerServiceProductDetailsActivityComponent implements ServiceProductDetailsActivityComponent {
  /**
   * Text of the NullPointerException raised when an AppComponent getter yields null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<ServiceProductDetailsActivityModel> serviceProductDetailsActivityModelProvider;
  private Provider<ServiceProductDetailsActivityContract.View> provideServiceProductDetailsActivityViewProvider;
  private Provider<ServiceProductDetailsActivityContract.Model> provideServiceProductDetailsActivityModelProvider;
  private Provider<ServiceProductDetailsActivityPresenter> serviceProductDetailsActivityPresenterProvider;

  private DaggerServiceProductDetailsActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only local lambdas capture appComponent, and the module factories keep the module reference
   * taken here, so later changes to the Builder do not reach this component.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    // This lambda is not memoized, so Application is fetched anew on every get(); the model
    // factory and the presenter factory share it.
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.serviceProductDetailsActivityModelProvider = DoubleCheck.provider(ServiceProductDetailsActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // DoubleCheck keeps the first view the module yields and returns it on every later get().
    this.provideServiceProductDetailsActivityViewProvider = DoubleCheck.provider(ServiceProductDetailsActivityModule_ProvideServiceProductDetailsActivityViewFactory.create(builder.serviceProductDetailsActivityModule));
    // Placed after serviceProductDetailsActivityModelProvider is set, since the module binding
    // wraps that concrete model provider.
    this.provideServiceProductDetailsActivityModelProvider = DoubleCheck.provider(ServiceProductDetailsActivityModule_ProvideServiceProductDetailsActivityModelFactory.create(builder.serviceProductDetailsActivityModule, serviceProductDetailsActivityModelProvider));
    // No DoubleCheck here, so every get() goes back to the presenter factory. Argument order is
    // model, view, error handler, Application, AppManager.
    this.serviceProductDetailsActivityPresenterProvider = ServiceProductDetailsActivityPresenter_Factory.create(provideServiceProductDetailsActivityModelProvider, provideServiceProductDetailsActivityViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(ServiceCommentActivity activity) {
    // ServiceCommentActivity receives a ServiceProductDetailsActivityPresenter, stored through the
    // BaseActivity member injector.
    BaseActivity_MembersInjector.injectMPresenter(activity, serviceProductDetailsActivityPresenterProvider.get());
  }

  @Override
  public void inject(ServiceProductDetailsActivity activity) {
    // Uses the same provider as the comment screen, so the two inject() overloads differ only in
    // the activity type.
    BaseActivity_MembersInjector.injectMPresenter(activity, serviceProductDetailsActivityPresenterProvider.get());
  }

  public static final class Builder {
    private ServiceProductDetailsActivityModule serviceProductDetailsActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ServiceProductDetailsActivityComponent build() {
      if (serviceProductDetailsActivityModule == null) {
        // build() reports the first missing input as an IllegalStateException with its canonical
        // class name; the module is checked first.
        throw new IllegalStateException(ServiceProductDetailsActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceProductDetailsActivityComponent(this);
    }

    public Builder serviceProductDetailsActivityModule(ServiceProductDetailsActivityModule serviceProductDetailsActivityModule) {
      // Null throws NullPointerException at once rather than at build().
      this.serviceProductDetailsActivityModule = Preconditions.checkNotNull(serviceProductDetailsActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
