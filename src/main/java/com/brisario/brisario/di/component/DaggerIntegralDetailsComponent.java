/*
 * Supplies IntegralDetailsActivity and IntegralSortDetailsActivity with presenters built from an
 * IntegralDetailsModule and services of the app-wide AppComponent. The Builder from builder() must
 * receive both dependencies before build(); the private constructor then runs initialize() to
 * chain the providers. Both inject() overloads read the same presenter provider, so a component
 * used for both activities hands them one model and one view. AppComponent services are fetched
 * through lambdas only when read.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.IntegralDetailsModule;
import com.brisario.brisario.di.module.IntegralDetailsModule_ProvideIntegralDetailsModelFactory;
import com.brisario.brisario.di.module.IntegralDetailsModule_ProvideIntegralDetailsViewFactory;
import com.brisario.brisario.mvp.contract.IntegralDetailsContract;
import com.brisario.brisario.mvp.model.IntegralDetailsModel;
import com.brisario.brisario.mvp.model.IntegralDetailsModel_Factory;
import com.brisario.brisario.mvp.presenter.IntegralDetailsPresenter;
import com.brisario.brisario.mvp.presenter.IntegralDetailsPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.IntegralDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.IntegralSortDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires IntegralDetailsActivity, IntegralSortDetailsActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerIntegralDetailsComponent implements IntegralDetailsComponent {
  /**
   * Text of the NullPointerException thrown when AppComponent hands back null as a provider is
   * read.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IntegralDetailsModel> integralDetailsModelProvider;
  private Provider<IntegralDetailsContract.View> provideIntegralDetailsViewProvider;
  private Provider<IntegralDetailsContract.Model> provideIntegralDetailsModelProvider;
  private Provider<IntegralDetailsPresenter> integralDetailsPresenterProvider;

  private DaggerIntegralDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder's AppComponent is copied into a final local so the lambdas below can capture it;
   * each lambda re-queries it on every get() rather than once here.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Must precede the module model provider, which wraps this one; reversing them would pass a
    // null provider. DoubleCheck keeps the first model built and returns it on later calls.
    this.integralDetailsModelProvider = DoubleCheck.provider(IntegralDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideIntegralDetailsViewProvider = DoubleCheck.provider(IntegralDetailsModule_ProvideIntegralDetailsViewFactory.create(builder.integralDetailsModule));
    this.provideIntegralDetailsModelProvider = DoubleCheck.provider(IntegralDetailsModule_ProvideIntegralDetailsModelFactory.create(builder.integralDetailsModule, integralDetailsModelProvider));
    // Assigned last because it needs both module providers; without a caching wrapper each get()
    // produces a separate presenter.
    this.integralDetailsPresenterProvider = IntegralDetailsPresenter_Factory.create(provideIntegralDetailsModelProvider, provideIntegralDetailsViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Reads the presenter provider, which combines the cached model and view with the AppComponent
   * services, then places the presenter on the activity via the base class injector.
   */
  @Override
  public void inject(IntegralDetailsActivity activity) {
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, integralDetailsPresenterProvider.get());
  }

  /**
   * Uses the same provider as the overload above, so after injecting both activities they hold
   * different presenters but the same model and view.
   */
  @Override
  public void inject(IntegralSortDetailsActivity integralSortDetailsActivity) {
    BaseXfbActivity_MembersInjector.injectMPresenter(integralSortDetailsActivity, integralDetailsPresenterProvider.get());
  }

  public static final class Builder {
    private IntegralDetailsModule integralDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * IntegralDetailsModule is tested before AppComponent, so with neither set the thrown message
     * names the module. Each build() gives an independent component with its own caches.
     */
    public IntegralDetailsComponent build() {
      if (integralDetailsModule == null) {
        throw new IllegalStateException(IntegralDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntegralDetailsComponent(this);
    }

    /**
     * Fails fast on null with a NullPointerException; a repeated call simply replaces the stored
     * module.
     */
    public Builder integralDetailsModule(IntegralDetailsModule integralDetailsModule) {
      this.integralDetailsModule = Preconditions.checkNotNull(integralDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
