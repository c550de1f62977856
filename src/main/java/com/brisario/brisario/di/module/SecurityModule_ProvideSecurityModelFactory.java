/*
 * Dagger factory for SecurityContract.Model. On each get() it first takes a SecurityModel from the
 * provider, then runs it through the module's provideSecurityModel. The outcome is checked for
 * null before being returned.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.SecurityContract;
import com.brisario.brisario.mvp.model.SecurityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityModule_ProvideSecurityModelFactory implements Factory<SecurityContract.Model> {
  private final SecurityModule module;

  /**
   * Asked for a model on every get(); this class keeps no copy between calls.
   */
  private final Provider<SecurityModel> modelProvider;

  public SecurityModule_ProvideSecurityModelFactory(SecurityModule module,
      Provider<SecurityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SecurityContract.Model get() {
    // The provider is evaluated first because its value is the module call's argument. A null
    // return throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSecurityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecurityModule_ProvideSecurityModelFactory create(SecurityModule module,
      Provider<SecurityModel> modelProvider) {
    return new SecurityModule_ProvideSecurityModelFactory(module, modelProvider);
  }

  /**
   * For callers holding both the module and a model. It runs the same module call and null check.
   */
  public static SecurityContract.Model proxyProvideSecurityModel(SecurityModule instance,
      SecurityModel model) {
    return Preconditions.checkNotNull(instance.provideSecurityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
