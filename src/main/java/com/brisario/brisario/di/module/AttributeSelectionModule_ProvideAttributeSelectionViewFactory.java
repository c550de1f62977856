/*
 * Gives out the AttributeSelectionContract.View held by an AttributeSelectionModule. get() and the
 * static proxy both call provideAttributeSelectionView and reject a null result.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.AttributeSelectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttributeSelectionModule_ProvideAttributeSelectionViewFactory implements Factory<AttributeSelectionContract.View> {
  /**
   * The only state this factory has. Every get() asks this module for the view again instead of
   * keeping the value.
   */
  private final AttributeSelectionModule module;

  public AttributeSelectionModule_ProvideAttributeSelectionViewFactory(
      AttributeSelectionModule module) {
    this.module = module;
  }

  @Override
  public AttributeSelectionContract.View get() {
    // checkNotNull returns the view unchanged when it is non-null. If it is null, it throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideAttributeSelectionView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory bound to the given module. The module is stored without any check.
   */
  public static AttributeSelectionModule_ProvideAttributeSelectionViewFactory create(
      AttributeSelectionModule module) {
    return new AttributeSelectionModule_ProvideAttributeSelectionViewFactory(module);
  }

  public static AttributeSelectionContract.View proxyProvideAttributeSelectionView(
      AttributeSelectionModule instance) {
    return Preconditions.checkNotNull(instance.provideAttributeSelectionView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
