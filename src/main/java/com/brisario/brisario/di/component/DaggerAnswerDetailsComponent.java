/*
 * Supplies AnswerDetailsActivity with its presenter. The Builder requires an AnswerDetailsModule
 * and the AppComponent, and initialize layers providers so that AppComponent services feed the
 * concrete model, the module adapts it and the view to the contract types, and the presenter
 * factory consumes them. inject takes one presenter and sets it through
 * BaseXfbActivity_MembersInjector. All providers are lazy, so no object exists until inject runs.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.AnswerDetailsModule;
import com.brisario.brisario.di.module.AnswerDetailsModule_ProvideAnswerDetailsModelFactory;
import com.brisario.brisario.di.module.AnswerDetailsModule_ProvideAnswerDetailsViewFactory;
import com.brisario.brisario.mvp.contract.AnswerDetailsContract;
import com.brisario.brisario.mvp.model.AnswerDetailsModel;
import com.brisario.brisario.mvp.model.AnswerDetailsModel_Factory;
import com.brisario.brisario.mvp.presenter.AnswerDetailsPresenter;
import com.brisario.brisario.mvp.presenter.AnswerDetailsPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.topic.AnswerDetailsActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires AnswerDetailsActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerAnswerDetailsComponent implements AnswerDetailsComponent {
  /**
   * Message attached to the NullPointerException when an AppComponent accessor returns null. The
   * check runs per get(), not at build time.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * This provider caches the concrete model after its first get(). The contract-model provider
   * below is its only consumer.
   */
  private Provider<AnswerDetailsModel> answerDetailsModelProvider;
  private Provider<AnswerDetailsContract.View> provideAnswerDetailsViewProvider;
  private Provider<AnswerDetailsContract.Model> provideAnswerDetailsModelProvider;
  /**
   * Nothing caches this provider's result, so repeated get() calls do not return a stored
   * presenter.
   */
  private Provider<AnswerDetailsPresenter> answerDetailsPresenterProvider;

  private DaggerAnswerDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order follows the dependencies: provideAnswerDetailsModelProvider needs
   * answerDetailsModelProvider, and the presenter needs both contract providers. The builder is
   * read once here.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These lambdas hold no state and call AppComponent on every get(). Caching comes only from
    // the DoubleCheck wrappers.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.answerDetailsModelProvider = DoubleCheck.provider(AnswerDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAnswerDetailsViewProvider = DoubleCheck.provider(AnswerDetailsModule_ProvideAnswerDetailsViewFactory.create(builder.answerDetailsModule));
    this.provideAnswerDetailsModelProvider = DoubleCheck.provider(AnswerDetailsModule_ProvideAnswerDetailsModelFactory.create(builder.answerDetailsModule, answerDetailsModelProvider));
    this.answerDetailsPresenterProvider = AnswerDetailsPresenter_Factory.create(provideAnswerDetailsModelProvider, provideAnswerDetailsViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(AnswerDetailsActivity activity) {
    // Every call runs the presenter factory again. Its model and view come from this component's
    // caches.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, answerDetailsPresenterProvider.get());
  }

  public static final class Builder {
    private AnswerDetailsModule answerDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are checked here with IllegalStateException, naming the missing type.
     */
    public AnswerDetailsComponent build() {
      if (answerDetailsModule == null) {
        throw new IllegalStateException(AnswerDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnswerDetailsComponent(this);
    }

    public Builder answerDetailsModule(AnswerDetailsModule answerDetailsModule) {
      // Passing null throws NullPointerException immediately, so a bad argument is caught at the
      // call site rather than in build().
      this.answerDetailsModule = Preconditions.checkNotNull(answerDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
