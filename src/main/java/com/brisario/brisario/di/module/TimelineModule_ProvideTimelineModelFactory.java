/*
 * Supplies TimelineContract.Model: get() asks modelProvider for a TimelineModel and passes it
 * through provideTimelineModel, refusing null. create() pairs a module with a provider, and
 * proxyProvideTimelineModel applies the same call and check to a model supplied directly.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.TimelineContract;
import com.brisario.brisario.mvp.model.TimelineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimelineModule_ProvideTimelineModelFactory implements Factory<TimelineContract.Model> {
  private final TimelineModule module;

  /**
   * Read on each get(); nothing is cached in this factory.
   */
  private final Provider<TimelineModel> modelProvider;

  public TimelineModule_ProvideTimelineModelFactory(
      TimelineModule module, Provider<TimelineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TimelineContract.Model get() {
    // A null from the module throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideTimelineModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TimelineModule_ProvideTimelineModelFactory create(
      TimelineModule module, Provider<TimelineModel> modelProvider) {
    return new TimelineModule_ProvideTimelineModelFactory(module, modelProvider);
  }

  public static TimelineContract.Model proxyProvideTimelineModel(
      TimelineModule instance, TimelineModel model) {
    return Preconditions.checkNotNull(
        instance.provideTimelineModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
