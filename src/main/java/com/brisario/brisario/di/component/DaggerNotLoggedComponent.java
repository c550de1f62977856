/*
 * Assembles the objects a NotLoggedActivity needs and sets its presenter, taking shared services
 * from an AppComponent and screen bindings from a NotLoggedModule. Callers must go through
 * builder(), supply both inputs, call build(), and only then call inject. initialize links every
 * provider once, and no model, view or presenter is made until inject asks for a presenter.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.NotLoggedModule;
import com.brisario.brisario.di.module.NotLoggedModule_ProvideNotLoggedModelFactory;
import com.brisario.brisario.di.module.NotLoggedModule_ProvideNotLoggedViewFactory;
import com.brisario.brisario.mvp.contract.NotLoggedContract;
import com.brisario.brisario.mvp.model.NotLoggedModel;
import com.brisario.brisario.mvp.model.NotLoggedModel_Factory;
import com.brisario.brisario.mvp.presenter.NotLoggedPresenter;
import com.brisario.brisario.mvp.presenter.NotLoggedPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.brisario.brisario.mvp.ui.activity.create.NotLoggedActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires NotLoggedActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerNotLoggedComponent implements NotLoggedComponent {
  /**
   * Message for the NullPointerException that Preconditions.checkNotNull throws when an
   * AppComponent accessor returns null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<NotLoggedModel> notLoggedModelProvider;
  private Provider<NotLoggedContract.View> provideNotLoggedViewProvider;
  private Provider<NotLoggedContract.Model> provideNotLoggedModelProvider;
  private Provider<NotLoggedPresenter> notLoggedPresenterProvider;

  private DaggerNotLoggedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order because each factory receives the provider objects as they are
   * at create time; assigning the module-model provider before notLoggedModelProvider would pass
   * it a null field.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The lambda asks appComponent again on every get() and fails at that call, not at build time,
    // if the result is null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // DoubleCheck.provider builds the model on the first get() and returns that same instance
    // afterwards.
    this.notLoggedModelProvider = DoubleCheck.provider(NotLoggedModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideNotLoggedViewProvider = DoubleCheck.provider(NotLoggedModule_ProvideNotLoggedViewFactory.create(builder.notLoggedModule));
    this.provideNotLoggedModelProvider = DoubleCheck.provider(NotLoggedModule_ProvideNotLoggedModelFactory.create(builder.notLoggedModule, notLoggedModelProvider));
    // There is no DoubleCheck here, so each get() goes back to the factory.
    this.notLoggedPresenterProvider = NotLoggedPresenter_Factory.create(provideNotLoggedModelProvider, provideNotLoggedViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(NotLoggedActivity activity) {
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, notLoggedPresenterProvider.get());
  }

  public static final class Builder {
    private NotLoggedModule notLoggedModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required; a missing one fails here with an IllegalStateException naming the
     * unset class.
     */
    public NotLoggedComponent build() {
      if (notLoggedModule == null) {
        throw new IllegalStateException(NotLoggedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotLoggedComponent(this);
    }

    public Builder notLoggedModule(NotLoggedModule notLoggedModule) {
      // Null is rejected at once; calling the setter again replaces the earlier module.
      this.notLoggedModule = Preconditions.checkNotNull(notLoggedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
