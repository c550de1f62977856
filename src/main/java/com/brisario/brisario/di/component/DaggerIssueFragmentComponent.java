/*
 * Provides DiscoveryComplainFragment and DiscoveryComplainListFragment with presenters built from
 * an IssueFragmentModule and services of the app-wide AppComponent. A caller takes a Builder from
 * builder(), sets both dependencies, calls build(), and then injects each fragment. Providers are
 * chained in initialize(). The model and view are held once per component, and the AppComponent
 * services are fetched through lambdas each time they are read. Both fragments therefore share one
 * model and view if the same component injects them.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.IssueFragmentModule;
import com.brisario.brisario.di.module.IssueFragmentModule_ProvideIssueFragmentModelFactory;
import com.brisario.brisario.di.module.IssueFragmentModule_ProvideIssueFragmentViewFactory;
import com.brisario.brisario.mvp.contract.IssueFragmentContract;
import com.brisario.brisario.mvp.model.IssueFragmentModel;
import com.brisario.brisario.mvp.model.IssueFragmentModel_Factory;
import com.brisario.brisario.mvp.presenter.IssueFragmentPresenter;
import com.brisario.brisario.mvp.presenter.IssueFragmentPresenter_Factory;
import com.brisario.brisario.mvp.ui.fragment.DiscoveryComplainFragment;
import com.brisario.brisario.mvp.ui.fragment.DiscoveryComplainListFragment;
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
 * Written by hand in the form Dagger generates: wires DiscoveryComplainFragment, DiscoveryComplainListFragment to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerIssueFragmentComponent implements IssueFragmentComponent {
  /**
   * NullPointerException message used when AppComponent returns null while a provider is being
   * read.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IssueFragmentModel> issueFragmentModelProvider;
  private Provider<IssueFragmentContract.View> provideIssueFragmentViewProvider;
  private Provider<IssueFragmentContract.Model> provideIssueFragmentModelProvider;
  private Provider<IssueFragmentPresenter> issueFragmentPresenterProvider;

  private DaggerIssueFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Nothing is fetched from AppComponent when the lambdas are created; each one queries it anew
    // on every get().
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Set before the module model provider, which receives this field; the reverse order would
    // pass null. The DoubleCheck wrapper creates the model on the first get() and reuses it.
    this.issueFragmentModelProvider = DoubleCheck.provider(IssueFragmentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideIssueFragmentViewProvider = DoubleCheck.provider(IssueFragmentModule_ProvideIssueFragmentViewFactory.create(builder.issueFragmentModule));
    this.provideIssueFragmentModelProvider = DoubleCheck.provider(IssueFragmentModule_ProvideIssueFragmentModelFactory.create(builder.issueFragmentModule, issueFragmentModelProvider));
    // Plain factory with no cache: injecting both fragments through one component gives two
    // presenters that share a single model and view.
    this.issueFragmentPresenterProvider = IssueFragmentPresenter_Factory.create(provideIssueFragmentModelProvider, provideIssueFragmentViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Obtains a presenter and hands it to the fragment through the base fragment injector.
   */
  @Override
  public void inject(DiscoveryComplainFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, issueFragmentPresenterProvider.get());
  }

  /**
   * Same provider as the overload above, so this fragment gets its own presenter over the shared
   * model and view.
   */
  @Override
  public void inject(DiscoveryComplainListFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, issueFragmentPresenterProvider.get());
  }

  public static final class Builder {
    private IssueFragmentModule issueFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before AppComponent and throws IllegalStateException with the missing
     * type's canonical name; a reused Builder yields independent components.
     */
    public IssueFragmentComponent build() {
      if (issueFragmentModule == null) {
        throw new IllegalStateException(IssueFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIssueFragmentComponent(this);
    }

    /**
     * Rejects null right away; calling again replaces the module.
     */
    public Builder issueFragmentModule(IssueFragmentModule issueFragmentModule) {
      this.issueFragmentModule = Preconditions.checkNotNull(issueFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
