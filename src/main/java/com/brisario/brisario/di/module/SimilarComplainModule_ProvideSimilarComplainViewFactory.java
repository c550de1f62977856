/*
 * Exposes the View kept by a SimilarComplainModule, null-checked on every request. create()
 * mirrors the constructor. The proxy method checks a given module's View without a factory.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.SimilarComplainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimilarComplainModule_ProvideSimilarComplainViewFactory implements Factory<SimilarComplainContract.View> {
  private final SimilarComplainModule module;

  public SimilarComplainModule_ProvideSimilarComplainViewFactory(SimilarComplainModule module) {
    this.module = module;
  }

  @Override
  public SimilarComplainContract.View get() {
    // Returns the one constructor-supplied View on each call; a null View throws every time.
    return Preconditions.checkNotNull(
        module.provideSimilarComplainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SimilarComplainModule_ProvideSimilarComplainViewFactory create(
      SimilarComplainModule module) {
    return new SimilarComplainModule_ProvideSimilarComplainViewFactory(module);
  }

  public static SimilarComplainContract.View proxyProvideSimilarComplainView(
      SimilarComplainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSimilarComplainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
