/*
 * Builds one provider graph shared by AttentionFragment, QAFragment and TopicListFragment. A
 * Builder collects a TopicListFragmentModule and the AppComponent, build() checks both, and the
 * constructor wires AppComponent services into the model and presenter factories. The model, view
 * and contract model are cached per component while each of the three inject methods makes a fresh
 * presenter, so fragments injected by one component get separate presenters over the same model
 * and view.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.TopicListFragmentModule;
import com.brisario.brisario.di.module.TopicListFragmentModule_ProvideTopicListFragmentModelFactory;
import com.brisario.brisario.di.module.TopicListFragmentModule_ProvideTopicListFragmentViewFactory;
import com.brisario.brisario.mvp.contract.TopicListFragmentContract;
import com.brisario.brisario.mvp.model.TopicListFragmentModel;
import com.brisario.brisario.mvp.model.TopicListFragmentModel_Factory;
import com.brisario.brisario.mvp.presenter.TopicListFragmentPresenter;
import com.brisario.brisario.mvp.presenter.TopicListFragmentPresenter_Factory;
import com.brisario.brisario.mvp.ui.fragment.AttentionFragment;
import com.brisario.brisario.mvp.ui.fragment.QAFragment;
import com.brisario.brisario.mvp.ui.fragment.topic.TopicListFragment;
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
 * Written by hand in the form Dagger generates: wires AttentionFragment, QAFragment, TopicListFragment to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerTopicListFragmentComponent implements TopicListFragmentComponent {
  /**
   * Message for the NullPointerException when an AppComponent getter returns null at request time.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<TopicListFragmentModel> topicListFragmentModelProvider;
  private Provider<TopicListFragmentContract.View> provideTopicListFragmentViewProvider;
  private Provider<TopicListFragmentContract.Model> provideTopicListFragmentModelProvider;
  private Provider<TopicListFragmentPresenter> topicListFragmentPresenterProvider;

  private DaggerTopicListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only providers are created here; no object exists until the first inject call asks for a
   * presenter, and each provider is set before any that take it as input.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Lambdas that query appComponent on every get(); the repository manager and Gson feed only
    // the model factory.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck keeps the first TopicListFragmentModel, so all three fragment types share it
    // within one component.
    this.topicListFragmentModelProvider = DoubleCheck.provider(TopicListFragmentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is also cached, so a second fragment injected by the same component receives a
    // presenter bound to the view supplied for the first.
    this.provideTopicListFragmentViewProvider = DoubleCheck.provider(TopicListFragmentModule_ProvideTopicListFragmentViewFactory.create(builder.topicListFragmentModule));
    this.provideTopicListFragmentModelProvider = DoubleCheck.provider(TopicListFragmentModule_ProvideTopicListFragmentModelFactory.create(builder.topicListFragmentModule, topicListFragmentModelProvider));
    // Uncached, so each get() builds a separate TopicListFragmentPresenter.
    this.topicListFragmentPresenterProvider = TopicListFragmentPresenter_Factory.create(provideTopicListFragmentModelProvider, provideTopicListFragmentViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(AttentionFragment fragment) {
    // Same wiring for all three inject methods: a new presenter set through BaseFragment's
    // injector.
    BaseFragment_MembersInjector.injectMPresenter(fragment, topicListFragmentPresenterProvider.get());
  }

  @Override
  public void inject(QAFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, topicListFragmentPresenterProvider.get());
  }

  @Override
  public void inject(TopicListFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, topicListFragmentPresenterProvider.get());
  }

  public static final class Builder {
    private TopicListFragmentModule topicListFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public TopicListFragmentComponent build() {
      // Module checked first, so an empty builder reports TopicListFragmentModule missing.
      if (topicListFragmentModule == null) {
        throw new IllegalStateException(TopicListFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicListFragmentComponent(this);
    }

    public Builder topicListFragmentModule(TopicListFragmentModule topicListFragmentModule) {
      // Null fails at once with NullPointerException; a later call replaces the module.
      this.topicListFragmentModule = Preconditions.checkNotNull(topicListFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
