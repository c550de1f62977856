/*
 * Supplies an EdTextActivity with its presenter. Builder setters store a module and the
 * AppComponent, build verifies both, and initialize creates all providers in dependency order.
 * Gson, the repository manager and the application feed a model that is created once per
 * component; the module supplies a view and a contract model, each also kept once. Every inject
 * call produces a new EdTextPresenter over those shared objects.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.EdTextModule;
import com.brisario.brisario.di.module.EdTextModule_ProvideEdTextModelFactory;
import com.brisario.brisario.di.module.EdTextModule_ProvideEdTextViewFactory;
import com.brisario.brisario.mvp.contract.EdTextContract;
import com.brisario.brisario.mvp.model.EdTextModel;
import com.brisario.brisario.mvp.model.EdTextModel_Factory;
import com.brisario.brisario.mvp.presenter.EdTextPresenter;
import com.brisario.brisario.mvp.presenter.EdTextPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.EdTextActivity;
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
 * Written by hand in the form Dagger generates: wires EdTextActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerEdTextComponent implements EdTextComponent {
  /**
   * Error text for a null service from the AppComponent; checkNotNull throws a
   * NullPointerException with it on the request that saw the null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Memoized: the first get() builds the model, and later calls return that same object.
   */
  private Provider<EdTextModel> edTextModelProvider;
  private Provider<EdTextContract.View> provideEdTextViewProvider;
  private Provider<EdTextContract.Model> provideEdTextModelProvider;
  /**
   * Plain factory with no caching, so each inject call receives its own presenter.
   */
  private Provider<EdTextPresenter> edTextPresenterProvider;

  private DaggerEdTextComponent(Builder builder) {
    // Fields are only assigned inside initialize; inject must not run before construction
    // finishes, or these fields are still null.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda re-queries the AppComponent on every get(), so whether the same service object
    // comes back is up to the AppComponent.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // The model receives the repository manager, Gson and the application through their lambdas.
    this.edTextModelProvider = DoubleCheck.provider(EdTextModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideEdTextViewProvider = DoubleCheck.provider(EdTextModule_ProvideEdTextViewFactory.create(builder.edTextModule));
    // edTextModelProvider is read here, so it must be assigned on an earlier line; moving this
    // line above that assignment would hand the factory a null field.
    this.provideEdTextModelProvider = DoubleCheck.provider(EdTextModule_ProvideEdTextModelFactory.create(builder.edTextModule, edTextModelProvider));
    // The presenter takes model, view, error handler, application, app manager, in the order of
    // this factory's parameters.
    this.edTextPresenterProvider = EdTextPresenter_Factory.create(provideEdTextModelProvider, provideEdTextViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(EdTextActivity activity) {
    // Stores a new presenter in the activity through the base activity's member injector.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, edTextPresenterProvider.get());
  }

  public static final class Builder {
    private EdTextModule edTextModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public EdTextComponent build() {
      // Each missing value raises IllegalStateException with the class's canonical name. The
      // module is tested first.
      if (edTextModule == null) {
        throw new IllegalStateException(EdTextModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEdTextComponent(this);
    }

    public Builder edTextModule(EdTextModule edTextModule) {
      // Rejects null at once with a NullPointerException; the stored module is only read when
      // build calls the constructor.
      this.edTextModule = Preconditions.checkNotNull(edTextModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
