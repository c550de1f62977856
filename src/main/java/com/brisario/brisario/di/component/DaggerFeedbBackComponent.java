/*
 * Gives a FeedbBackActivity its presenter. The Builder collects a module and the AppComponent,
 * build checks that both are set, and initialize wires the providers once. The model is created
 * from the repository manager only. The model, the view and the contract model are each kept once
 * per component. Every inject call asks the unscoped factory for a new FeedbBackPresenter built on
 * those shared objects.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.FeedbBackModule;
import com.brisario.brisario.di.module.FeedbBackModule_ProvideFeedbBackModelFactory;
import com.brisario.brisario.di.module.FeedbBackModule_ProvideFeedbBackViewFactory;
import com.brisario.brisario.mvp.contract.FeedbBackContract;
import com.brisario.brisario.mvp.model.FeedbBackModel;
import com.brisario.brisario.mvp.model.FeedbBackModel_Factory;
import com.brisario.brisario.mvp.presenter.FeedbBackPresenter;
import com.brisario.brisario.mvp.presenter.FeedbBackPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.FeedbBackActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires FeedbBackActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerFeedbBackComponent implements FeedbBackComponent {
  /**
   * Error text passed with each AppComponent lookup; a null service triggers a
   * NullPointerException carrying it at request time.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Memoized via DoubleCheck: one model per component, created on the first get().
   */
  private Provider<FeedbBackModel> feedbBackModelProvider;
  private Provider<FeedbBackContract.View> provideFeedbBackViewProvider;
  private Provider<FeedbBackContract.Model> provideFeedbBackModelProvider;
  /**
   * Unscoped, so each inject call creates its own presenter.
   */
  private Provider<FeedbBackPresenter> feedbBackPresenterProvider;

  private DaggerFeedbBackComponent(Builder builder) {
    // Construction and wiring happen together; nothing else assigns these fields.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda re-reads from the captured appComponent on every get(). Builder changes made
    // after build are not seen here.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // The model needs only the repository manager here.
    this.feedbBackModelProvider = DoubleCheck.provider(FeedbBackModel_Factory.create(repositoryManagerProvider));
    // The module object is fixed at build time, and DoubleCheck keeps the first view it returns.
    this.provideFeedbBackViewProvider = DoubleCheck.provider(FeedbBackModule_ProvideFeedbBackViewFactory.create(builder.feedbBackModule));
    // feedbBackModelProvider is read here, so its assignment must stay above this line or a null
    // provider would be captured.
    this.provideFeedbBackModelProvider = DoubleCheck.provider(FeedbBackModule_ProvideFeedbBackModelFactory.create(builder.feedbBackModule, feedbBackModelProvider));
    // The presenter takes model, view, error handler, application, app manager, following this
    // factory's parameter order.
    this.feedbBackPresenterProvider = FeedbBackPresenter_Factory.create(provideFeedbBackModelProvider, provideFeedbBackViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(FeedbBackActivity activity) {
    // Example: reopening the activity and injecting again from the same component yields a new
    // presenter over the same cached model.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, feedbBackPresenterProvider.get());
  }

  public static final class Builder {
    private FeedbBackModule feedbBackModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FeedbBackComponent build() {
      // The module is checked before the app component. Each missing value raises
      // IllegalStateException with the type's canonical name.
      if (feedbBackModule == null) {
        throw new IllegalStateException(FeedbBackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbBackComponent(this);
    }

    public Builder feedbBackModule(FeedbBackModule feedbBackModule) {
      // Null throws NullPointerException right away; repeated calls overwrite the previous module.
      this.feedbBackModule = Preconditions.checkNotNull(feedbBackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
