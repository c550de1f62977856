/*
 * Serves one presenter type, CommonPresenter, to three activities and six fragments of the home
 * area. The Builder must receive a HomeListModule and the AppComponent; build() validates both.
 * initialize() connects lazy AppComponent lookups to a cached HomeModel, the module's cached view
 * and model bindings, and the presenter factory. Every inject overload goes through the same
 * presenter provider, handing the result to BaseXfbActivity_MembersInjector for activities or
 * BaseFragment_MembersInjector for fragments.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.HomeListModule;
import com.brisario.brisario.di.module.HomeListModule_ProvideHomeModelFactory;
import com.brisario.brisario.di.module.HomeListModule_ProvideHomeViewFactory;
import com.brisario.brisario.mvp.contract.HomeListContract;
import com.brisario.brisario.mvp.model.HomeModel;
import com.brisario.brisario.mvp.model.HomeModel_Factory;
import com.brisario.brisario.mvp.presenter.CommonPresenter;
import com.brisario.brisario.mvp.presenter.CommonPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.ActivityList;
import com.brisario.brisario.mvp.ui.activity.ComplainDataActivity;
import com.brisario.brisario.mvp.ui.activity.NewIndexActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.fragment.recommend.ComplainListFragment;
import com.brisario.brisario.mvp.ui.fragment.recommend.ComplainListFragment2;
import com.brisario.brisario.mvp.ui.fragment.recommend.DynamicFragment;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.IndexFragment;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.NewIndexFragment;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.UserCenterFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires ActivityList, ComplainDataActivity, ComplainListFragment, ComplainListFragment2, DynamicFragment, IndexFragment, NewIndexActivity, NewIndexFragment, UserCenterFragment to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Message for the NullPointerException thrown when an AppComponent accessor returns null during
   * a provider's get().
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<HomeModel> homeModelProvider;
  /**
   * Cached, so each screen injected through one component gets a presenter bound to the same view
   * object the module first produced.
   */
  private Provider<HomeListContract.View> provideHomeViewProvider;
  private Provider<HomeListContract.Model> provideHomeModelProvider;
  /**
   * Not cached; each inject overload triggers its own presenter request.
   */
  private Provider<CommonPresenter> commonPresenterProvider;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Read once here; later builder changes do not reach this component.
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // The model needs only the repository manager, and since this provider is cached, that lookup
    // happens once per component.
    this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider));
    this.provideHomeViewProvider = DoubleCheck.provider(HomeListModule_ProvideHomeViewFactory.create(builder.homeListModule));
    // Must follow the assignment of homeModelProvider, whose current value it reads; otherwise the
    // module factory would get null.
    this.provideHomeModelProvider = DoubleCheck.provider(HomeListModule_ProvideHomeModelFactory.create(builder.homeListModule, homeModelProvider));
    // Argument order is model, view, error handler, app manager, application, matching the
    // factory's create method.
    this.commonPresenterProvider = CommonPresenter_Factory.create(provideHomeModelProvider, provideHomeViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void inject(IndexFragment fragment) {
    // Fragments go through BaseFragment_MembersInjector, activities through
    // BaseXfbActivity_MembersInjector; both draw from the same presenter provider.
    BaseFragment_MembersInjector.injectMPresenter(fragment, commonPresenterProvider.get());
  }

  @Override
  public void inject(ComplainListFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, commonPresenterProvider.get());
  }

  @Override
  public void inject(NewIndexFragment fragment) {
    // The model behind this presenter is the same cached instance used for every other screen this
    // component injects.
    BaseFragment_MembersInjector.injectMPresenter(fragment, commonPresenterProvider.get());
  }

  @Override
  public void inject(NewIndexActivity activity) {
    // Activity targets use the app's own activity injector but receive the same kind of presenter
    // as the fragments.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, commonPresenterProvider.get());
  }

  @Override
  public void inject(UserCenterFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, commonPresenterProvider.get());
  }

  @Override
  public void inject(ComplainListFragment2 fragment) {
    // Listed as a distinct overload because Java picks the method by the fragment's declared type,
    // so each screen class needs its own entry.
    BaseFragment_MembersInjector.injectMPresenter(fragment, commonPresenterProvider.get());
  }

  @Override
  public void inject(DynamicFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, commonPresenterProvider.get());
  }

  @Override
  public void inject(ComplainDataActivity activity) {
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, commonPresenterProvider.get());
  }

  @Override
  public void inject(ActivityList activity) {
    // Adding another screen means declaring an overload in HomeComponent and adding a matching
    // method here with the injector that fits its base class.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, commonPresenterProvider.get());
  }

  public static final class Builder {
    private HomeListModule homeListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then the AppComponent, throwing IllegalStateException with the
     * missing class's name; each successful call returns a new component.
     */
    public HomeComponent build() {
      if (homeListModule == null) {
        throw new IllegalStateException(HomeListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeListModule(HomeListModule homeListModule) {
      // A null module is rejected here with NullPointerException.
      this.homeListModule = Preconditions.checkNotNull(homeListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
