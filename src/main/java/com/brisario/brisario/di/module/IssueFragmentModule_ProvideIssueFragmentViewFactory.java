/*
 * Supplies the IssueFragmentContract.View kept by an IssueFragmentModule, either through an
 * instance made by create or through the static proxy given the module. Each path calls
 * provideIssueFragmentView and checks the result with Preconditions.checkNotNull, so a null view
 * throws a NullPointerException at this point.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.IssueFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IssueFragmentModule_ProvideIssueFragmentViewFactory implements Factory<IssueFragmentContract.View> {
  private final IssueFragmentModule module;

  public IssueFragmentModule_ProvideIssueFragmentViewFactory(IssueFragmentModule module) {
    // Held for the factory's lifetime; get reads the view from it on each call.
    this.module = module;
  }

  @Override
  public IssueFragmentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideIssueFragmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IssueFragmentModule_ProvideIssueFragmentViewFactory create(
      IssueFragmentModule module) {
    return new IssueFragmentModule_ProvideIssueFragmentViewFactory(module);
  }

  public static IssueFragmentContract.View proxyProvideIssueFragmentView(
      IssueFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideIssueFragmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
