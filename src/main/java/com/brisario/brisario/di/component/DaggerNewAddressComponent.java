/*
 * Builds the new-address presenter and injects it into NewAddressActivity through
 * BaseXfbActivity_MembersInjector. The Builder holds a NewAddressModule and an AppComponent until
 * build() confirms both and constructs the component. initialize then runs once and chains
 * AppComponent-backed lambdas into cached model and view providers and an uncached presenter
 * provider, which inject calls on every use.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.NewAddressModule;
import com.brisario.brisario.di.module.NewAddressModule_ProvideNewAddressModelFactory;
import com.brisario.brisario.di.module.NewAddressModule_ProvideNewAddressViewFactory;
import com.brisario.brisario.mvp.contract.NewAddressContract;
import com.brisario.brisario.mvp.model.NewAddressModel;
import com.brisario.brisario.mvp.model.NewAddressModel_Factory;
import com.brisario.brisario.mvp.presenter.NewAddressPresenter;
import com.brisario.brisario.mvp.presenter.NewAddressPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.mall.NewAddressActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires NewAddressActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerNewAddressComponent implements NewAddressComponent {
  /**
   * Message of the NullPointerException raised when an AppComponent accessor returns null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<NewAddressModel> newAddressModelProvider;
  private Provider<NewAddressContract.View> provideNewAddressViewProvider;
  private Provider<NewAddressContract.Model> provideNewAddressModelProvider;
  /**
   * Not cached, unlike the model and view providers, so each read of it constructs a presenter.
   */
  private Provider<NewAddressPresenter> newAddressPresenterProvider;

  private DaggerNewAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies dictate the order: the concrete model provider feeds the contract-model provider,
   * and both feed the presenter factory together with the view provider. Reordering the steps
   * would give a factory a null provider.
   */
  private void initialize(final Builder builder) {
    // Kept in a final local so the lambdas do not depend on the Builder after build().
    final AppComponent appComponent = builder.appComponent;
    // Each get() goes back to the AppComponent and throws with NOT_NULL if it answers null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // On the first get(), DoubleCheck constructs the model and stores it; later requests receive
    // the stored instance.
    this.newAddressModelProvider = DoubleCheck.provider(NewAddressModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideNewAddressViewProvider = DoubleCheck.provider(NewAddressModule_ProvideNewAddressViewFactory.create(builder.newAddressModule));
    // The contract Model is provided by the module from the cached concrete model, and it is
    // cached as well.
    this.provideNewAddressModelProvider = DoubleCheck.provider(NewAddressModule_ProvideNewAddressModelFactory.create(builder.newAddressModule, newAddressModelProvider));
    this.newAddressPresenterProvider = NewAddressPresenter_Factory.create(provideNewAddressModelProvider, provideNewAddressViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(NewAddressActivity activity) {
    // A null AppComponent result cannot appear in build(), which calls no accessor, so it surfaces
    // on this call while the presenter is built.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, newAddressPresenterProvider.get());
  }

  public static final class Builder {
    private NewAddressModule newAddressModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * MyNewAddressModule is checked before AppComponent; every call returns a new, independent
     * component.
     */
    public NewAddressComponent build() {
      if (newAddressModule == null) {
        throw new IllegalStateException(NewAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewAddressComponent(this);
    }

    /**
     * Rejects null with an immediate NullPointerException; a later call overwrites the stored
     * module.
     */
    public Builder newAddressModule(NewAddressModule newAddressModule) {
      this.newAddressModule = Preconditions.checkNotNull(newAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
