/*
 * Supplies LeaderBoardActivity, LeaderBoardFragment and LeaderBoardListFragment with presenters
 * built from a LeaderBoardModule and AppComponent services. A caller takes builder(), sets both
 * dependencies, calls build(), then injects each target. The activity goes through the base
 * activity injector and the fragments through the base fragment injector, but all three draw on
 * one presenter provider. As a result, targets injected by the same component get separate
 * presenters over a single cached model and view.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.LeaderBoardModule;
import com.brisario.brisario.di.module.LeaderBoardModule_ProvideLeaderBoardModelFactory;
import com.brisario.brisario.di.module.LeaderBoardModule_ProvideLeaderBoardViewFactory;
import com.brisario.brisario.mvp.contract.LeaderBoardContract;
import com.brisario.brisario.mvp.model.LeaderBoardModel;
import com.brisario.brisario.mvp.model.LeaderBoardModel_Factory;
import com.brisario.brisario.mvp.presenter.LeaderBoardPresenter;
import com.brisario.brisario.mvp.presenter.LeaderBoardPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.LeaderBoardActivity;
import com.brisario.brisario.mvp.ui.fragment.LeaderBoardFragment;
import com.brisario.brisario.mvp.ui.fragment.LeaderBoardListFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires LeaderBoardActivity, LeaderBoardFragment, LeaderBoardListFragment to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerLeaderBoardComponent implements LeaderBoardComponent {
  /**
   * NullPointerException message for an AppComponent accessor that returns null when a provider is
   * read.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<LeaderBoardModel> leaderBoardModelProvider;
  private Provider<LeaderBoardContract.View> provideLeaderBoardViewProvider;
  private Provider<LeaderBoardContract.Model> provideLeaderBoardModelProvider;
  private Provider<LeaderBoardPresenter> leaderBoardPresenterProvider;

  private DaggerLeaderBoardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Held in a final local so the lambdas can capture it; each lambda asks AppComponent again on
    // every get() instead of once here.
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Needs to be set before the module model provider, which is given this field; reversing them
    // would pass null. DoubleCheck constructs the model on first get() and reuses it.
    this.leaderBoardModelProvider = DoubleCheck.provider(LeaderBoardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideLeaderBoardViewProvider = DoubleCheck.provider(LeaderBoardModule_ProvideLeaderBoardViewFactory.create(builder.leaderBoardModule));
    this.provideLeaderBoardModelProvider = DoubleCheck.provider(LeaderBoardModule_ProvideLeaderBoardModelFactory.create(builder.leaderBoardModule, leaderBoardModelProvider));
    // No caching wrapper: injecting the activity and both fragments with one component yields
    // three presenters, each using the same model and view.
    this.leaderBoardPresenterProvider = LeaderBoardPresenter_Factory.create(provideLeaderBoardModelProvider, provideLeaderBoardViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Reads the presenter provider and stores the result on the activity through the base activity
   * injector.
   */
  @Override
  public void inject(LeaderBoardActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, leaderBoardPresenterProvider.get());
  }

  /**
   * Fragments receive their presenter through the fragment injector rather than the activity one.
   */
  @Override
  public void inject(LeaderBoardFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, leaderBoardPresenterProvider.get());
  }

  @Override
  public void inject(LeaderBoardListFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, leaderBoardPresenterProvider.get());
  }

  public static final class Builder {
    private LeaderBoardModule leaderBoardModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before AppComponent, so with neither set the message names
     * LeaderBoardModule; reusing a Builder gives independent components.
     */
    public LeaderBoardComponent build() {
      if (leaderBoardModule == null) {
        throw new IllegalStateException(LeaderBoardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLeaderBoardComponent(this);
    }

    /**
     * Null is rejected at once; calling again replaces the stored module.
     */
    public Builder leaderBoardModule(LeaderBoardModule leaderBoardModule) {
      this.leaderBoardModule = Preconditions.checkNotNull(leaderBoardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
