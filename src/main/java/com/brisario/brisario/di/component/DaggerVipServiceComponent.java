/*
 * Wires VipServiceActivity, VipServiceFragment and ServiceForLifefFragment to a
 * VipServicePresenter. A Builder takes a VipServiceModule and an AppComponent, and initialize
 * links the model factory, the module's view and model providers, and the presenter factory. Model
 * and view are memoized per component instance, so all three targets injected from one component
 * get separate presenters over the same model and view. The activity uses the BaseActivity
 * injector and the fragments use the BaseFragment injector.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.VipServiceModule;
import com.brisario.brisario.di.module.VipServiceModule_ProvideVipServiceModelFactory;
import com.brisario.brisario.di.module.VipServiceModule_ProvideVipServiceViewFactory;
import com.brisario.brisario.mvp.contract.VipServiceContract;
import com.brisario.brisario.mvp.model.VipServiceModel;
import com.brisario.brisario.mvp.model.VipServiceModel_Factory;
import com.brisario.brisario.mvp.presenter.VipServicePresenter;
import com.brisario.brisario.mvp.presenter.VipServicePresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.vip.VipServiceActivity;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.ServiceForLifefFragment;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.VipServiceFragment;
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
 * Written by hand in the form Dagger generates: wires ServiceForLifefFragment, VipServiceActivity, VipServiceFragment to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerVipServiceComponent implements VipServiceComponent {
  /**
   * Message for the NullPointerException thrown when an AppComponent accessor returns null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<VipServiceModel> vipServiceModelProvider;
  private Provider<VipServiceContract.View> provideVipServiceViewProvider;
  private Provider<VipServiceContract.Model> provideVipServiceModelProvider;
  /**
   * Plain factory provider: each get() returns a new presenter.
   */
  private Provider<VipServicePresenter> vipServicePresenterProvider;

  private DaggerVipServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // A final local captured by the lambdas, so reusing the Builder with another AppComponent
    // leaves this component unchanged.
    final AppComponent appComponent = builder.appComponent;
    // Forwarded to AppComponent on every get(), never cached here; a null result throws with
    // NOT_NULL.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck creates one VipServiceModel per component, even if first requested from several
    // threads at once.
    this.vipServiceModelProvider = DoubleCheck.provider(VipServiceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideVipServiceViewProvider = DoubleCheck.provider(VipServiceModule_ProvideVipServiceViewFactory.create(builder.vipServiceModule));
    // Must follow the assignment above, since the factory captures vipServiceModelProvider as it
    // is at this moment.
    this.provideVipServiceModelProvider = DoubleCheck.provider(VipServiceModule_ProvideVipServiceModelFactory.create(builder.vipServiceModule, vipServiceModelProvider));
    // Positional arguments must line up with VipServicePresenter_Factory.create: model, view,
    // error handler, application, app manager.
    this.vipServicePresenterProvider = VipServicePresenter_Factory.create(provideVipServiceModelProvider, provideVipServiceViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(VipServiceActivity activity) {
    // Goes through BaseActivity_MembersInjector; the two fragment overloads below use
    // BaseFragment_MembersInjector.
    BaseActivity_MembersInjector.injectMPresenter(activity, vipServicePresenterProvider.get());
  }

  @Override
  public void inject(VipServiceFragment fragment) {
    // Example: injecting VipServiceFragment and ServiceForLifefFragment from one component gives
    // them two presenters sharing one view and one model.
    BaseFragment_MembersInjector.injectMPresenter(fragment, vipServicePresenterProvider.get());
  }

  @Override
  public void inject(ServiceForLifefFragment fragment) {
    // Same presenter provider as the other targets, so this fragment also receives a
    // VipServicePresenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, vipServicePresenterProvider.get());
  }

  public static final class Builder {
    private VipServiceModule vipServiceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * IllegalStateException reports the module first if both values are missing.
     */
    public VipServiceComponent build() {
      if (vipServiceModule == null) {
        throw new IllegalStateException(VipServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVipServiceComponent(this);
    }

    public Builder vipServiceModule(VipServiceModule vipServiceModule) {
      // Rejects null immediately with a NullPointerException.
      this.vipServiceModule = Preconditions.checkNotNull(vipServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
