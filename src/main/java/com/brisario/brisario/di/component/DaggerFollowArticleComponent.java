/*
 * Wires FollowArticleActivity to its presenter. The Builder gathers a FollowArticleModule and the
 * AppComponent, and build() throws unless both are present. initialize() links lazy AppComponent
 * lookups to a cached model, the module's cached view and model bindings, and the presenter
 * factory. The single inject method draws a presenter through that chain and passes it to the
 * activity's members injector.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.FollowArticleModule;
import com.brisario.brisario.di.module.FollowArticleModule_ProvideFollowArticleModelFactory;
import com.brisario.brisario.di.module.FollowArticleModule_ProvideFollowArticleViewFactory;
import com.brisario.brisario.mvp.contract.FollowArticleContract;
import com.brisario.brisario.mvp.model.FollowArticleModel;
import com.brisario.brisario.mvp.model.FollowArticleModel_Factory;
import com.brisario.brisario.mvp.presenter.FollowArticlePresenter;
import com.brisario.brisario.mvp.presenter.FollowArticlePresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.list.FollowArticleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires FollowArticleActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerFollowArticleComponent implements FollowArticleComponent {
  /**
   * Text of the NullPointerException raised when an AppComponent accessor yields null at the
   * moment one of the lambda providers is invoked.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * DoubleCheck makes the first get() build the model and every later call, from any thread,
   * return that same instance.
   */
  private Provider<FollowArticleModel> followArticleModelProvider;
  private Provider<FollowArticleContract.View> provideFollowArticleViewProvider;
  private Provider<FollowArticleContract.Model> provideFollowArticleModelProvider;
  /**
   * Not wrapped in DoubleCheck, so each get() goes back to the presenter factory.
   */
  private Provider<FollowArticlePresenter> followArticlePresenterProvider;

  private DaggerFollowArticleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captured by the lambdas below, which keeps this component tied to the AppComponent the
    // builder held at construction.
    final AppComponent appComponent = builder.appComponent;
    // These lookups are lazy: no AppComponent method runs until some provider's get() reaches the
    // lambda.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.followArticleModelProvider = DoubleCheck.provider(FollowArticleModel_Factory.create(repositoryManagerProvider));
    this.provideFollowArticleViewProvider = DoubleCheck.provider(FollowArticleModule_ProvideFollowArticleViewFactory.create(builder.followArticleModule));
    // Depends on followArticleModelProvider being assigned on the line above; swapping the two
    // lines would hand the module factory a null provider.
    this.provideFollowArticleModelProvider = DoubleCheck.provider(FollowArticleModule_ProvideFollowArticleModelFactory.create(builder.followArticleModule, followArticleModelProvider));
    // Argument order matches the factory: model, view, error handler, app manager, application.
    this.followArticlePresenterProvider = FollowArticlePresenter_Factory.create(provideFollowArticleModelProvider, provideFollowArticleViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void inject(FollowArticleActivity activity) {
    // A null from an AppComponent accessor can surface during this call, as a NullPointerException
    // carrying NOT_NULL, rather than in build().
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, followArticlePresenterProvider.get());
  }

  public static final class Builder {
    private FollowArticleModule followArticleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing dependency, checking the module first;
     * a builder may build more than once, each component getting separate caches.
     */
    public FollowArticleComponent build() {
      if (followArticleModule == null) {
        throw new IllegalStateException(FollowArticleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowArticleComponent(this);
    }

    public Builder followArticleModule(FollowArticleModule followArticleModule) {
      // A null argument fails here with NullPointerException instead of later in build().
      this.followArticleModule = Preconditions.checkNotNull(followArticleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
