/*
 * Creates the object graph behind RepairListActivity: shared services come from an AppComponent,
 * while the screen's view and model bindings come from a RepairListActivityModule. A caller must
 * set both on the Builder and call build before inject can be used. initialize links the providers
 * so that the concrete model feeds the module's model binding, and the presenter factory draws on
 * that binding, the view binding and the error handler, Application and AppManager. Objects are
 * created only when inject requests a presenter.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.RepairListActivityModule;
import com.brisario.brisario.di.module.RepairListActivityModule_ProvideRepairListActivityModelFactory;
import com.brisario.brisario.di.module.RepairListActivityModule_ProvideRepairListActivityViewFactory;
import com.brisario.brisario.mvp.contract.RepairListActivityContract;
import com.brisario.brisario.mvp.model.RepairListActivityModel;
import com.brisario.brisario.mvp.model.RepairListActivityModel_Factory;
import com.brisario.brisario.mvp.presenter.RepairListActivityPresenter;
import com.brisario.brisario.mvp.presenter.RepairListActivityPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.service.RepairListActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires RepairListActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerRepairListActivityComponent implements RepairListActivityComponent {
  /**
   * Message passed to Preconditions.checkNotNull for each AppComponent lookup, shown in the
   * resulting NullPointerException.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * DoubleCheck keeps the first model it builds and returns that same instance on every later get,
   * with locking against concurrent first calls.
   */
  private Provider<RepairListActivityModel> repairListActivityModelProvider;
  private Provider<RepairListActivityContract.View> provideRepairListActivityViewProvider;
  /**
   * Memoized on top of the memoized model, so the module binding and the concrete model are each
   * resolved once per component.
   */
  private Provider<RepairListActivityContract.Model> provideRepairListActivityModelProvider;
  private Provider<RepairListActivityPresenter> repairListActivityPresenterProvider;

  private DaggerRepairListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once by the constructor; the builder's non-null guarantees from build carry over here.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These lambdas hold no state of their own; each get delegates to appComponent and checks the
    // result.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.repairListActivityModelProvider = DoubleCheck.provider(RepairListActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideRepairListActivityViewProvider = DoubleCheck.provider(RepairListActivityModule_ProvideRepairListActivityViewFactory.create(builder.repairListActivityModule));
    // Depends on repairListActivityModelProvider being set on the line above; reordering would
    // pass null into the factory.
    this.provideRepairListActivityModelProvider = DoubleCheck.provider(RepairListActivityModule_ProvideRepairListActivityModelFactory.create(builder.repairListActivityModule, repairListActivityModelProvider));
    // Not memoized, and created after both module providers because it captures them.
    this.repairListActivityPresenterProvider = RepairListActivityPresenter_Factory.create(provideRepairListActivityModelProvider, provideRepairListActivityViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(RepairListActivity activity) {
    // The first call constructs the model and view; each call, including repeats on the same
    // activity, assigns a new presenter that shares them.
    BaseActivity_MembersInjector.injectMPresenter(activity, repairListActivityPresenterProvider.get());
  }

  public static final class Builder {
    private RepairListActivityModule repairListActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A builder may call build more than once; each result has its own memoized providers but
     * shares the same module instance.
     */
    public RepairListActivityComponent build() {
      if (repairListActivityModule == null) {
        throw new IllegalStateException(RepairListActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRepairListActivityComponent(this);
    }

    public Builder repairListActivityModule(RepairListActivityModule repairListActivityModule) {
      // A null module throws NullPointerException here; a second call keeps only the newer module.
      this.repairListActivityModule = Preconditions.checkNotNull(repairListActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null rejection for the AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
