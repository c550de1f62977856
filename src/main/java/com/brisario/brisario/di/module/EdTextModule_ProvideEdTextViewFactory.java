/*
 * Wraps EdTextModule's View method in a Dagger Factory that returns the module's stored View,
 * throwing NullPointerException if it is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.EdTextContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EdTextModule_ProvideEdTextViewFactory implements Factory<EdTextContract.View> {
  private final EdTextModule module;

  /**
   * Keeps the module so that the View is read at get() time rather than copied now.
   */
  public EdTextModule_ProvideEdTextViewFactory(EdTextModule module) {
    this.module = module;
  }

  @Override
  public EdTextContract.View get() {
    return Preconditions.checkNotNull(
        module.provideEdTextView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EdTextModule_ProvideEdTextViewFactory create(EdTextModule module) {
    return new EdTextModule_ProvideEdTextViewFactory(module);
  }

  /**
   * Static form of get(); it needs a module instance but no factory.
   */
  public static EdTextContract.View proxyProvideEdTextView(EdTextModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEdTextView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
