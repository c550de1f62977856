/*
 * Builds the add-address screen's object graph. A Builder collects an AddAddressActivityModule and
 * the app-wide AppComponent, and the constructor turns them into a chain of providers. inject
 * takes a presenter from the end of that chain and stores it in the activity through
 * BaseActivity_MembersInjector. DoubleCheck and Factory.create only wrap providers, so the model,
 * view and presenter are first made during the first inject call, and AppComponent is queried only
 * then.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.AddAddressActivityModule;
import com.brisario.brisario.di.module.AddAddressActivityModule_ProvideAddAddressActivityModelFactory;
import com.brisario.brisario.di.module.AddAddressActivityModule_ProvideAddAddressActivityViewFactory;
import com.brisario.brisario.mvp.contract.AddAddressActivityContract;
import com.brisario.brisario.mvp.model.AddAddressActivityModel;
import com.brisario.brisario.mvp.model.AddAddressActivityModel_Factory;
import com.brisario.brisario.mvp.presenter.AddAddressActivityPresenter;
import com.brisario.brisario.mvp.presenter.AddAddressActivityPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.service.AddAddressActivity;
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
 * Written by hand in the form Dagger generates: wires AddAddressActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerAddAddressActivityComponent implements AddAddressActivityComponent {
  /**
   * Message for the NullPointerException thrown when an AppComponent accessor returns null. It
   * surfaces on a provider's first get(), not in build().
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Lazy, cached provider of the concrete model. Its only consumer is
   * provideAddAddressActivityModelProvider, which hands it to the presenter as the contract Model.
   */
  private Provider<AddAddressActivityModel> addAddressActivityModelProvider;
  private Provider<AddAddressActivityContract.View> provideAddAddressActivityViewProvider;
  private Provider<AddAddressActivityContract.Model> provideAddAddressActivityModelProvider;
  /**
   * This provider is not wrapped in DoubleCheck, so each get() reaches the factory instead of a
   * cached instance.
   */
  private Provider<AddAddressActivityPresenter> addAddressActivityPresenterProvider;

  private DaggerAddAddressActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider takes the ones created before it: model, then view, then
   * the contract model that wraps the model, and the presenter last. The module and AppComponent
   * are read from the builder once, here, so changing the builder after build() leaves this
   * component unchanged.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These lambdas call AppComponent on every get() and cache nothing. Only the DoubleCheck
    // wrappers below hold single instances.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.addAddressActivityModelProvider = DoubleCheck.provider(AddAddressActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAddAddressActivityViewProvider = DoubleCheck.provider(AddAddressActivityModule_ProvideAddAddressActivityViewFactory.create(builder.addAddressActivityModule));
    this.provideAddAddressActivityModelProvider = DoubleCheck.provider(AddAddressActivityModule_ProvideAddAddressActivityModelFactory.create(builder.addAddressActivityModule, addAddressActivityModelProvider));
    this.addAddressActivityPresenterProvider = AddAddressActivityPresenter_Factory.create(provideAddAddressActivityModelProvider, provideAddAddressActivityViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(AddAddressActivity activity) {
    // Example: inject on two activities runs the presenter factory twice, and both results take
    // the model and view cached on the first call.
    BaseActivity_MembersInjector.injectMPresenter(activity, addAddressActivityPresenterProvider.get());
  }

  public static final class Builder {
    private AddAddressActivityModule addAddressActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required. A missing one fails here with IllegalStateException naming
     * its type, before any provider exists.
     */
    public AddAddressActivityComponent build() {
      if (addAddressActivityModule == null) {
        throw new IllegalStateException(AddAddressActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddAddressActivityComponent(this);
    }

    public Builder addAddressActivityModule(AddAddressActivityModule addAddressActivityModule) {
      // A null argument fails at once with NullPointerException rather than later in build().
      this.addAddressActivityModule = Preconditions.checkNotNull(addAddressActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
