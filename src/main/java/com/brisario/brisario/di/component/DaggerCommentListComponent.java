/*
 * Connects CommentListActivity to a CommentListPresenter built from a CommentListModule and an
 * AppComponent. The Builder gathers both inputs, and build checks them and constructs the
 * component. initialize chains the providers so the concrete model feeds the module's model
 * provision. The model and view are cached, while the presenter is rebuilt on each inject.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.CommentListModule;
import com.brisario.brisario.di.module.CommentListModule_ProvideCommentListModelFactory;
import com.brisario.brisario.di.module.CommentListModule_ProvideCommentListViewFactory;
import com.brisario.brisario.mvp.contract.CommentListContract;
import com.brisario.brisario.mvp.model.CommentListModel;
import com.brisario.brisario.mvp.model.CommentListModel_Factory;
import com.brisario.brisario.mvp.presenter.CommentListPresenter;
import com.brisario.brisario.mvp.presenter.CommentListPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.list.CommentListActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires CommentListActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerCommentListComponent implements CommentListComponent {
  /**
   * Message for the NullPointerException raised when the AppComponent returns null for a
   * dependency.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<CommentListModel> commentListModelProvider;
  private Provider<CommentListContract.View> provideCommentListViewProvider;
  private Provider<CommentListContract.Model> provideCommentListModelProvider;
  /**
   * Unlike the three providers above, this one is not memoized.
   */
  private Provider<CommentListPresenter> commentListPresenterProvider;

  private DaggerCommentListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Read from the builder once; later changes to the builder do not reach this component.
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    // Every one of these five providers queries appComponent again on each get.
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Cached: the concrete model is created on the first inject and reused afterwards.
    this.commentListModelProvider = DoubleCheck.provider(CommentListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCommentListViewProvider = DoubleCheck.provider(CommentListModule_ProvideCommentListViewFactory.create(builder.commentListModule));
    // Needs commentListModelProvider, so it must stay after that assignment.
    this.provideCommentListModelProvider = DoubleCheck.provider(CommentListModule_ProvideCommentListModelFactory.create(builder.commentListModule, commentListModelProvider));
    // Here the AppManager provider is passed before the Application provider, the reverse of some
    // sibling components; keep this order in step with the presenter factory's parameters.
    this.commentListPresenterProvider = CommentListPresenter_Factory.create(provideCommentListModelProvider, provideCommentListViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void inject(CommentListActivity activity) {
    // Builds a presenter on every call and injects it via BaseXfbActivity_MembersInjector; the
    // first call also triggers model and view creation.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, commentListPresenterProvider.get());
  }

  public static final class Builder {
    private CommentListModule commentListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException with the canonical name of the missing type if either input is
     * absent, checking the module first.
     */
    public CommentListComponent build() {
      if (commentListModule == null) {
        throw new IllegalStateException(CommentListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentListComponent(this);
    }

    /**
     * Rejects null with NullPointerException and returns the builder for chaining.
     */
    public Builder commentListModule(CommentListModule commentListModule) {
      this.commentListModule = Preconditions.checkNotNull(commentListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
