/*
 * Supplies StreamingBrandSelectotrsContract.View to Dagger by returning the view held by the
 * StreamingBrandSelectotrsModule, checked for null. No provider is needed, so create() only wraps
 * the module, and the static proxy method performs the same lookup on a module passed in.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.StreamingBrandSelectotrsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StreamingBrandSelectotrsModule_ProvideStreamingBrandSelectotrsViewFactory implements Factory<StreamingBrandSelectotrsContract.View> {
  private final StreamingBrandSelectotrsModule module;

  public StreamingBrandSelectotrsModule_ProvideStreamingBrandSelectotrsViewFactory(
      StreamingBrandSelectotrsModule module) {
    this.module = module;
  }

  @Override
  public StreamingBrandSelectotrsContract.View get() {
    // Nothing is cached here: each call asks the module again, and a module built with a null view
    // fails at this point with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideStreamingBrandSelectotrsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamingBrandSelectotrsModule_ProvideStreamingBrandSelectotrsViewFactory create(
      StreamingBrandSelectotrsModule module) {
    return new StreamingBrandSelectotrsModule_ProvideStreamingBrandSelectotrsViewFactory(module);
  }

  public static StreamingBrandSelectotrsContract.View proxyProvideStreamingBrandSelectotrsView(
      StreamingBrandSelectotrsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStreamingBrandSelectotrsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
