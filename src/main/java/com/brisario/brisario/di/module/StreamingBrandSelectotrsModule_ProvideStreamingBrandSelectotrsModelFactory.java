/*
 * Supplies StreamingBrandSelectotrsContract.Model to Dagger. get() pulls a
 * StreamingBrandSelectotrsModel from modelProvider, hands it to the module's provide method and
 * refuses a null result. create() wires a module and a provider into a new factory.
 * proxyProvideStreamingBrandSelectotrsModel makes the same module call and check on a model passed
 * in directly, with no provider involved.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.StreamingBrandSelectotrsContract;
import com.brisario.brisario.mvp.model.StreamingBrandSelectotrsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamingBrandSelectotrsModule_ProvideStreamingBrandSelectotrsModelFactory implements Factory<StreamingBrandSelectotrsContract.Model> {
  private final StreamingBrandSelectotrsModule module;

  /**
   * Read on every get(), so this factory keeps no instance itself; whether callers share one model
   * depends on the provider given here.
   */
  private final Provider<StreamingBrandSelectotrsModel> modelProvider;

  public StreamingBrandSelectotrsModule_ProvideStreamingBrandSelectotrsModelFactory(
      StreamingBrandSelectotrsModule module, Provider<StreamingBrandSelectotrsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StreamingBrandSelectotrsContract.Model get() {
    // The model is fetched before the module call; a null result from the module throws a
    // NullPointerException with the message below rather than reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideStreamingBrandSelectotrsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamingBrandSelectotrsModule_ProvideStreamingBrandSelectotrsModelFactory create(
      StreamingBrandSelectotrsModule module, Provider<StreamingBrandSelectotrsModel> modelProvider) {
    return new StreamingBrandSelectotrsModule_ProvideStreamingBrandSelectotrsModelFactory(module, modelProvider);
  }

  public static StreamingBrandSelectotrsContract.Model proxyProvideStreamingBrandSelectotrsModel(
      StreamingBrandSelectotrsModule instance, StreamingBrandSelectotrsModel model) {
    return Preconditions.checkNotNull(
        instance.provideStreamingBrandSelectotrsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
