/*
 * Gives InviteFriendsActivity its presenter, assembled from an InviteFriendsModule and services
 * exposed by the app-wide AppComponent. The usage order is builder(), both setters, build(), then
 * inject(). initialize() links the providers so that the module's model depends on the cached
 * InviteFriendsModel. The presenter in turn depends on the module's model and view plus three
 * AppComponent services.
 */
package com.brisario.brisario.di.component;

import android.app.Application;
import com.brisario.brisario.di.module.InviteFriendsModule;
import com.brisario.brisario.di.module.InviteFriendsModule_ProvideInviteFriendsModelFactory;
import com.brisario.brisario.di.module.InviteFriendsModule_ProvideInviteFriendsViewFactory;
import com.brisario.brisario.mvp.contract.InviteFriendsContract;
import com.brisario.brisario.mvp.model.InviteFriendsModel;
import com.brisario.brisario.mvp.model.InviteFriendsModel_Factory;
import com.brisario.brisario.mvp.presenter.InviteFriendsPresenter;
import com.brisario.brisario.mvp.presenter.InviteFriendsPresenter_Factory;
import com.brisario.brisario.mvp.ui.activity.InviteFriendsActivity;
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
 * Written by hand in the form Dagger generates: wires InviteFriendsActivity to a new presenter per
 * inject call, sharing one model and view per component.
 */
public final class DaggerInviteFriendsComponent implements InviteFriendsComponent {
  /**
   * Used as the NullPointerException message whenever an AppComponent accessor yields null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<InviteFriendsModel> inviteFriendsModelProvider;
  private Provider<InviteFriendsContract.View> provideInviteFriendsViewProvider;
  private Provider<InviteFriendsContract.Model> provideInviteFriendsModelProvider;
  /**
   * Every provider field is set once in initialize() and never reassigned; the three model and
   * view fields hold caching wrappers, this one does not.
   */
  private Provider<InviteFriendsPresenter> inviteFriendsPresenterProvider;

  private DaggerInviteFriendsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These lambdas defer to AppComponent each time they are read, so an accessor returning null
    // throws only at that read, not while the lambda is created.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
    this.inviteFriendsModelProvider = DoubleCheck.provider(InviteFriendsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInviteFriendsViewProvider = DoubleCheck.provider(InviteFriendsModule_ProvideInviteFriendsViewFactory.create(builder.inviteFriendsModule));
    // Reads inviteFriendsModelProvider, which is why the model line comes first; DoubleCheck then
    // computes the module method's result on the first get() and reuses it.
    this.provideInviteFriendsModelProvider = DoubleCheck.provider(InviteFriendsModule_ProvideInviteFriendsModelFactory.create(builder.inviteFriendsModule, inviteFriendsModelProvider));
    this.inviteFriendsPresenterProvider = InviteFriendsPresenter_Factory.create(provideInviteFriendsModelProvider, provideInviteFriendsViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void inject(InviteFriendsActivity activity) {
    // Each call obtains a new presenter from the uncached provider, backed by the shared model and
    // view, and stores it on the activity.
    BaseXfbActivity_MembersInjector.injectMPresenter(activity, inviteFriendsPresenterProvider.get());
  }

  public static final class Builder {
    private InviteFriendsModule inviteFriendsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing dependency, checking the module first;
     * the component is only constructed once both are present.
     */
    public InviteFriendsComponent build() {
      if (inviteFriendsModule == null) {
        throw new IllegalStateException(InviteFriendsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteFriendsComponent(this);
    }

    /**
     * Null is refused immediately; setting the module again overwrites the earlier one.
     */
    public Builder inviteFriendsModule(InviteFriendsModule inviteFriendsModule) {
      this.inviteFriendsModule = Preconditions.checkNotNull(inviteFriendsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
