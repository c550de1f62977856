/*
 * Gives WaringListActivity, AccountWasCreatedActivity, ComplaintsRightsActivity, LifeListFragment
 * and WaringListFragment a WaringListActivityPresenter. The Builder collects a
 * WaringListActivityModule and an AppComponent, and initialize builds a provider chain from the
 * model factory through the module's view and model providers to the presenter factory. The model
 * and view are created once per component instance and shared, while each inject call builds a
 * separate presenter. Activities are injected through the BaseXfbActivity injector and fragments
 * through the framework's BaseFragment injector, depending on each target's base class.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.WaringListActivityModule;
import com.brisario.brisario.di.module.WaringListActivityModule_ProvideWaringListActivityModelFactory;
import com.brisario.brisario.di.module.WaringListActivityModule_ProvideWaringListActivityViewFactory;
import com.brisario.brisario.mvp.contract.WaringListActivityContract;
import com.brisario.brisario.mvp.model.WaringListActivityModel;
import com.brisario.brisario.mvp.model.WaringListActivityModel_Factory;
import com.brisario.brisario.mvp.presenter.WaringListActivityPresenter;
import com.brisario.brisario.mvp.presenter.WaringListActivityPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.AccountWasCreatedActivity;
import com.brisario.brisario.mvp.ui.activity.ComplaintsRightsActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.list.WaringListActivity;
import com.brisario.brisario.mvp.ui.fragment.LifeListFragment;
import com.brisario.brisario.mvp.ui.fragment.topic.WaringListFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires AccountWasCreatedActivity, ComplaintsRightsActivity, LifeListFragment, WaringListActivity, WaringListFragment to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerWaringListActivityComponent implements WaringListActivityComponent {
  /**
   * Message for the NullPointerException raised when an AppComponent accessor returns null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<WaringListActivityModel> waringListActivityModelProvider;
  private Provider<WaringListActivityContract.View> provideWaringListActivityViewProvider;
  private Provider<WaringListActivityContract.Model> provideWaringListActivityModelProvider;
  /**
   * Not memoized, so each of the five inject overloads gets a new presenter per call.
   */
  private Provider<WaringListActivityPresenter> waringListActivityPresenterProvider;

  private DaggerWaringListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Stored in a final local for the lambdas to capture, so later Builder changes do not affect
    // this component.
    final AppComponent appComponent = builder.appComponent;
    // Each lambda asks AppComponent on every get() and throws with NOT_NULL on a null result;
    // nothing is cached at this level.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck builds the model once on first request and returns the same instance afterwards.
    this.waringListActivityModelProvider = DoubleCheck.provider(WaringListActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view comes from the module given to the Builder; memoizing means the module's provide
    // method runs at most once per component.
    this.provideWaringListActivityViewProvider = DoubleCheck.provider(WaringListActivityModule_ProvideWaringListActivityViewFactory.create(builder.waringListActivityModule));
    // Must be created after waringListActivityModelProvider is assigned, since the factory
    // captures that reference now rather than reading the field later.
    this.provideWaringListActivityModelProvider = DoubleCheck.provider(WaringListActivityModule_ProvideWaringListActivityModelFactory.create(builder.waringListActivityModule, waringListActivityModelProvider));
    // Arguments are matched by position to WaringListActivityPresenter_Factory.create: model,
    // view, error handler, application, app manager.
    this.waringListActivityPresenterProvider = WaringListActivityPresenter_Factory.create(provideWaringListActivityModelProvider, provideWaringListActivityViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(WaringListActivity activity) {
    // Activities here extend the BaseXfbActivity base, so their presenter field is set through
    // BaseXfbActivity_MembersInjector.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, waringListActivityPresenterProvider.get());
  }

  @Override
  public void inject(AccountWasCreatedActivity activity) {
    // Same provider, so AccountWasCreatedActivity receives a WaringListActivityPresenter as well.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, waringListActivityPresenterProvider.get());
  }

  @Override
  public void inject(LifeListFragment fragment) {
    // Fragments use BaseFragment_MembersInjector instead of the activity injector.
    BaseFragment_MembersInjector.injectMPresenter(fragment, waringListActivityPresenterProvider.get());
  }

  @Override
  public void inject(WaringListFragment fragment) {
    // Example: injecting WaringListActivity and then WaringListFragment from one component yields
    // two presenters over one shared model and view.
    BaseFragment_MembersInjector.injectMPresenter(fragment, waringListActivityPresenterProvider.get());
  }

  @Override
  public void inject(ComplaintsRightsActivity activity) {
    // ComplaintsRightsActivity is also given the same presenter type from this provider.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, waringListActivityPresenterProvider.get());
  }

  public static final class Builder {
    private WaringListActivityModule waringListActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when a value is missing, testing the module before
     * AppComponent, so with neither set the message names WaringListActivityModule.
     */
    public WaringListActivityComponent build() {
      if (waringListActivityModule == null) {
        throw new IllegalStateException(WaringListActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaringListActivityComponent(this);
    }

    public Builder waringListActivityModule(WaringListActivityModule waringListActivityModule) {
      // A null module fails immediately with a NullPointerException rather than at build().
      this.waringListActivityModule = Preconditions.checkNotNull(waringListActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The same null check applies to AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
