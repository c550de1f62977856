/*
 * Connects the topic-answer list screen to its presenter: it builds the presenter graph once and
 * injects a presenter into MyTopicAnswerListActivity through BaseXfbActivity_MembersInjector. A
 * Builder must receive a MyTopicAnswerListModule and an AppComponent before build() succeeds.
 * initialize turns the AppComponent's five accessors into providers and caches the model and view.
 * It leaves the presenter provider uncached, and that provider is what inject draws from.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.MyTopicAnswerListModule;
import com.brisario.brisario.di.module.MyTopicAnswerListModule_ProvideMyTopicAnswerListModelFactory;
import com.brisario.brisario.di.module.MyTopicAnswerListModule_ProvideMyTopicAnswerListViewFactory;
import com.brisario.brisario.mvp.contract.MyTopicAnswerListContract;
import com.brisario.brisario.mvp.model.MyTopicAnswerListModel;
import com.brisario.brisario.mvp.model.MyTopicAnswerListModel_Factory;
import com.brisario.brisario.mvp.presenter.MyTopicAnswerListPresenter;
import com.brisario.brisario.mvp.presenter.MyTopicAnswerListPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.list.MyTopicAnswerListActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires MyTopicAnswerListActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerMyTopicAnswerListComponent implements MyTopicAnswerListComponent {
  /**
   * Message used by Preconditions.checkNotNull if an AppComponent accessor hands back null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * These four providers are set only in initialize and are not reassigned afterwards.
   */
  private Provider<MyTopicAnswerListModel> myTopicAnswerListModelProvider;
  private Provider<MyTopicAnswerListContract.View> provideMyTopicAnswerListViewProvider;
  private Provider<MyTopicAnswerListContract.Model> provideMyTopicAnswerListModelProvider;
  private Provider<MyTopicAnswerListPresenter> myTopicAnswerListPresenterProvider;

  private DaggerMyTopicAnswerListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called solely from the constructor. Because every create call takes the current field values,
   * assigning the presenter factory before the model or view provider would pass it null.
   */
  private void initialize(final Builder builder) {
    // The lambdas close over this final local, so Builder changes after build() have no effect
    // here.
    final AppComponent appComponent = builder.appComponent;
    // A fresh AppComponent lookup happens on every get(); nothing is stored by these lambdas.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck means the model is constructed on the first request from the repository manager,
    // Gson and Application, and the same instance is returned afterwards.
    this.myTopicAnswerListModelProvider = DoubleCheck.provider(MyTopicAnswerListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module supplies the view once per component through this cached provider.
    this.provideMyTopicAnswerListViewProvider = DoubleCheck.provider(MyTopicAnswerListModule_ProvideMyTopicAnswerListViewFactory.create(builder.myTopicAnswerListModule));
    this.provideMyTopicAnswerListModelProvider = DoubleCheck.provider(MyTopicAnswerListModule_ProvideMyTopicAnswerListModelFactory.create(builder.myTopicAnswerListModule, myTopicAnswerListModelProvider));
    // Deliberately uncached: each get() yields a new presenter, while the model and view it
    // receives come from the cached providers.
    this.myTopicAnswerListPresenterProvider = MyTopicAnswerListPresenter_Factory.create(provideMyTopicAnswerListModelProvider, provideMyTopicAnswerListViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(MyTopicAnswerListActivity activity) {
    // Presenter construction, and thus any NOT_NULL failure from the AppComponent, happens during
    // this call; build() only validates the Builder fields.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, myTopicAnswerListPresenterProvider.get());
  }

  public static final class Builder {
    private MyTopicAnswerListModule myTopicAnswerListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * When both inputs are missing, the exception names the module because it is checked first.
     * Each call constructs a new component from the same Builder values.
     */
    public MyTopicAnswerListComponent build() {
      if (myTopicAnswerListModule == null) {
        throw new IllegalStateException(MyTopicAnswerListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyTopicAnswerListComponent(this);
    }

    /**
     * Throws a NullPointerException at once for null; a later call replaces the earlier module.
     */
    public Builder myTopicAnswerListModule(MyTopicAnswerListModule myTopicAnswerListModule) {
      this.myTopicAnswerListModule = Preconditions.checkNotNull(myTopicAnswerListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
