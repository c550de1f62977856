/*
 * Supplies TimelineContract.View by returning the view held by TimelineModule, checked for null;
 * create() and the static proxy need only the module.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.TimelineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimelineModule_ProvideTimelineViewFactory implements Factory<TimelineContract.View> {
  private final TimelineModule module;

  public TimelineModule_ProvideTimelineViewFactory(TimelineModule module) {
    this.module = module;
  }

  @Override
  public TimelineContract.View get() {
    // Re-reads the module on every call; a null view fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTimelineView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TimelineModule_ProvideTimelineViewFactory create(TimelineModule module) {
    return new TimelineModule_ProvideTimelineViewFactory(module);
  }

  public static TimelineContract.View proxyProvideTimelineView(TimelineModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTimelineView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
