/*
 * Supplies SuccessActivity with a presenter. The Builder gathers a SuccessActivityModule and the
 * AppComponent and checks both in build(); the constructor then wires five AppComponent services,
 * the model, the module's view and contract model, and the presenter factory into providers. Model
 * and view are shared within one component, while inject builds a fresh presenter for every
 * activity passed to it.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.SuccessActivityModule;
import com.brisario.brisario.di.module.SuccessActivityModule_ProvideSuccess2ActivityModelFactory;
import com.brisario.brisario.di.module.SuccessActivityModule_ProvideSuccess2ActivityViewFactory;
import com.brisario.brisario.mvp.contract.SuccessActivityContract;
import com.brisario.brisario.mvp.model.SuccessActivityModel;
import com.brisario.brisario.mvp.model.SuccessActivityModel_Factory;
import com.brisario.brisario.mvp.presenter.SuccessActivityPresenter;
import com.brisario.brisario.mvp.presenter.SuccessActivityPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.create.SuccessActivity;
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
 * Written by hand in the form Dagger generates: wires SuccessActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerSuccessActivityComponent implements SuccessActivityComponent {
  /**
   * Attached to the NullPointerException thrown when an AppComponent getter returns null; because
   * the getters are called lazily, that happens at inject time rather than in build().
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<SuccessActivityModel> successActivityModelProvider;
  private Provider<SuccessActivityContract.View> provideSuccess2ActivityViewProvider;
  private Provider<SuccessActivityContract.Model> provideSuccess2ActivityModelProvider;
  private Provider<SuccessActivityPresenter> successActivityPresenterProvider;

  private DaggerSuccessActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order: the model before the contract-model provider, and
   * both model and view before the presenter, or null providers would be passed on.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Gson and the repository manager feed only this model factory; DoubleCheck keeps its first
    // result for the life of the component.
    this.successActivityModelProvider = DoubleCheck.provider(SuccessActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's view method runs at most once per component, so every presenter this component
    // makes shares one view.
    this.provideSuccess2ActivityViewProvider = DoubleCheck.provider(SuccessActivityModule_ProvideSuccess2ActivityViewFactory.create(builder.successActivityModule));
    this.provideSuccess2ActivityModelProvider = DoubleCheck.provider(SuccessActivityModule_ProvideSuccess2ActivityModelFactory.create(builder.successActivityModule, successActivityModelProvider));
    // Each get() here builds a new SuccessActivityPresenter from the five providers.
    this.successActivityPresenterProvider = SuccessActivityPresenter_Factory.create(provideSuccess2ActivityModelProvider, provideSuccess2ActivityViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(SuccessActivity activity) {
    // The presenter is stored through BaseActivity's injector; a second call on the same activity
    // overwrites it.
    BaseActivity_MembersInjector.injectMPresenter(activity, successActivityPresenterProvider.get());
  }

  public static final class Builder {
    private SuccessActivityModule successActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SuccessActivityComponent build() {
      if (successActivityModule == null) {
        throw new IllegalStateException(SuccessActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSuccessActivityComponent(this);
    }

    public Builder successActivityModule(SuccessActivityModule successActivityModule) {
      // Null fails immediately with NullPointerException; repeated calls keep the last module.
      this.successActivityModule = Preconditions.checkNotNull(successActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
