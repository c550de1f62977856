/*
 * Builds the objects TopicTagActivity needs and hands it a presenter. A Builder collects a
 * TopicTagModule and the app-wide AppComponent, and initialize turns them into a chain of
 * providers. The model and view are each created at most once per component instance, while a new
 * presenter is built on every inject call. Shared services such as the repository manager, Gson,
 * Application, RxErrorHandler and AppManager are fetched from AppComponent lazily, only when a
 * factory asks for them.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.TopicTagModule;
import com.brisario.brisario.di.module.TopicTagModule_ProvideTopicTagModelFactory;
import com.brisario.brisario.di.module.TopicTagModule_ProvideTopicTagViewFactory;
import com.brisario.brisario.mvp.contract.TopicTagContract;
import com.brisario.brisario.mvp.model.TopicTagModel;
import com.brisario.brisario.mvp.model.TopicTagModel_Factory;
import com.brisario.brisario.mvp.presenter.TopicTagPresenter;
import com.brisario.brisario.mvp.presenter.TopicTagPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.topic.TopicTagActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires TopicTagActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerTopicTagComponent implements TopicTagComponent {
  /**
   * Message for the NullPointerException that Preconditions.checkNotNull throws when an
   * AppComponent accessor returns null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<TopicTagModel> topicTagModelProvider;
  private Provider<TopicTagContract.View> provideTopicTagViewProvider;
  private Provider<TopicTagContract.Model> provideTopicTagModelProvider;
  /**
   * Not wrapped in DoubleCheck, so each get() runs the presenter factory again and yields a fresh
   * presenter.
   */
  private Provider<TopicTagPresenter> topicTagPresenterProvider;

  private DaggerTopicTagComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Copied into a final local so the lambdas below capture this value; setting a different
    // AppComponent on the same Builder later does not affect this component.
    final AppComponent appComponent = builder.appComponent;
    // Each lambda asks AppComponent again on every get() rather than caching, and throws with
    // NOT_NULL if the accessor returns null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck builds the model on first use and reuses it. It must be assigned before the
    // module's model provider two lines down, which captures this field's value at creation and
    // would otherwise hold null.
    this.topicTagModelProvider = DoubleCheck.provider(TopicTagModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideTopicTagViewProvider = DoubleCheck.provider(TopicTagModule_ProvideTopicTagViewFactory.create(builder.topicTagModule));
    this.provideTopicTagModelProvider = DoubleCheck.provider(TopicTagModule_ProvideTopicTagModelFactory.create(builder.topicTagModule, topicTagModelProvider));
    // The model and view providers passed here are memoized, so every presenter from this
    // component shares one model and one view.
    this.topicTagPresenterProvider = TopicTagPresenter_Factory.create(provideTopicTagModelProvider, provideTopicTagViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(TopicTagActivity activity) {
    // Example: two inject calls on one component give two distinct presenters wired to the same
    // model and view.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, topicTagPresenterProvider.get());
  }

  public static final class Builder {
    private TopicTagModule topicTagModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before AppComponent, so with neither set the message names TopicTagModule.
     */
    public TopicTagComponent build() {
      if (topicTagModule == null) {
        throw new IllegalStateException(TopicTagModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicTagComponent(this);
    }

    public Builder topicTagModule(TopicTagModule topicTagModule) {
      // Null is rejected here with a NullPointerException, so build() only ever reports values
      // that were never set.
      this.topicTagModule = Preconditions.checkNotNull(topicTagModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
