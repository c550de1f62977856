/*
 * Creates the reward screen's presenter and injects it into MyRewardActivity through
 * BaseActivity_MembersInjector. The nested Builder gathers a MyRewardModule and an AppComponent,
 * and build() validates them. initialize then links five AppComponent-backed providers into the
 * model, view and presenter providers stored in the fields.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.MyRewardModule;
import com.brisario.brisario.di.module.MyRewardModule_ProvideMyRewardModelFactory;
import com.brisario.brisario.di.module.MyRewardModule_ProvideMyRewardViewFactory;
import com.brisario.brisario.mvp.contract.MyRewardContract;
import com.brisario.brisario.mvp.model.MyRewardModel;
import com.brisario.brisario.mvp.model.MyRewardModel_Factory;
import com.brisario.brisario.mvp.presenter.MyRewardPresenter;
import com.brisario.brisario.mvp.presenter.MyRewardPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.MyRewardActivity;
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
 * Written by hand in the form Dagger generates: wires MyRewardActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerMyRewardComponent implements MyRewardComponent {
  /**
   * Used as the message whenever an AppComponent accessor returns null inside the providers below.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<MyRewardModel> myRewardModelProvider;
  private Provider<MyRewardContract.View> provideMyRewardViewProvider;
  private Provider<MyRewardContract.Model> provideMyRewardModelProvider;
  /**
   * Unlike the three fields above it, this provider is not cached.
   */
  private Provider<MyRewardPresenter> myRewardPresenterProvider;

  private DaggerMyRewardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. The steps are ordered so that each factory is created from
   * providers already assigned, since a later assignment would leave a factory holding null.
   */
  private void initialize(final Builder builder) {
    // Held in a final local so the lambdas depend on this AppComponent, not on the Builder's later
    // state.
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // The first get() constructs the model from the repository manager, Gson and Application, and
    // DoubleCheck keeps that instance.
    this.myRewardModelProvider = DoubleCheck.provider(MyRewardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMyRewardViewProvider = DoubleCheck.provider(MyRewardModule_ProvideMyRewardViewFactory.create(builder.myRewardModule));
    // The contract Model comes from the module using the concrete model provider above, and it is
    // cached the same way.
    this.provideMyRewardModelProvider = DoubleCheck.provider(MyRewardModule_ProvideMyRewardModelFactory.create(builder.myRewardModule, myRewardModelProvider));
    this.myRewardPresenterProvider = MyRewardPresenter_Factory.create(provideMyRewardModelProvider, provideMyRewardViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(MyRewardActivity activity) {
    // Each call builds a new presenter. Since build() reads no AppComponent value, a null accessor
    // result surfaces here.
    BaseActivity_MembersInjector.injectMPresenter(activity, myRewardPresenterProvider.get());
  }

  public static final class Builder {
    private MyRewardModule myRewardModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws an IllegalStateException naming the first missing input, checking MyRewardModule
     * before AppComponent.
     */
    public MyRewardComponent build() {
      if (myRewardModule == null) {
        throw new IllegalStateException(MyRewardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyRewardComponent(this);
    }

    /**
     * A null module is rejected here with a NullPointerException instead of waiting for build().
     */
    public Builder myRewardModule(MyRewardModule myRewardModule) {
      this.myRewardModule = Preconditions.checkNotNull(myRewardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
