/*
 * Wires one shared graph for both an EnterpriseListActivity and an EnterpriseListFragment. The
 * Builder takes a module and the AppComponent, and build checks both. initialize creates a model
 * from the repository manager, Gson and the application. The model, the view and the contract
 * model are each created once per component and reused by every injection. Each inject overload
 * requests its own new EnterpriseListPresenter, so an activity and a fragment injected from the
 * same component hold distinct presenters over the same model and view.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.EnterpriseListModule;
import com.brisario.brisario.di.module.EnterpriseListModule_ProvideEnterpriseListModelFactory;
import com.brisario.brisario.di.module.EnterpriseListModule_ProvideEnterpriseListViewFactory;
import com.brisario.brisario.mvp.contract.EnterpriseListContract;
import com.brisario.brisario.mvp.model.EnterpriseListModel;
import com.brisario.brisario.mvp.model.EnterpriseListModel_Factory;
import com.brisario.brisario.mvp.presenter.EnterpriseListPresenter;
import com.brisario.brisario.mvp.presenter.EnterpriseListPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.EnterpriseListActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.EnterpriseListFragment;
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
 * Written by hand in the form Dagger generates: wires EnterpriseListActivity, EnterpriseListFragment to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerEnterpriseListComponent implements EnterpriseListComponent {
  /**
   * Message for Preconditions.checkNotNull when the AppComponent returns null for a service; the
   * NullPointerException arises on the request, not at build.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Memoized model; both inject targets end up using this same instance.
   */
  private Provider<EnterpriseListModel> enterpriseListModelProvider;
  /**
   * One view per component, shared by the activity and the fragment alike. Injecting both from the
   * same component therefore binds both presenters to whichever view the module supplied first.
   */
  private Provider<EnterpriseListContract.View> provideEnterpriseListViewProvider;
  private Provider<EnterpriseListContract.Model> provideEnterpriseListModelProvider;
  /**
   * Unscoped presenter factory: each of the two inject methods calls get() and receives a fresh
   * presenter.
   */
  private Provider<EnterpriseListPresenter> enterpriseListPresenterProvider;

  private DaggerEnterpriseListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The lambdas close over the local appComponent and query it on every get(); nothing is cached
    // at this level.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck makes the first get() construct the model and later calls return it again.
    this.enterpriseListModelProvider = DoubleCheck.provider(EnterpriseListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideEnterpriseListViewProvider = DoubleCheck.provider(EnterpriseListModule_ProvideEnterpriseListViewFactory.create(builder.enterpriseListModule));
    // Reads enterpriseListModelProvider, so that field must be assigned on an earlier line;
    // otherwise null would be captured.
    this.provideEnterpriseListModelProvider = DoubleCheck.provider(EnterpriseListModule_ProvideEnterpriseListModelFactory.create(builder.enterpriseListModule, enterpriseListModelProvider));
    // The argument order is model, view, error handler, application, app manager, as this
    // factory's create expects.
    this.enterpriseListPresenterProvider = EnterpriseListPresenter_Factory.create(provideEnterpriseListModelProvider, provideEnterpriseListViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(EnterpriseListActivity activity) {
    // The activity's presenter goes in through the app's own base activity injector.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, enterpriseListPresenterProvider.get());
  }

  @Override
  public void inject(EnterpriseListFragment fragment) {
    // The fragment uses the framework's base fragment injector. Example: one activity plus one
    // fragment gives two presenters and one shared model.
    BaseFragment_MembersInjector.injectMPresenter(fragment, enterpriseListPresenterProvider.get());
  }

  public static final class Builder {
    private EnterpriseListModule enterpriseListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public EnterpriseListComponent build() {
      // The module is validated first, then the app component. Either missing value raises
      // IllegalStateException with its canonical class name.
      if (enterpriseListModule == null) {
        throw new IllegalStateException(EnterpriseListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnterpriseListComponent(this);
    }

    public Builder enterpriseListModule(EnterpriseListModule enterpriseListModule) {
      // Null throws NullPointerException at once; the value is read only when build constructs the
      // component.
      this.enterpriseListModule = Preconditions.checkNotNull(enterpriseListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
