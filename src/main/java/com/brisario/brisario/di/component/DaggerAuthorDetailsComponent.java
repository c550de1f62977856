/*
 * Assembles one provider graph that serves two activity types, AuthorDetailsActivity and
 * QualityLifeDetailsActivity, from a required AppComponent and AuthorDetailsModule. initialize
 * wires the providers once at construction, and objects are only created when an inject method
 * requests a presenter. If one component instance injects both activity types, each gets its own
 * presenter, yet both presenters hold the same cached model and view.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.AuthorDetailsModule;
import com.brisario.brisario.di.module.AuthorDetailsModule_ProvideAuthorDetailsModelFactory;
import com.brisario.brisario.di.module.AuthorDetailsModule_ProvideAuthorDetailsViewFactory;
import com.brisario.brisario.mvp.contract.AuthorDetailsContract;
import com.brisario.brisario.mvp.model.AuthorDetailsModel;
import com.brisario.brisario.mvp.model.AuthorDetailsModel_Factory;
import com.brisario.brisario.mvp.presenter.AuthorDetailsPresenter;
import com.brisario.brisario.mvp.presenter.AuthorDetailsPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.AuthorDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.QualityLifeDetailsActivity;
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
 * Written by hand in the form Dagger generates: wires AuthorDetailsActivity, QualityLifeDetailsActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerAuthorDetailsComponent implements AuthorDetailsComponent {
  /**
   * Used as the NullPointerException text when AppComponent hands back null for a requested
   * dependency.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<AuthorDetailsModel> authorDetailsModelProvider;
  private Provider<AuthorDetailsContract.View> provideAuthorDetailsViewProvider;
  private Provider<AuthorDetailsContract.Model> provideAuthorDetailsModelProvider;
  /**
   * Shared by both inject methods; it has no caching, so the cost of building a presenter is paid
   * on every inject.
   */
  private Provider<AuthorDetailsPresenter> authorDetailsPresenterProvider;

  private DaggerAuthorDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda defers the AppComponent call until get, so a null accessor result is caught at
    // injection time, not at build time.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Must come before the contract-level model factory two lines below, which receives this
    // provider as an argument.
    this.authorDetailsModelProvider = DoubleCheck.provider(AuthorDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Built from the module passed to the Builder and held by DoubleCheck after the first get.
    this.provideAuthorDetailsViewProvider = DoubleCheck.provider(AuthorDetailsModule_ProvideAuthorDetailsViewFactory.create(builder.authorDetailsModule));
    this.provideAuthorDetailsModelProvider = DoubleCheck.provider(AuthorDetailsModule_ProvideAuthorDetailsModelFactory.create(builder.authorDetailsModule, authorDetailsModelProvider));
    this.authorDetailsPresenterProvider = AuthorDetailsPresenter_Factory.create(provideAuthorDetailsModelProvider, provideAuthorDetailsViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(AuthorDetailsActivity activity) {
    // Both overloads use the same presenter provider and BaseActivity_MembersInjector; only the
    // parameter type differs.
    BaseActivity_MembersInjector.injectMPresenter(activity, authorDetailsPresenterProvider.get());
  }

  @Override
  public void inject(QualityLifeDetailsActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, authorDetailsPresenterProvider.get());
  }

  public static final class Builder {
    private AuthorDetailsModule authorDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException if either setter was never called; the module is checked
     * first, so when both are missing the message names the module.
     */
    public AuthorDetailsComponent build() {
      if (authorDetailsModule == null) {
        throw new IllegalStateException(AuthorDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthorDetailsComponent(this);
    }

    public Builder authorDetailsModule(AuthorDetailsModule authorDetailsModule) {
      this.authorDetailsModule = Preconditions.checkNotNull(authorDetailsModule);
      return this;
    }

    /**
     * Null is rejected immediately with NullPointerException; otherwise the reference is stored as
     * given.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
