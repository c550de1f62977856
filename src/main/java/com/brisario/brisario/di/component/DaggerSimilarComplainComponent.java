/*
 * Provides the similar-complaint screen's dependencies: the Builder holds a SimilarComplainModule
 * and an AppComponent, and build() validates them. initialize() chains the app services through
 * the model and module bindings to the presenter factory. inject() draws one presenter and writes
 * it into the activity via the BaseXfbActivity member injector, not the BaseActivity one. The
 * provider fields are assigned only in initialize().
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.SimilarComplainModule;
import com.brisario.brisario.di.module.SimilarComplainModule_ProvideSimilarComplainModelFactory;
import com.brisario.brisario.di.module.SimilarComplainModule_ProvideSimilarComplainViewFactory;
import com.brisario.brisario.mvp.contract.SimilarComplainContract;
import com.brisario.brisario.mvp.model.SimilarComplainModel;
import com.brisario.brisario.mvp.model.SimilarComplainModel_Factory;
import com.brisario.brisario.mvp.presenter.SimilarComplainPresenter;
import com.brisario.brisario.mvp.presenter.SimilarComplainPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.SimilarComplainActivity;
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
 * Written by hand in the form Dagger generates: wires SimilarComplainActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerSimilarComplainComponent implements SimilarComplainComponent {
  /**
   * Passed to every Preconditions.checkNotNull in initialize(), so a null AppComponent service
   * fails with this text.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<SimilarComplainModel> similarComplainModelProvider;
  private Provider<SimilarComplainContract.View> provideSimilarComplainViewProvider;
  private Provider<SimilarComplainContract.Model> provideSimilarComplainModelProvider;
  private Provider<SimilarComplainPresenter> similarComplainPresenterProvider;

  private DaggerSimilarComplainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. No model, view or presenter is created here, only providers
   * that create them on demand.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Wrapping the getter in a lambda defers the AppComponent call until get(), and the check
    // turns a null service into an immediate NullPointerException.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Memoized: the factory runs at the first get() only, so a component holds one
    // SimilarComplainModel.
    this.similarComplainModelProvider = DoubleCheck.provider(SimilarComplainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSimilarComplainViewProvider = DoubleCheck.provider(SimilarComplainModule_ProvideSimilarComplainViewFactory.create(builder.similarComplainModule));
    // Needs similarComplainModelProvider already assigned above; swapping these two lines would
    // pass null into the module factory.
    this.provideSimilarComplainModelProvider = DoubleCheck.provider(SimilarComplainModule_ProvideSimilarComplainModelFactory.create(builder.similarComplainModule, similarComplainModelProvider));
    // Unwrapped, so presenters are not cached by this component; each one receives the memoized
    // model and view.
    this.similarComplainPresenterProvider = SimilarComplainPresenter_Factory.create(provideSimilarComplainModelProvider, provideSimilarComplainViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(SimilarComplainActivity activity) {
    // Uses BaseXfbActivity_MembersInjector to set mPresenter from a fresh get() on the presenter
    // provider.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, similarComplainPresenterProvider.get());
  }

  public static final class Builder {
    private SimilarComplainModule similarComplainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SimilarComplainComponent build() {
      // A missing module is reported before a missing AppComponent, each as an
      // IllegalStateException with the type's canonical name.
      if (similarComplainModule == null) {
        throw new IllegalStateException(SimilarComplainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSimilarComplainComponent(this);
    }

    public Builder similarComplainModule(SimilarComplainModule similarComplainModule) {
      this.similarComplainModule = Preconditions.checkNotNull(similarComplainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused immediately; repeating the call replaces the stored AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
