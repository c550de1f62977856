/*
 * Supplies presenters to a ProclamationActivity and two fragments from one provider chain over an
 * AppComponent and a ProclamationActivityModule. A caller builds the component with both inputs,
 * then calls the inject overload that matches each screen. The activity is filled through
 * BaseXfbActivity_MembersInjector and the fragments through the com.jess.arms
 * BaseFragment_MembersInjector.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.ProclamationActivityModule;
import com.brisario.brisario.di.module.ProclamationActivityModule_ProvideProclamationActivityModelFactory;
import com.brisario.brisario.di.module.ProclamationActivityModule_ProvideProclamationActivityViewFactory;
import com.brisario.brisario.mvp.contract.ProclamationActivityContract;
import com.brisario.brisario.mvp.model.ProclamationActivityModel;
import com.brisario.brisario.mvp.model.ProclamationActivityModel_Factory;
import com.brisario.brisario.mvp.presenter.ProclamationActivityPresenter;
import com.brisario.brisario.mvp.presenter.ProclamationActivityPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.ProclamationActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.fragment.ProclamationFragment;
import com.brisario.brisario.mvp.ui.fragment.topic.ProclamationTopicFragment;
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
 * Written by hand in the form Dagger generates: wires ProclamationActivity, ProclamationFragment, ProclamationTopicFragment to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerProclamationActivityComponent implements ProclamationActivityComponent {
  /**
   * Message attached by checkNotNull when any AppComponent accessor yields null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<ProclamationActivityModel> proclamationActivityModelProvider;
  /**
   * Cached, so the one view the module provides goes to the presenters for the activity and for
   * both fragments alike.
   */
  private Provider<ProclamationActivityContract.View> provideProclamationActivityViewProvider;
  private Provider<ProclamationActivityContract.Model> provideProclamationActivityModelProvider;
  private Provider<ProclamationActivityPresenter> proclamationActivityPresenterProvider;

  private DaggerProclamationActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are built before the ones that take them; each factory receives the field value at
   * that moment, so moving a line up could pass null.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Calls appComponent lazily, on every get(), throwing NullPointerException with NOT_NULL for a
    // null service.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Created on the first get() and then reused by DoubleCheck.
    this.proclamationActivityModelProvider = DoubleCheck.provider(ProclamationActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideProclamationActivityViewProvider = DoubleCheck.provider(ProclamationActivityModule_ProvideProclamationActivityViewFactory.create(builder.proclamationActivityModule));
    this.provideProclamationActivityModelProvider = DoubleCheck.provider(ProclamationActivityModule_ProvideProclamationActivityModelFactory.create(builder.proclamationActivityModule, proclamationActivityModelProvider));
    // Every inject overload reads this one unscoped provider.
    this.proclamationActivityPresenterProvider = ProclamationActivityPresenter_Factory.create(provideProclamationActivityModelProvider, provideProclamationActivityViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(ProclamationActivity activity) {
    // Example: injecting the activity and both fragments from one component makes three get()
    // calls, giving three presenters built on one cached view and one cached model.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, proclamationActivityPresenterProvider.get());
  }

  @Override
  public void inject(ProclamationFragment fragment) {
    // Sets the same presenter type the activity receives, through the base fragment injector.
    BaseFragment_MembersInjector.injectMPresenter(fragment, proclamationActivityPresenterProvider.get());
  }

  @Override
  public void inject(ProclamationTopicFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, proclamationActivityPresenterProvider.get());
  }

  public static final class Builder {
    private ProclamationActivityModule proclamationActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for whichever input is unset, checking the module first.
     */
    public ProclamationActivityComponent build() {
      if (proclamationActivityModule == null) {
        throw new IllegalStateException(ProclamationActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProclamationActivityComponent(this);
    }

    public Builder proclamationActivityModule(ProclamationActivityModule proclamationActivityModule) {
      // Null fails immediately with NullPointerException.
      this.proclamationActivityModule = Preconditions.checkNotNull(proclamationActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
