/*
 * Builds the dependency graph shared by ArticleSetActivity, QualityLifeSetActivity,
 * ArticleSetFragment and QualityLifeSetFragment. The Builder requires an ArticleSetModule and the
 * AppComponent, and initialize chains AppComponent lookups through the model and view to one
 * presenter provider. Each of the four inject methods draws from that same provider. The
 * activities use BaseXfbActivity_MembersInjector and the fragments use
 * BaseFragment_MembersInjector. All objects are made lazily, on the first inject of any target.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.ArticleSetModule;
import com.brisario.brisario.di.module.ArticleSetModule_ProvideArticleSetModelFactory;
import com.brisario.brisario.di.module.ArticleSetModule_ProvideArticleSetViewFactory;
import com.brisario.brisario.mvp.contract.ArticlesetContract;
import com.brisario.brisario.mvp.model.ArticleSetModel;
import com.brisario.brisario.mvp.model.ArticleSetModel_Factory;
import com.brisario.brisario.mvp.presenter.ArticleSetPresenter;
import com.brisario.brisario.mvp.presenter.ArticleSetPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.ArticleSetActivity;
import com.brisario.brisario.mvp.ui.activity.QualityLifeSetActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.ArticleSetFragment;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.QualityLifeSetFragment;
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
 * Written by hand in the form Dagger generates: wires ArticleSetActivity, ArticleSetFragment, QualityLifeSetActivity, QualityLifeSetFragment to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerArticleSetComponent implements ArticleSetComponent {
  /**
   * Message for the NullPointerException raised when an AppComponent accessor returns null during
   * a provider's get().
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * The concrete model is cached after the first inject of any of the four targets, and all later
   * targets reuse it.
   */
  private Provider<ArticleSetModel> articleSetModelProvider;
  /**
   * This provider is cached too, so every target injected through this component receives a
   * presenter bound to the same view object.
   */
  private Provider<ArticlesetContract.View> provideArticleSetViewProvider;
  private Provider<ArticlesetContract.Model> provideArticleSetModelProvider;
  /**
   * The presenter provider is uncached and is used by all four inject methods.
   */
  private Provider<ArticleSetPresenter> articleSetPresenterProvider;

  private DaggerArticleSetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lines are ordered by dependency: articleSetModelProvider must exist before
   * provideArticleSetModelProvider, and the presenter provider needs both contract providers. The
   * builder is read once, here.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These lambdas call AppComponent on each get() without caching. The Application is also
    // passed straight to the presenter.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.articleSetModelProvider = DoubleCheck.provider(ArticleSetModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideArticleSetViewProvider = DoubleCheck.provider(ArticleSetModule_ProvideArticleSetViewFactory.create(builder.articleSetModule));
    this.provideArticleSetModelProvider = DoubleCheck.provider(ArticleSetModule_ProvideArticleSetModelFactory.create(builder.articleSetModule, articleSetModelProvider));
    this.articleSetPresenterProvider = ArticleSetPresenter_Factory.create(provideArticleSetModelProvider, provideArticleSetViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(ArticleSetActivity activity) {
    // Example: injecting ArticleSetActivity and then ArticleSetFragment yields two presenters that
    // share one model and one view.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, articleSetPresenterProvider.get());
  }

  @Override
  public void inject(QualityLifeSetActivity activity) {
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, articleSetPresenterProvider.get());
  }

  @Override
  public void inject(QualityLifeSetFragment fragment) {
    // Fragments are injected through the framework's BaseFragment_MembersInjector. The activity
    // overloads use BaseXfbActivity_MembersInjector instead.
    BaseFragment_MembersInjector.injectMPresenter(fragment, articleSetPresenterProvider.get());
  }

  @Override
  public void inject(ArticleSetFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, articleSetPresenterProvider.get());
  }

  public static final class Builder {
    private ArticleSetModule articleSetModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * build() insists on both the module and AppComponent and throws IllegalStateException naming
     * the one that is absent.
     */
    public ArticleSetComponent build() {
      if (articleSetModule == null) {
        throw new IllegalStateException(ArticleSetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticleSetComponent(this);
    }

    public Builder articleSetModule(ArticleSetModule articleSetModule) {
      // A null module fails at once with NullPointerException.
      this.articleSetModule = Preconditions.checkNotNull(articleSetModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
