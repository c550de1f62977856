/*
 * Provides AskSuccessActivity with its presenter. The Builder takes an AskSuccessModule and the
 * AppComponent, and initialize strings providers from AppComponent services to the concrete model,
 * then to the module's view and contract model, and finally to the presenter factory. inject asks
 * for a presenter and sets it through BaseXfbActivity_MembersInjector. Construction only wires
 * providers, and objects come into being on the first inject.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.AskSuccessModule;
import com.brisario.brisario.di.module.AskSuccessModule_ProvideAskSuccessModelFactory;
import com.brisario.brisario.di.module.AskSuccessModule_ProvideAskSuccessViewFactory;
import com.brisario.brisario.mvp.contract.AskSuccessContract;
import com.brisario.brisario.mvp.model.AskSuccessModel;
import com.brisario.brisario.mvp.model.AskSuccessModel_Factory;
import com.brisario.brisario.mvp.presenter.AskSuccessPresenter;
import com.brisario.brisario.mvp.presenter.AskSuccessPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.topic.AskSuccessActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires AskSuccessActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerAskSuccessComponent implements AskSuccessComponent {
  /**
   * Message used in the NullPointerException when an AppComponent accessor returns null. It is
   * thrown on get(), during inject.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * The concrete model is built once, on first need, then handed to
   * provideAskSuccessModelProvider.
   */
  private Provider<AskSuccessModel> askSuccessModelProvider;
  private Provider<AskSuccessContract.View> provideAskSuccessViewProvider;
  private Provider<AskSuccessContract.Model> provideAskSuccessModelProvider;
  /**
   * The presenter provider is left without DoubleCheck, so every get() consults the factory.
   */
  private Provider<AskSuccessPresenter> askSuccessPresenterProvider;

  private DaggerAskSuccessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps must run in this order because each provider is passed into the next: model, view,
   * contract model, then presenter. The module and AppComponent are copied from the builder here
   * and never reread.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The lambdas ask AppComponent afresh per get() and reject null results.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.askSuccessModelProvider = DoubleCheck.provider(AskSuccessModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAskSuccessViewProvider = DoubleCheck.provider(AskSuccessModule_ProvideAskSuccessViewFactory.create(builder.askSuccessModule));
    this.provideAskSuccessModelProvider = DoubleCheck.provider(AskSuccessModule_ProvideAskSuccessModelFactory.create(builder.askSuccessModule, askSuccessModelProvider));
    this.askSuccessPresenterProvider = AskSuccessPresenter_Factory.create(provideAskSuccessModelProvider, provideAskSuccessViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(AskSuccessActivity activity) {
    // A repeated call gets another presenter from the factory, wired to the same cached model and
    // view.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, askSuccessPresenterProvider.get());
  }

  public static final class Builder {
    private AskSuccessModule askSuccessModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both required pieces are checked here. A missing one throws IllegalStateException before
     * construction.
     */
    public AskSuccessComponent build() {
      if (askSuccessModule == null) {
        throw new IllegalStateException(AskSuccessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAskSuccessComponent(this);
    }

    public Builder askSuccessModule(AskSuccessModule askSuccessModule) {
      // A null module is rejected immediately with NullPointerException.
      this.askSuccessModule = Preconditions.checkNotNull(askSuccessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
