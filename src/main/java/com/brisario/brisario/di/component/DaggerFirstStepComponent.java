/*
 * Assembles the objects behind the first-step activity and fragment. The nested Builder collects a
 * FirstStepModule and the app-wide AppComponent, and build() refuses to go on until both are set.
 * initialize() then chains AppComponent lookups into a cached model, the module's cached view and
 * model bindings, and finally the presenter factory. Each inject overload pulls a presenter from
 * that chain and hands it to the target's members injector, so calls must run in the order
 * builder(), both setters, build(), then inject.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.FirstStepModule;
import com.brisario.brisario.di.module.FirstStepModule_ProvideFirstStepModelFactory;
import com.brisario.brisario.di.module.FirstStepModule_ProvideFirstStepViewFactory;
import com.brisario.brisario.mvp.contract.FirstStepContract;
import com.brisario.brisario.mvp.model.FirstStepModel;
import com.brisario.brisario.mvp.model.FirstStepModel_Factory;
import com.brisario.brisario.mvp.presenter.FirstStepPresenter;
import com.brisario.brisario.mvp.presenter.FirstStepPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.create.FirstStepActivity;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.FirstStepFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires FirstStepActivity, FirstStepFragment to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerFirstStepComponent implements FirstStepComponent {
  /**
   * Message of the NullPointerException thrown when an AppComponent accessor returns null; the
   * check runs each time a lambda provider below is asked, not at build time.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Wrapped in DoubleCheck, so the concrete model is built on the first get() and that same
   * instance is returned afterwards.
   */
  private Provider<FirstStepModel> firstStepModelProvider;
  private Provider<FirstStepContract.View> provideFirstStepViewProvider;
  private Provider<FirstStepContract.Model> provideFirstStepModelProvider;
  /**
   * Left uncached, unlike the three providers above, so nothing about the presenter itself is kept
   * in this component.
   */
  private Provider<FirstStepPresenter> firstStepPresenterProvider;

  private DaggerFirstStepComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder fields are read only here, so setter calls made on the builder after build() do not
   * affect this component.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda calls the AppComponent on every get(); the repository manager is fetched once
    // only because the model provider that uses it is cached, while the error handler, app manager
    // and application can be asked for again whenever the presenter factory needs them.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.firstStepModelProvider = DoubleCheck.provider(FirstStepModel_Factory.create(repositoryManagerProvider));
    this.provideFirstStepViewProvider = DoubleCheck.provider(FirstStepModule_ProvideFirstStepViewFactory.create(builder.firstStepModule));
    // Reads firstStepModelProvider now, so it must stay after the line that assigns it; reordered,
    // the module factory would receive null.
    this.provideFirstStepModelProvider = DoubleCheck.provider(FirstStepModule_ProvideFirstStepModelFactory.create(builder.firstStepModule, firstStepModelProvider));
    // Arguments follow the factory's parameter order: model, view, error handler, app manager,
    // application.
    this.firstStepPresenterProvider = FirstStepPresenter_Factory.create(provideFirstStepModelProvider, provideFirstStepViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void inject(FirstStepActivity activity) {
    // Shares the presenter provider with the fragment overload below, so presenters for both
    // targets hold the same cached view and model.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, firstStepPresenterProvider.get());
  }

  @Override
  public void inject(FirstStepFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, firstStepPresenterProvider.get());
  }

  public static final class Builder {
    private FirstStepModule firstStepModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * the module; calling build() again yields a separate component with its own caches.
     */
    public FirstStepComponent build() {
      if (firstStepModule == null) {
        throw new IllegalStateException(FirstStepModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFirstStepComponent(this);
    }

    public Builder firstStepModule(FirstStepModule firstStepModule) {
      // Null is rejected here with a NullPointerException, so the checks in build() only catch a
      // setter that was never called.
      this.firstStepModule = Preconditions.checkNotNull(firstStepModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
