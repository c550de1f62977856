/*
 * Produces a BindIdentityContract.Model by taking a BindIdentityModel from modelProvider and
 * routing it through BindIdentityModule.provideBindIdentityModel. The instance get() and the
 * static proxy both throw a NullPointerException if that method returns null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.BindIdentityContract;
import com.brisario.brisario.mvp.model.BindIdentityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindIdentityModule_ProvideBindIdentityModelFactory implements Factory<BindIdentityContract.Model> {
  private final BindIdentityModule module;

  /**
   * Queried once per get(). Because the factory keeps no result, the identity of each returned
   * model depends on this provider.
   */
  private final Provider<BindIdentityModel> modelProvider;

  public BindIdentityModule_ProvideBindIdentityModelFactory(BindIdentityModule module,
      Provider<BindIdentityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindIdentityContract.Model get() {
    // Steps run in a fixed order: resolve the provider, call the module method, then check for
    // null before returning.
    return Preconditions.checkNotNull(module.provideBindIdentityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory from the module and the provider, storing both without checking them.
   */
  public static BindIdentityModule_ProvideBindIdentityModelFactory create(BindIdentityModule module,
      Provider<BindIdentityModel> modelProvider) {
    return new BindIdentityModule_ProvideBindIdentityModelFactory(module, modelProvider);
  }

  /**
   * Static path that takes an existing BindIdentityModel instead of a provider, with the same null
   * check as get().
   */
  public static BindIdentityContract.Model proxyProvideBindIdentityModel(BindIdentityModule instance,
      BindIdentityModel model) {
    return Preconditions.checkNotNull(instance.provideBindIdentityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
