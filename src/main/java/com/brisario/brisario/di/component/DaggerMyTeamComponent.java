/*
 * Produces the team screen's presenter and hands it to MyTeamActivity through
 * BaseActivity_MembersInjector. Setup runs in a fixed order: the Builder receives a MyTeamModule
 * and an AppComponent, build() verifies both, and the constructor's single initialize call links
 * providers so that the model and view are cached while the presenter is recreated per request.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.MyTeamModule;
import com.brisario.brisario.di.module.MyTeamModule_ProvideMyTeamModelFactory;
import com.brisario.brisario.di.module.MyTeamModule_ProvideMyTeamViewFactory;
import com.brisario.brisario.mvp.contract.MyTeamContract;
import com.brisario.brisario.mvp.model.MyTeamModel;
import com.brisario.brisario.mvp.model.MyTeamModel_Factory;
import com.brisario.brisario.mvp.presenter.MyTeamPresenter;
import com.brisario.brisario.mvp.presenter.MyTeamPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.MyTeamActivity;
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
 * Written by hand in the form Dagger generates: wires MyTeamActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerMyTeamComponent implements MyTeamComponent {
  /**
   * Message for the NullPointerException raised when an AppComponent accessor returns null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<MyTeamModel> myTeamModelProvider;
  private Provider<MyTeamContract.View> provideMyTeamViewProvider;
  private Provider<MyTeamContract.Model> provideMyTeamModelProvider;
  /**
   * Assigned last in initialize because its factory needs the three providers above.
   */
  private Provider<MyTeamPresenter> myTeamPresenterProvider;

  private DaggerMyTeamComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call copies the providers it is given at that moment, so the model and view fields
   * must be filled before the presenter factory, or it would capture null.
   */
  private void initialize(final Builder builder) {
    // A final local lets the lambdas hold the AppComponent directly instead of reading the Builder
    // later.
    final AppComponent appComponent = builder.appComponent;
    // These providers forward to the AppComponent on each get() and reject a null result.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Cached by DoubleCheck: built from the repository manager, Gson and Application on first use,
    // then reused.
    this.myTeamModelProvider = DoubleCheck.provider(MyTeamModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMyTeamViewProvider = DoubleCheck.provider(MyTeamModule_ProvideMyTeamViewFactory.create(builder.myTeamModule));
    // The module turns the cached concrete model provider into the contract Model, which is cached
    // again.
    this.provideMyTeamModelProvider = DoubleCheck.provider(MyTeamModule_ProvideMyTeamModelFactory.create(builder.myTeamModule, myTeamModelProvider));
    this.myTeamPresenterProvider = MyTeamPresenter_Factory.create(provideMyTeamModelProvider, provideMyTeamViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(MyTeamActivity activity) {
    // A new presenter is constructed for this call; any null from the AppComponent is detected
    // now, not in build().
    BaseActivity_MembersInjector.injectMPresenter(activity, myTeamPresenterProvider.get());
  }

  public static final class Builder {
    private MyTeamModule myTeamModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks MyTeamModule before AppComponent and throws an IllegalStateException for the first
     * one missing.
     */
    public MyTeamComponent build() {
      if (myTeamModule == null) {
        throw new IllegalStateException(MyTeamModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyTeamComponent(this);
    }

    /**
     * Null fails here with a NullPointerException; a repeated call keeps only the latest module.
     */
    public Builder myTeamModule(MyTeamModule myTeamModule) {
      this.myTeamModule = Preconditions.checkNotNull(myTeamModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
