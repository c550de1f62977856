/*
 * Produces the presenter for TopicIssueActivity. A Builder collects a TopicIssueModule and the
 * AppComponent, build() validates them, and the constructor wires providers so that AppComponent
 * services feed the TopicIssueModel, the module derives the view and contract model, and the
 * presenter factory combines everything. The model and view are built once per component on first
 * use; each inject call gets its own presenter.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.TopicIssueModule;
import com.brisario.brisario.di.module.TopicIssueModule_ProvideTopicIssueModelFactory;
import com.brisario.brisario.di.module.TopicIssueModule_ProvideTopicIssueViewFactory;
import com.brisario.brisario.mvp.contract.TopicIssueContract;
import com.brisario.brisario.mvp.model.TopicIssueModel;
import com.brisario.brisario.mvp.model.TopicIssueModel_Factory;
import com.brisario.brisario.mvp.presenter.TopicIssuePresenter;
import com.brisario.brisario.mvp.presenter.TopicIssuePresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.topic.TopicIssueActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires TopicIssueActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerTopicIssueComponent implements TopicIssueComponent {
  /**
   * Message for the NullPointerException that a null AppComponent service triggers when a factory
   * requests it.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<TopicIssueModel> topicIssueModelProvider;
  private Provider<TopicIssueContract.View> provideTopicIssueViewProvider;
  private Provider<TopicIssueContract.Model> provideTopicIssueModelProvider;
  private Provider<TopicIssuePresenter> topicIssuePresenterProvider;

  private DaggerTopicIssueComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments follow the dependency chain: model, then view, then the contract model that
   * takes the model provider, then the presenter that needs both contract model and view.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These five lambdas are the only route from AppComponent into this graph; they cache nothing,
    // so caching comes only from the DoubleCheck wrappers.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.topicIssueModelProvider = DoubleCheck.provider(TopicIssueModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's view method runs on the first get() and its result is reused for the rest of
    // the component's life.
    this.provideTopicIssueViewProvider = DoubleCheck.provider(TopicIssueModule_ProvideTopicIssueViewFactory.create(builder.topicIssueModule));
    this.provideTopicIssueModelProvider = DoubleCheck.provider(TopicIssueModule_ProvideTopicIssueModelFactory.create(builder.topicIssueModule, topicIssueModelProvider));
    // Unwrapped, so TopicIssuePresenter_Factory builds a new presenter on each get().
    this.topicIssuePresenterProvider = TopicIssuePresenter_Factory.create(provideTopicIssueModelProvider, provideTopicIssueViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(TopicIssueActivity activity) {
    // Each call builds a presenter and sets it via BaseXfbActivity's injector, replacing any
    // presenter injected before.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, topicIssuePresenterProvider.get());
  }

  public static final class Builder {
    private TopicIssueModule topicIssueModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public TopicIssueComponent build() {
      if (topicIssueModule == null) {
        throw new IllegalStateException(TopicIssueModule.class.getCanonicalName() + " must be set");
      }
      // Reached only when the module is set, since the module check runs first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicIssueComponent(this);
    }

    public Builder topicIssueModule(TopicIssueModule topicIssueModule) {
      this.topicIssueModule = Preconditions.checkNotNull(topicIssueModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with NullPointerException, so build() only has to catch values never
      // set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
