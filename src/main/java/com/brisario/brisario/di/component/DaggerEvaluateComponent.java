/*
 * Supplies an EvaluateActivity with its presenter. A Builder holds a module and the AppComponent,
 * build demands both, and initialize links the providers. The model depends only on the repository
 * manager, with no Gson or application. The model, the view and the contract model are created
 * once per component, while each inject call gets a freshly built EvaluatePresenter.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.EvaluateModule;
import com.brisario.brisario.di.module.EvaluateModule_ProvideEvaluateModelFactory;
import com.brisario.brisario.di.module.EvaluateModule_ProvideEvaluateViewFactory;
import com.brisario.brisario.mvp.contract.EvaluateContract;
import com.brisario.brisario.mvp.model.EvaluateModel;
import com.brisario.brisario.mvp.model.EvaluateModel_Factory;
import com.brisario.brisario.mvp.presenter.EvaluatePresenter;
import com.brisario.brisario.mvp.presenter.EvaluatePresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.EvaluateActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires EvaluateActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerEvaluateComponent implements EvaluateComponent {
  /**
   * Handed to checkNotNull for AppComponent services. A null return throws a NullPointerException
   * with this text when that service is requested.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Cached model, built from the repository manager alone on the first get().
   */
  private Provider<EvaluateModel> evaluateModelProvider;
  private Provider<EvaluateContract.View> provideEvaluateViewProvider;
  private Provider<EvaluateContract.Model> provideEvaluateModelProvider;
  /**
   * Uncached presenter factory, so a new presenter comes from every get().
   */
  private Provider<EvaluatePresenter> evaluatePresenterProvider;

  private DaggerEvaluateComponent(Builder builder) {
    // All providers are set by initialize; the component has no other setup step.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Service lambdas capture the local appComponent and query it on each call, caching nothing
    // themselves.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck guarantees one model per component: the first get() creates it and later calls
    // reuse it.
    this.evaluateModelProvider = DoubleCheck.provider(EvaluateModel_Factory.create(repositoryManagerProvider));
    // The builder's module at build time is captured here, and the first view it yields is kept.
    this.provideEvaluateViewProvider = DoubleCheck.provider(EvaluateModule_ProvideEvaluateViewFactory.create(builder.evaluateModule));
    // Depends on evaluateModelProvider having been assigned above; reordering would pass null into
    // this factory.
    this.provideEvaluateModelProvider = DoubleCheck.provider(EvaluateModule_ProvideEvaluateModelFactory.create(builder.evaluateModule, evaluateModelProvider));
    // The presenter receives model, view, error handler, application, app manager, in this
    // factory's parameter order.
    this.evaluatePresenterProvider = EvaluatePresenter_Factory.create(provideEvaluateModelProvider, provideEvaluateViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(EvaluateActivity activity) {
    // Example: three inject calls mean three presenters, one model and one view.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, evaluatePresenterProvider.get());
  }

  public static final class Builder {
    private EvaluateModule evaluateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public EvaluateComponent build() {
      // Missing values fail with IllegalStateException naming the type. The module is tested
      // before the app component.
      if (evaluateModule == null) {
        throw new IllegalStateException(EvaluateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluateComponent(this);
    }

    public Builder evaluateModule(EvaluateModule evaluateModule) {
      // Rejects null immediately with a NullPointerException; a later call replaces the stored
      // module.
      this.evaluateModule = Preconditions.checkNotNull(evaluateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
