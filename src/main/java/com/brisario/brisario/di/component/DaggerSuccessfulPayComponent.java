/*
 * Creates the object graph behind SuccessfulPayActivity. Builder holds a SuccessfulPayModule and
 * the AppComponent, build() insists on both, and initialize() converts them into providers in
 * dependency order. AppComponent services enter through lambdas that look them up and null-check
 * them on each request; the model, view and contract model are cached per component, and the
 * presenter is remade on each inject call.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.SuccessfulPayModule;
import com.brisario.brisario.di.module.SuccessfulPayModule_ProvideSuccessfulPayModelFactory;
import com.brisario.brisario.di.module.SuccessfulPayModule_ProvideSuccessfulPayViewFactory;
import com.brisario.brisario.mvp.contract.SuccessfulPayContract;
import com.brisario.brisario.mvp.model.SuccessfulPayModel;
import com.brisario.brisario.mvp.model.SuccessfulPayModel_Factory;
import com.brisario.brisario.mvp.presenter.SuccessfulPayPresenter;
import com.brisario.brisario.mvp.presenter.SuccessfulPayPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.mall.SuccessfulPayActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires SuccessfulPayActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerSuccessfulPayComponent implements SuccessfulPayComponent {
  /**
   * Message for the NullPointerException raised when AppComponent returns null for a requested
   * service.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<SuccessfulPayModel> successfulPayModelProvider;
  private Provider<SuccessfulPayContract.View> provideSuccessfulPayViewProvider;
  private Provider<SuccessfulPayContract.Model> provideSuccessfulPayModelProvider;
  private Provider<SuccessfulPayPresenter> successfulPayPresenterProvider;

  private DaggerSuccessfulPayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Everything needed from the builder is read here once: the module reference goes to the two
   * module factories and the AppComponent to the five lambdas.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck makes this provider return the first SuccessfulPayModel it creates on every
    // later get().
    this.successfulPayModelProvider = DoubleCheck.provider(SuccessfulPayModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSuccessfulPayViewProvider = DoubleCheck.provider(SuccessfulPayModule_ProvideSuccessfulPayViewFactory.create(builder.successfulPayModule));
    // Takes successfulPayModelProvider as input, so it must stay after that assignment; the
    // contract model it yields is likewise cached once per component.
    this.provideSuccessfulPayModelProvider = DoubleCheck.provider(SuccessfulPayModule_ProvideSuccessfulPayModelFactory.create(builder.successfulPayModule, successfulPayModelProvider));
    // Uncached: each get() yields a new presenter that shares the cached model and view.
    this.successfulPayPresenterProvider = SuccessfulPayPresenter_Factory.create(provideSuccessfulPayModelProvider, provideSuccessfulPayViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(SuccessfulPayActivity activity) {
    // A new presenter is built per call and set through BaseXfbActivity's injector, so repeated
    // injection replaces the previous presenter.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, successfulPayPresenterProvider.get());
  }

  public static final class Builder {
    private SuccessfulPayModule successfulPayModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is validated before the AppComponent, so an empty builder reports the module as
     * missing.
     */
    public SuccessfulPayComponent build() {
      if (successfulPayModule == null) {
        throw new IllegalStateException(SuccessfulPayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSuccessfulPayComponent(this);
    }

    public Builder successfulPayModule(SuccessfulPayModule successfulPayModule) {
      this.successfulPayModule = Preconditions.checkNotNull(successfulPayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException; build() then only has to catch values
      // never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
