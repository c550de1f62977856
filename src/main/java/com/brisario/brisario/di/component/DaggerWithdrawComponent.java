/*
 * Builds the dependency graph for WithdrawActivity from an AppComponent and a WithdrawModule.
 * Builder.build() checks that both are set, the constructor runs initialize() once to chain the
 * providers, and inject() then pulls a presenter through that chain. AppComponent getters are only
 * called when a provider is asked for a value, so a null from them fails at inject time rather
 * than at build time.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.WithdrawModule;
import com.brisario.brisario.di.module.WithdrawModule_ProvideWithdrawModelFactory;
import com.brisario.brisario.di.module.WithdrawModule_ProvideWithdrawViewFactory;
import com.brisario.brisario.mvp.contract.WithdrawContract;
import com.brisario.brisario.mvp.model.WithdrawModel;
import com.brisario.brisario.mvp.model.WithdrawModel_Factory;
import com.brisario.brisario.mvp.presenter.WithdrawPresenter;
import com.brisario.brisario.mvp.presenter.WithdrawPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.WithdrawActivity;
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
 * Written by hand in the form Dagger generates: wires WithdrawActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerWithdrawComponent implements WithdrawComponent {
  /**
   * Message for the NullPointerException that Preconditions.checkNotNull throws when an
   * AppComponent getter returns null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * All four are set only in initialize(). The three wrapped in DoubleCheck keep their first
   * instance for the life of this component, while the presenter provider is left unwrapped.
   */
  private Provider<WithdrawModel> withdrawModelProvider;
  private Provider<WithdrawContract.View> provideWithdrawViewProvider;
  private Provider<WithdrawContract.Model> provideWithdrawModelProvider;
  private Provider<WithdrawPresenter> withdrawPresenterProvider;

  private DaggerWithdrawComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Assigned before provideWithdrawModelProvider because that factory receives this field's
    // current value; swapping the two lines would hand it null.
    this.withdrawModelProvider = DoubleCheck.provider(WithdrawModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view comes from the WithdrawModule given to the Builder, and DoubleCheck returns the
    // first result on every later get().
    this.provideWithdrawViewProvider = DoubleCheck.provider(WithdrawModule_ProvideWithdrawViewFactory.create(builder.withdrawModule));
    this.provideWithdrawModelProvider = DoubleCheck.provider(WithdrawModule_ProvideWithdrawModelFactory.create(builder.withdrawModule, withdrawModelProvider));
    // There is no DoubleCheck here, so every get() goes through the factory again, while the model
    // and view it receives stay the cached ones.
    this.withdrawPresenterProvider = WithdrawPresenter_Factory.create(provideWithdrawModelProvider, provideWithdrawViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(WithdrawActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, withdrawPresenterProvider.get());
  }

  public static final class Builder {
    private WithdrawModule withdrawModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type if a setter was skipped. The module is
     * checked first, so when both are missing only the module is reported.
     */
    public WithdrawComponent build() {
      if (withdrawModule == null) {
        throw new IllegalStateException(WithdrawModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException; calling a setter twice keeps the last
     * value.
     */
    public Builder withdrawModule(WithdrawModule withdrawModule) {
      this.withdrawModule = Preconditions.checkNotNull(withdrawModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
