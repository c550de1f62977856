/*
 * Wires PromoteActivity to a PromotePresenter built from an AppComponent's shared services and a
 * PromoteModule's view and model bindings. Setup happens in a fixed order: builder(),
 * promoteModule and appComponent, build, then inject for each activity. initialize only connects
 * providers. The model, view and presenter come into being when inject calls get on the presenter
 * provider, which pulls the module's model binding (wrapping the concrete model), the view binding
 * and three AppComponent services.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.PromoteModule;
import com.brisario.brisario.di.module.PromoteModule_ProvidePromoteModelFactory;
import com.brisario.brisario.di.module.PromoteModule_ProvidePromoteViewFactory;
import com.brisario.brisario.mvp.contract.PromoteContract;
import com.brisario.brisario.mvp.model.PromoteModel;
import com.brisario.brisario.mvp.model.PromoteModel_Factory;
import com.brisario.brisario.mvp.presenter.PromotePresenter;
import com.brisario.brisario.mvp.presenter.PromotePresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.PromoteActivity;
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
 * Written by hand in the form Dagger generates: wires PromoteActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerPromoteComponent implements PromoteComponent {
  /**
   * Error text shared by the five AppComponent lambdas in initialize.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<PromoteModel> promoteModelProvider;
  private Provider<PromoteContract.View> providePromoteViewProvider;
  /**
   * A memoized module binding layered over the memoized concrete model, so the module's provide
   * method and the model constructor each run at most once per component.
   */
  private Provider<PromoteContract.Model> providePromoteModelProvider;
  private Provider<PromotePresenter> promotePresenterProvider;

  private DaggerPromoteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // A null from appComponent is detected lazily, at each get, rather than when the component is
    // built.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.promoteModelProvider = DoubleCheck.provider(PromoteModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePromoteViewProvider = DoubleCheck.provider(PromoteModule_ProvidePromoteViewFactory.create(builder.promoteModule));
    // Takes promoteModelProvider as input, so it cannot be assigned before the line above it.
    this.providePromoteModelProvider = DoubleCheck.provider(PromoteModule_ProvidePromoteModelFactory.create(builder.promoteModule, promoteModelProvider));
    this.promotePresenterProvider = PromotePresenter_Factory.create(providePromoteModelProvider, providePromoteViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(PromoteActivity activity) {
    // Every call asks the factory for a new PromotePresenter; the view and model inside it are the
    // ones memoized on first use.
    BaseActivity_MembersInjector.injectMPresenter(activity, promotePresenterProvider.get());
  }

  public static final class Builder {
    private PromoteModule promoteModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Missing inputs are reported one at a time, the module before the AppComponent.
     */
    public PromoteComponent build() {
      if (promoteModule == null) {
        throw new IllegalStateException(PromoteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPromoteComponent(this);
    }

    public Builder promoteModule(PromoteModule promoteModule) {
      // Fails fast on null; repeated calls overwrite the stored module.
      this.promoteModule = Preconditions.checkNotNull(promoteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The same null rule applies to the AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
