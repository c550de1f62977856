/*
 * Wires the followers list screen. The Builder takes a FollowersListModule and the AppComponent,
 * and build() enforces that both were supplied. initialize() feeds repository manager, Gson and
 * Application lookups into a cached model, adapts it through the module alongside a cached view,
 * and hands both to the presenter factory with the error handler and app manager. inject() draws a
 * presenter from that chain for FollowersListActivity.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.FollowersListModule;
import com.brisario.brisario.di.module.FollowersListModule_ProvideFollowersListModelFactory;
import com.brisario.brisario.di.module.FollowersListModule_ProvideFollowersListViewFactory;
import com.brisario.brisario.mvp.contract.FollowersListContract;
import com.brisario.brisario.mvp.model.FollowersListModel;
import com.brisario.brisario.mvp.model.FollowersListModel_Factory;
import com.brisario.brisario.mvp.presenter.FollowersListPresenter;
import com.brisario.brisario.mvp.presenter.FollowersListPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.FollowersListActivity;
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
 * Written by hand in the form Dagger generates: wires FollowersListActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerFollowersListComponent implements FollowersListComponent {
  /**
   * Used as the NullPointerException message whenever an AppComponent accessor yields null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Holds the concrete model; the module binding below turns it into the contract's Model type and
   * is cached as well.
   */
  private Provider<FollowersListModel> followersListModelProvider;
  private Provider<FollowersListContract.View> provideFollowersListViewProvider;
  private Provider<FollowersListContract.Model> provideFollowersListModelProvider;
  /**
   * Uncached; each get() is passed straight to the presenter factory.
   */
  private Provider<FollowersListPresenter> followersListPresenterProvider;

  private DaggerFollowersListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    // Gson and the Application feed the model; because the model provider is cached, the model
    // triggers these lookups only when it is first built.
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Order must match the factory's create method: repository manager, Gson, application.
    this.followersListModelProvider = DoubleCheck.provider(FollowersListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideFollowersListViewProvider = DoubleCheck.provider(FollowersListModule_ProvideFollowersListViewFactory.create(builder.followersListModule));
    // Reads followersListModelProvider, so it has to come after the line that assigns it.
    this.provideFollowersListModelProvider = DoubleCheck.provider(FollowersListModule_ProvideFollowersListModelFactory.create(builder.followersListModule, followersListModelProvider));
    // Unlike the model, the presenter takes the Application and framework objects straight from
    // the uncached lambdas, so each presenter request can ask the AppComponent again.
    this.followersListPresenterProvider = FollowersListPresenter_Factory.create(provideFollowersListModelProvider, provideFollowersListViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void inject(FollowersListActivity activity) {
    // The first call here also triggers creation of the cached model and view, since the presenter
    // factory pulls them through their providers.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, followersListPresenterProvider.get());
  }

  public static final class Builder {
    private FollowersListModule followersListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Validation waits until here so the setters may be called in any order; the module is checked
     * before the AppComponent.
     */
    public FollowersListComponent build() {
      if (followersListModule == null) {
        throw new IllegalStateException(FollowersListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowersListComponent(this);
    }

    public Builder followersListModule(FollowersListModule followersListModule) {
      // Null is rejected immediately with a NullPointerException.
      this.followersListModule = Preconditions.checkNotNull(followersListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null check; build() still fails if this setter is skipped.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
