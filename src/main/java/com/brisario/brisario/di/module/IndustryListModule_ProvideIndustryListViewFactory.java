/*
 * Supplies the industry-list View kept by an IndustryListModule, and throws with the message shown
 * when that value is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.IndustryListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndustryListModule_ProvideIndustryListViewFactory implements Factory<IndustryListContract.View> {
  private final IndustryListModule module;

  public IndustryListModule_ProvideIndustryListViewFactory(IndustryListModule module) {
    this.module = module;
  }

  @Override
  public IndustryListContract.View get() {
    // Every get() reads the module's field again; the factory stores nothing else.
    return Preconditions.checkNotNull(module.provideIndustryListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IndustryListModule_ProvideIndustryListViewFactory create(IndustryListModule module) {
    return new IndustryListModule_ProvideIndustryListViewFactory(module);
  }

  /**
   * Static route with the same null rule, for code holding only the module.
   */
  public static IndustryListContract.View proxyProvideIndustryListView(IndustryListModule instance) {
    return Preconditions.checkNotNull(instance.provideIndustryListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
