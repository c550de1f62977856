/*
 * Builds one provider chain from an AppComponent and a CreateComplainModule and uses it to inject
 * presenters into two activities and two fragments of the complaint-creation flow. The usual order
 * applies: builder, both setters, build, then a single initialize from the constructor. Activities
 * receive their presenter through the app's base activity injector, fragments through the arms
 * library's base fragment injector. Because the model and view are cached per component, every
 * target injected from the same component works against that one model and view.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.CreateComplainModule;
import com.brisario.brisario.di.module.CreateComplainModule_ProvideCreateComplainModelFactory;
import com.brisario.brisario.di.module.CreateComplainModule_ProvideCreateComplainViewFactory;
import com.brisario.brisario.mvp.contract.CreateComplainContract;
import com.brisario.brisario.mvp.model.CreateComplainModel;
import com.brisario.brisario.mvp.model.CreateComplainModel_Factory;
import com.brisario.brisario.mvp.presenter.CreateComplainPresenter;
import com.brisario.brisario.mvp.presenter.CreateComplainPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.CreateComplainActivity;
import com.brisario.brisario.mvp.ui.activity.CreateComplainActivityF;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.fragment.create.ChooseBrandFragment;
import com.brisario.brisario.mvp.ui.fragment.create.EditContentFragment;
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
 * Written by hand in the form Dagger generates: wires CreateComplainActivity, CreateComplainActivityF, ChooseBrandFragment, EditContentFragment to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerCreateComplainComponent implements CreateComplainComponent {
  /**
   * Message used when the AppComponent returns null to one of the service lambdas, producing a
   * NullPointerException.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Concrete model, built once per component and passed only to the contract-typed provider.
   */
  private Provider<CreateComplainModel> createComplainModelProvider;
  /**
   * Cached view from the module; all four injection targets end up with presenters bound to this
   * same view.
   */
  private Provider<CreateComplainContract.View> provideCreateComplainViewProvider;
  private Provider<CreateComplainContract.Model> provideCreateComplainModelProvider;
  /**
   * Unwrapped, so each of the four inject methods gets its own new presenter.
   */
  private Provider<CreateComplainPresenter> createComplainPresenterProvider;

  /**
   * Reached only via Builder.build, after both inputs are confirmed.
   */
  private DaggerCreateComplainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Lambdas read the AppComponent on each get without storing results; a service is requested
    // only when a presenter is being made.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // The model is created on the first get and reused for every later presenter of this
    // component.
    this.createComplainModelProvider = DoubleCheck.provider(CreateComplainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCreateComplainViewProvider = DoubleCheck.provider(CreateComplainModule_ProvideCreateComplainViewFactory.create(builder.createComplainModule));
    // Depends on createComplainModelProvider, so this assignment must come after it.
    this.provideCreateComplainModelProvider = DoubleCheck.provider(CreateComplainModule_ProvideCreateComplainModelFactory.create(builder.createComplainModule, createComplainModelProvider));
    // Argument order must match CreateComplainPresenter_Factory.create: model, view, error
    // handler, application, app manager.
    this.createComplainPresenterProvider = CreateComplainPresenter_Factory.create(provideCreateComplainModelProvider, provideCreateComplainViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(CreateComplainActivity activity) {
    // Each activity injection gets a distinct presenter; it still shares the cached model and view
    // with the fragments.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, createComplainPresenterProvider.get());
  }

  @Override
  public void inject(CreateComplainActivityF activity) {
    // Same path as the other activity: a new presenter through the app's base activity injector.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, createComplainPresenterProvider.get());
  }

  @Override
  public void inject(ChooseBrandFragment fragment) {
    // Fragments use BaseFragment_MembersInjector; injecting this fragment and EditContentFragment
    // from one component gives two presenters over the same model and view.
    BaseFragment_MembersInjector.injectMPresenter(fragment, createComplainPresenterProvider.get());
  }

  @Override
  public void inject(EditContentFragment fragment) {
    // Also a fresh presenter per call, not the one handed to ChooseBrandFragment or the
    // activities.
    BaseFragment_MembersInjector.injectMPresenter(fragment, createComplainPresenterProvider.get());
  }

  /**
   * Holds the module and AppComponent until build; setters return the builder so they can be
   * chained.
   */
  public static final class Builder {
    private CreateComplainModule createComplainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then the AppComponent, throwing IllegalStateException with the
     * missing type's name.
     */
    public CreateComplainComponent build() {
      if (createComplainModule == null) {
        throw new IllegalStateException(CreateComplainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateComplainComponent(this);
    }

    public Builder createComplainModule(CreateComplainModule createComplainModule) {
      // Null fails here with NullPointerException; a later call replaces the stored module.
      this.createComplainModule = Preconditions.checkNotNull(createComplainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once; the most recent value is the one build passes on.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
