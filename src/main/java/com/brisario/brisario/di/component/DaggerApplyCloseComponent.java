/*
 * Connects ApplyCloseActivity to an ApplyClosePresenter. The Builder gathers an ApplyCloseModule
 * and the AppComponent, and initialize builds providers from AppComponent services through the
 * model and view up to the presenter. inject asks for one presenter and assigns it through
 * BaseXfbActivity_MembersInjector. Provider creation is lazy, so the first inject call triggers
 * every AppComponent lookup and object construction.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.ApplyCloseModule;
import com.brisario.brisario.di.module.ApplyCloseModule_ProvideApplyCloseModelFactory;
import com.brisario.brisario.di.module.ApplyCloseModule_ProvideApplyCloseViewFactory;
import com.brisario.brisario.mvp.contract.ApplyCloseContract;
import com.brisario.brisario.mvp.model.ApplyCloseModel;
import com.brisario.brisario.mvp.model.ApplyCloseModel_Factory;
import com.brisario.brisario.mvp.presenter.ApplyClosePresenter;
import com.brisario.brisario.mvp.presenter.ApplyClosePresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.ApplyCloseActivity;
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
 * Written by hand in the form Dagger generates: wires ApplyCloseActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerApplyCloseComponent implements ApplyCloseComponent {
  /**
   * Text of the NullPointerException raised if an AppComponent accessor gives null when a provider
   * is first used.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * The concrete model is built lazily, once per component, from the repository manager, Gson and
   * Application.
   */
  private Provider<ApplyCloseModel> applyCloseModelProvider;
  private Provider<ApplyCloseContract.View> provideApplyCloseViewProvider;
  private Provider<ApplyCloseContract.Model> provideApplyCloseModelProvider;
  /**
   * This field is not DoubleCheck-wrapped, so each get() delegates to the presenter factory.
   */
  private Provider<ApplyClosePresenter> applyClosePresenterProvider;

  private DaggerApplyCloseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creation order is forced by the arguments: the model provider before the contract-model
   * provider that takes it, and the presenter provider last. Builder state is captured here, so
   * later builder calls have no effect on this instance.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each get() on these lambdas calls AppComponent again and enforces non-null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.applyCloseModelProvider = DoubleCheck.provider(ApplyCloseModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideApplyCloseViewProvider = DoubleCheck.provider(ApplyCloseModule_ProvideApplyCloseViewFactory.create(builder.applyCloseModule));
    this.provideApplyCloseModelProvider = DoubleCheck.provider(ApplyCloseModule_ProvideApplyCloseModelFactory.create(builder.applyCloseModule, applyCloseModelProvider));
    this.applyClosePresenterProvider = ApplyClosePresenter_Factory.create(provideApplyCloseModelProvider, provideApplyCloseViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(ApplyCloseActivity activity) {
    // Example: a second inject call gets a new presenter from the factory, but the model and view
    // providers return their first instances.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, applyClosePresenterProvider.get());
  }

  public static final class Builder {
    private ApplyCloseModule applyCloseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module or AppComponent stops here with IllegalStateException, before any wiring.
     */
    public ApplyCloseComponent build() {
      if (applyCloseModule == null) {
        throw new IllegalStateException(ApplyCloseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyCloseComponent(this);
    }

    public Builder applyCloseModule(ApplyCloseModule applyCloseModule) {
      // A null module is refused at once with NullPointerException.
      this.applyCloseModule = Preconditions.checkNotNull(applyCloseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
