/*
 * Supplies SendMsgLawyerActivity with its presenter and the objects behind it. The static
 * builder() returns a Builder that must receive a SendMsgLawyerModule and an AppComponent before
 * build() will succeed. initialize() then turns AppComponent's services into on-demand providers,
 * caches the model, contract model and view, and places an uncached presenter provider on top.
 * Each inject call reads that top provider once and passes the result to the base activity's
 * member injector.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.SendMsgLawyerModule;
import com.brisario.brisario.di.module.SendMsgLawyerModule_ProvideSendMsgLawyerModelFactory;
import com.brisario.brisario.di.module.SendMsgLawyerModule_ProvideSendMsgLawyerViewFactory;
import com.brisario.brisario.mvp.contract.SendMsgLawyerContract;
import com.brisario.brisario.mvp.model.SendMsgLawyerModel;
import com.brisario.brisario.mvp.model.SendMsgLawyerModel_Factory;
import com.brisario.brisario.mvp.presenter.SendMsgLawyerPresenter;
import com.brisario.brisario.mvp.presenter.SendMsgLawyerPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.SendMsgLawyerActivity;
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
 * Written by hand in the form Dagger generates: wires SendMsgLawyerActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerSendMsgLawyerComponent implements SendMsgLawyerComponent {
  /**
   * Message attached to the NullPointerException thrown when one of AppComponent's services is
   * null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<SendMsgLawyerModel> sendMsgLawyerModelProvider;
  private Provider<SendMsgLawyerContract.View> provideSendMsgLawyerViewProvider;
  private Provider<SendMsgLawyerContract.Model> provideSendMsgLawyerModelProvider;
  /**
   * Not memoized. Each call to get() returns whatever the presenter factory builds, on top of the
   * shared cached dependencies.
   */
  private Provider<SendMsgLawyerPresenter> sendMsgLawyerPresenterProvider;

  private DaggerSendMsgLawyerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called exactly once, from the private constructor, after build() has confirmed both builder
   * fields are non-null.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The lambdas keep no state. Every get() calls AppComponent again and applies the NOT_NULL
    // check.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck makes this a per-component singleton. Repeated presenter creation reuses the
    // same SendMsgLawyerModel.
    this.sendMsgLawyerModelProvider = DoubleCheck.provider(SendMsgLawyerModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSendMsgLawyerViewProvider = DoubleCheck.provider(SendMsgLawyerModule_ProvideSendMsgLawyerViewFactory.create(builder.sendMsgLawyerModule));
    // Takes sendMsgLawyerModelProvider as input, so that field has to be set first. In reverse
    // order, it would still be null here.
    this.provideSendMsgLawyerModelProvider = DoubleCheck.provider(SendMsgLawyerModule_ProvideSendMsgLawyerModelFactory.create(builder.sendMsgLawyerModule, sendMsgLawyerModelProvider));
    this.sendMsgLawyerPresenterProvider = SendMsgLawyerPresenter_Factory.create(provideSendMsgLawyerModelProvider, provideSendMsgLawyerViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(SendMsgLawyerActivity activity) {
    // With two inject calls on one component, two presenter requests are made, and both share the
    // cached model and view.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, sendMsgLawyerPresenterProvider.get());
  }

  public static final class Builder {
    private SendMsgLawyerModule sendMsgLawyerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first and AppComponent second, and each missing one produces an
     * IllegalStateException with its class name.
     */
    public SendMsgLawyerComponent build() {
      if (sendMsgLawyerModule == null) {
        throw new IllegalStateException(SendMsgLawyerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSendMsgLawyerComponent(this);
    }

    public Builder sendMsgLawyerModule(SendMsgLawyerModule sendMsgLawyerModule) {
      // Null is refused at once with NullPointerException, so build() only ever sees null when the
      // setter was never called.
      this.sendMsgLawyerModule = Preconditions.checkNotNull(sendMsgLawyerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
