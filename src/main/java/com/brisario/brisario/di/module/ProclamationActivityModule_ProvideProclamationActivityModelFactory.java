/*
 * Provides ProclamationActivityContract.Model for Dagger: get obtains a ProclamationActivityModel
 * from modelProvider, passes it through the module's provideProclamationActivityModel, and throws
 * if the result is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ProclamationActivityContract;
import com.brisario.brisario.mvp.model.ProclamationActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProclamationActivityModule_ProvideProclamationActivityModelFactory implements Factory<ProclamationActivityContract.Model> {
  private final ProclamationActivityModule module;

  /**
   * Source of the concrete model; asked once per get call rather than at construction, so it can
   * be lazily built.
   */
  private final Provider<ProclamationActivityModel> modelProvider;

  public ProclamationActivityModule_ProvideProclamationActivityModelFactory(ProclamationActivityModule module,
      Provider<ProclamationActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * No caching here: two calls to get mean two calls to modelProvider, and reuse happens only if
   * that provider caches.
   */
  @Override
  public ProclamationActivityContract.Model get() {
    return proxyProvideProclamationActivityModel(module, modelProvider.get());
  }

  public static ProclamationActivityModule_ProvideProclamationActivityModelFactory create(
      ProclamationActivityModule module, Provider<ProclamationActivityModel> modelProvider) {
    return new ProclamationActivityModule_ProvideProclamationActivityModelFactory(module, modelProvider);
  }

  /**
   * Static entry shared by get and any caller that already has a module and model; with the shown
   * module the model passes straight through, and a null argument makes the check below throw
   * NullPointerException.
   */
  public static ProclamationActivityContract.Model proxyProvideProclamationActivityModel(
      ProclamationActivityModule instance, ProclamationActivityModel model) {
    return Preconditions.checkNotNull(
        instance.provideProclamationActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
