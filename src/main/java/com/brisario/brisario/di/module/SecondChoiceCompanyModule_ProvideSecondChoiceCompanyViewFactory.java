/*
 * Exposes the view held by a SecondChoiceCompanyModule as SecondChoiceCompanyContract.View. It
 * delegates to the module's provide method and refuses a null result.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.SecondChoiceCompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondChoiceCompanyModule_ProvideSecondChoiceCompanyViewFactory implements Factory<SecondChoiceCompanyContract.View> {
  /**
   * The one module this factory reads from. It is fixed at construction and read on each get().
   */
  private final SecondChoiceCompanyModule module;

  public SecondChoiceCompanyModule_ProvideSecondChoiceCompanyViewFactory(
      SecondChoiceCompanyModule module) {
    this.module = module;
  }

  @Override
  public SecondChoiceCompanyContract.View get() {
    // There is no caching in this class. Each call returns the module's current view, and a null
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSecondChoiceCompanyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecondChoiceCompanyModule_ProvideSecondChoiceCompanyViewFactory create(
      SecondChoiceCompanyModule module) {
    return new SecondChoiceCompanyModule_ProvideSecondChoiceCompanyViewFactory(module);
  }

  /**
   * Static helper doing the same lookup and check without a factory object.
   */
  public static SecondChoiceCompanyContract.View proxyProvideSecondChoiceCompanyView(
      SecondChoiceCompanyModule instance) {
    return Preconditions.checkNotNull(instance.provideSecondChoiceCompanyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
