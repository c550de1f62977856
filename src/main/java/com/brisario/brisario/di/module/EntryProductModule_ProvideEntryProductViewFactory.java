/*
 * Hands out the view held by EntryProductModule, either through get() on a stored module or
 * through the static proxy on a given one; both throw NullPointerException when the module holds
 * no view.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.EntryProductContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntryProductModule_ProvideEntryProductViewFactory implements Factory<EntryProductContract.View> {
  private final EntryProductModule module;

  public EntryProductModule_ProvideEntryProductViewFactory(EntryProductModule module) {
    this.module = module;
  }

  @Override
  public EntryProductContract.View get() {
    return Preconditions.checkNotNull(module.provideEntryProductView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A null module is accepted here and only surfaces as a NullPointerException when get() is
   * called.
   */
  public static EntryProductModule_ProvideEntryProductViewFactory create(EntryProductModule module) {
    return new EntryProductModule_ProvideEntryProductViewFactory(module);
  }

  public static EntryProductContract.View proxyProvideEntryProductView(EntryProductModule instance) {
    return Preconditions.checkNotNull(instance.provideEntryProductView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
