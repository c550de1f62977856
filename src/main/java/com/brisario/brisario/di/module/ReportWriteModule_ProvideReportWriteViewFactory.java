/*
 * Supplies the ReportWriteContract.View binding by delegating to
 * ReportWriteModule.provideReportWriteView. A null view throws NullPointerException. The static
 * proxy does the same for a caller-supplied module.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ReportWriteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportWriteModule_ProvideReportWriteViewFactory implements Factory<ReportWriteContract.View> {
  private final ReportWriteModule module;

  public ReportWriteModule_ProvideReportWriteViewFactory(ReportWriteModule module) {
    this.module = module;
  }

  @Override
  public ReportWriteContract.View get() {
    // The module is asked on every call and returns the view it stored at construction.
    return Preconditions.checkNotNull(
        module.provideReportWriteView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReportWriteModule_ProvideReportWriteViewFactory create(ReportWriteModule module) {
    return new ReportWriteModule_ProvideReportWriteViewFactory(module);
  }

  /**
   * Static form of get for code that holds only the module.
   */
  public static ReportWriteContract.View proxyProvideReportWriteView(ReportWriteModule instance) {
    return Preconditions.checkNotNull(
        instance.provideReportWriteView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
