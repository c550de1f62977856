/*
 * Supplies ManageAddressActivity with a presenter wired to an address model and view. initialize
 * links the providers in dependency order. Five lambdas wrap the AppComponent's services, and the
 * concrete model is built from the repository manager, Gson and application and then cached. The
 * module turns that model into the contract model and supplies the cached view, and the presenter
 * factory draws on all of these. inject() must follow build().
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.ManageAddressModule;
import com.brisario.brisario.di.module.ManageAddressModule_ProvideManageAddressModelFactory;
import com.brisario.brisario.di.module.ManageAddressModule_ProvideManageAddressViewFactory;
import com.brisario.brisario.mvp.contract.ManageAddressContract;
import com.brisario.brisario.mvp.model.ManageAddressModel;
import com.brisario.brisario.mvp.model.ManageAddressModel_Factory;
import com.brisario.brisario.mvp.presenter.ManageAddressPresenter;
import com.brisario.brisario.mvp.presenter.ManageAddressPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.ManageAddressActivity;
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
 * Written by hand in the form Dagger generates: wires ManageAddressActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerManageAddressComponent implements ManageAddressComponent {
  /**
   * Shared text for all five accessor checks below; a null from any accessor fails only when that
   * provider's get() is called.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Holds the concrete model provider that the contract-typed provider below wraps.
   */
  private Provider<ManageAddressModel> manageAddressModelProvider;
  private Provider<ManageAddressContract.View> provideManageAddressViewProvider;
  private Provider<ManageAddressContract.Model> provideManageAddressModelProvider;
  private Provider<ManageAddressPresenter> manageAddressPresenterProvider;

  private DaggerManageAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor; the module is read from the Builder at this moment, so later
   * setter calls on the Builder have no effect here.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // With DoubleCheck, a second get() returns the model built by the first instead of a new one.
    this.manageAddressModelProvider = DoubleCheck.provider(ManageAddressModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideManageAddressViewProvider = DoubleCheck.provider(ManageAddressModule_ProvideManageAddressViewFactory.create(builder.manageAddressModule));
    // Must run after the concrete model provider is assigned, since it passes that provider along.
    this.provideManageAddressModelProvider = DoubleCheck.provider(ManageAddressModule_ProvideManageAddressModelFactory.create(builder.manageAddressModule, manageAddressModelProvider));
    // No DoubleCheck here, so presenters are not cached by this component.
    this.manageAddressPresenterProvider = ManageAddressPresenter_Factory.create(provideManageAddressModelProvider, provideManageAddressViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(ManageAddressActivity activity) {
    // The presenter reaches the activity through BaseXfbActivity_MembersInjector rather than
    // through a field set here.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, manageAddressPresenterProvider.get());
  }

  /**
   * Both fields must be set before build(); each build() yields an independent component.
   */
  public static final class Builder {
    private ManageAddressModule manageAddressModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ManageAddressComponent build() {
      if (manageAddressModule == null) {
        throw new IllegalStateException(ManageAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerManageAddressComponent(this);
    }

    /**
     * Null throws a NullPointerException at once; repeating the call keeps only the last module.
     */
    public Builder manageAddressModule(ManageAddressModule manageAddressModule) {
      this.manageAddressModule = Preconditions.checkNotNull(manageAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
