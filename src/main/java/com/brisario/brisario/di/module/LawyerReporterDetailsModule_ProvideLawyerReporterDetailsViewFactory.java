/*
 * Supplies the LawyerReporterDetailsContract.View held by a LawyerReporterDetailsModule. It works
 * either through a factory instance made by create or through the static proxy that takes the
 * module. Both call provideLawyerReporterDetailsView and run the result through
 * Preconditions.checkNotNull, so a module constructed with a null view throws a
 * NullPointerException here.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.LawyerReporterDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LawyerReporterDetailsModule_ProvideLawyerReporterDetailsViewFactory implements Factory<LawyerReporterDetailsContract.View> {
  private final LawyerReporterDetailsModule module;

  public LawyerReporterDetailsModule_ProvideLawyerReporterDetailsViewFactory(
      LawyerReporterDetailsModule module) {
    // Kept for the factory's lifetime so each get returns whatever view this module holds.
    this.module = module;
  }

  @Override
  public LawyerReporterDetailsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLawyerReporterDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LawyerReporterDetailsModule_ProvideLawyerReporterDetailsViewFactory create(
      LawyerReporterDetailsModule module) {
    return new LawyerReporterDetailsModule_ProvideLawyerReporterDetailsViewFactory(module);
  }

  public static LawyerReporterDetailsContract.View proxyProvideLawyerReporterDetailsView(
      LawyerReporterDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLawyerReporterDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
