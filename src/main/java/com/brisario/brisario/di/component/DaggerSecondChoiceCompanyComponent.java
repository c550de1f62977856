/*
 * Assembles the objects behind SecondChoiceCompanyActivity. The Builder holds a
 * SecondChoiceCompanyModule and an AppComponent, and build() refuses to go on unless both are
 * present. The constructor then runs initialize() once to connect the providers. AppComponent
 * supplies the repository manager, Gson, Application, error handler and AppManager on demand, and
 * the module supplies the view and the contract model. inject pulls a presenter from the top
 * provider and passes it to the base activity's member injector.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.SecondChoiceCompanyModule;
import com.brisario.brisario.di.module.SecondChoiceCompanyModule_ProvideSecondChoiceCompanyModelFactory;
import com.brisario.brisario.di.module.SecondChoiceCompanyModule_ProvideSecondChoiceCompanyViewFactory;
import com.brisario.brisario.mvp.contract.SecondChoiceCompanyContract;
import com.brisario.brisario.mvp.model.SecondChoiceCompanyModel;
import com.brisario.brisario.mvp.model.SecondChoiceCompanyModel_Factory;
import com.brisario.brisario.mvp.presenter.SecondChoiceCompanyPresenter;
import com.brisario.brisario.mvp.presenter.SecondChoiceCompanyPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.create.SecondChoiceCompanyActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires SecondChoiceCompanyActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerSecondChoiceCompanyComponent implements SecondChoiceCompanyComponent {
  /**
   * Text of the NullPointerException raised by the AppComponent lambdas when a service comes back
   * null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Holds the concrete model. It feeds only provideSecondChoiceCompanyModelProvider, which exposes
   * it as the contract type.
   */
  private Provider<SecondChoiceCompanyModel> secondChoiceCompanyModelProvider;
  private Provider<SecondChoiceCompanyContract.View> provideSecondChoiceCompanyViewProvider;
  private Provider<SecondChoiceCompanyContract.Model> provideSecondChoiceCompanyModelProvider;
  /**
   * Left uncached on purpose of structure: it is the only provider here that DoubleCheck does not
   * wrap, so each inject call requests a fresh presenter from the factory.
   */
  private Provider<SecondChoiceCompanyPresenter> secondChoiceCompanyPresenterProvider;

  private DaggerSecondChoiceCompanyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. The builder's fields are read now, and later changes to the
   * builder do not reach this component.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These five providers are thin lambdas that call AppComponent on every get() and reject a
    // null result with NOT_NULL.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Wrapped in DoubleCheck, so however many presenters are made, they all sit on one
    // SecondChoiceCompanyModel per component.
    this.secondChoiceCompanyModelProvider = DoubleCheck.provider(SecondChoiceCompanyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSecondChoiceCompanyViewProvider = DoubleCheck.provider(SecondChoiceCompanyModule_ProvideSecondChoiceCompanyViewFactory.create(builder.secondChoiceCompanyModule));
    // Depends on secondChoiceCompanyModelProvider being assigned on the line above. Reordering
    // would pass a null provider into the factory.
    this.provideSecondChoiceCompanyModelProvider = DoubleCheck.provider(SecondChoiceCompanyModule_ProvideSecondChoiceCompanyModelFactory.create(builder.secondChoiceCompanyModule, secondChoiceCompanyModelProvider));
    this.secondChoiceCompanyPresenterProvider = SecondChoiceCompanyPresenter_Factory.create(provideSecondChoiceCompanyModelProvider, provideSecondChoiceCompanyViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(SecondChoiceCompanyActivity activity) {
    // The presenter is fetched at the moment of injection, so the AppComponent lambdas are first
    // exercised here if nothing else asked earlier.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, secondChoiceCompanyPresenterProvider.get());
  }

  public static final class Builder {
    private SecondChoiceCompanyModule secondChoiceCompanyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both fields are required. With neither set, the module check runs first, so the exception
     * names SecondChoiceCompanyModule.
     */
    public SecondChoiceCompanyComponent build() {
      if (secondChoiceCompanyModule == null) {
        throw new IllegalStateException(SecondChoiceCompanyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSecondChoiceCompanyComponent(this);
    }

    public Builder secondChoiceCompanyModule(SecondChoiceCompanyModule secondChoiceCompanyModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module can never
      // reach build().
      this.secondChoiceCompanyModule = Preconditions.checkNotNull(secondChoiceCompanyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
