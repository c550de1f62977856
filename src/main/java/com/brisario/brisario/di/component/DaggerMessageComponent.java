/*
 * Assembles the providers behind MessageActivity's presenter. build() validates the Builder.
 * initialize then wires app-wide services from the AppComponent into a cached message model and
 * view, and the presenter factory combines these with the error handler, application and app
 * manager. Each inject call obtains a presenter from that uncached provider.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.MessageModule;
import com.brisario.brisario.di.module.MessageModule_ProvideMessageModelFactory;
import com.brisario.brisario.di.module.MessageModule_ProvideMessageViewFactory;
import com.brisario.brisario.mvp.contract.MessageContract;
import com.brisario.brisario.mvp.model.MessageModel;
import com.brisario.brisario.mvp.model.MessageModel_Factory;
import com.brisario.brisario.mvp.presenter.MessagePresenter;
import com.brisario.brisario.mvp.presenter.MessagePresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.MessageActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates: wires MessageActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerMessageComponent implements MessageComponent {
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Set before provideMessageModelProvider, which is built on top of it.
   */
  private Provider<MessageModel> messageModelProvider;
  private Provider<MessageContract.View> provideMessageViewProvider;
  private Provider<MessageContract.Model> provideMessageModelProvider;
  private Provider<MessagePresenter> messagePresenterProvider;

  private DaggerMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * appComponent is non-null here because build() refuses to construct a component without it.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Lazy: nothing is asked of the AppComponent until a factory calls get(), and a null result
    // then throws NullPointerException with NOT_NULL.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    // Cached per component: for one component, every get() returns one MessageModel.
    this.messageModelProvider = DoubleCheck.provider(MessageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view comes from the module and is also cached, so all presenters of this component see
    // one view.
    this.provideMessageViewProvider = DoubleCheck.provider(MessageModule_ProvideMessageViewFactory.create(builder.messageModule));
    this.provideMessageModelProvider = DoubleCheck.provider(MessageModule_ProvideMessageModelFactory.create(builder.messageModule, messageModelProvider));
    // Argument order follows MessagePresenter_Factory.create: model, view, error handler,
    // application, app manager.
    this.messagePresenterProvider = MessagePresenter_Factory.create(provideMessageModelProvider, provideMessageViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(MessageActivity activity) {
    // Each call obtains a presenter from the uncached provider before handing it to the member
    // injector.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, messagePresenterProvider.get());
  }

  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks run before construction, so a half-set Builder never yields a component.
     */
    public MessageComponent build() {
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    /**
     * Null throws NullPointerException immediately; a later call overrides the module.
     */
    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    /**
     * Null-checked here; initialize later copies it into the provider lambdas.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
