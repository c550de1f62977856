/*
 * Wires up the presenter for UserLoginActivity. Builder collects a UserModule and an AppComponent,
 * and build checks that both are set. The constructor runs initialize, which sets the providers:
 * the repository manager comes from AppComponent, while UserModel and the module's model and view
 * are each created once per component through DoubleCheck. inject then hands the activity a new
 * UserPresenter built from those providers and from values read off AppComponent.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.brisario.brisario.di.module.UserModule;
import com.brisario.brisario.di.module.UserModule_ProvideUserModelFactory;
import com.brisario.brisario.di.module.UserModule_ProvideUserViewFactory;
import com.brisario.brisario.mvp.contract.UserContract;
import com.brisario.brisario.mvp.model.UserModel;
import com.brisario.brisario.mvp.model.UserModel_Factory;
import com.brisario.brisario.mvp.presenter.UserPresenter;
import com.brisario.brisario.mvp.ui.activity.UserLoginActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUserComponent implements UserComponent {
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.View> provideUserViewProvider;

  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A new UserPresenter is made on every call, but its model and view come from the DoubleCheck
  // providers and are shared. Each AppComponent value is checked and throws NullPointerException
  // with the given message if it is null.
  private UserPresenter getUserPresenter() {
    return new UserPresenter(
        provideUserModelProvider.get(),
        provideUserViewProvider.get(),
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck keeps the first instance, so every later get on this component returns the same
    // UserModel.
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider));
    // This provider is built from userModelProvider, so the line above has to run first or a null
    // provider would be passed in.
    this.provideUserModelProvider = DoubleCheck.provider(UserModule_ProvideUserModelFactory.create(builder.userModule, userModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(UserModule_ProvideUserViewFactory.create(builder.userModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(UserLoginActivity activity) {
    injectUserLoginActivity(activity);
  }

  private UserLoginActivity injectUserLoginActivity(UserLoginActivity instance) {
    // The presenter is set into the activity's mPresenter field, so each inject call gives that
    // activity a new presenter.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, getUserPresenter());
    return instance;
  }

  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public UserComponent build() {
      // Both inputs are required, and a missing one fails here with IllegalStateException naming
      // its class.
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    public Builder userModule(UserModule userModule) {
      // Null is rejected when the value is set, so a null module fails at this call rather than in
      // build.
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The repository manager is read from AppComponent each time get is called, not when the
      // component is built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
