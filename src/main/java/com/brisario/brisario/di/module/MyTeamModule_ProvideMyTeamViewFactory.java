/*
 * Gives out the view stored in MyTeamModule: get() calls provideMyTeamView and throws a
 * NullPointerException if that view is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MyTeamContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTeamModule_ProvideMyTeamViewFactory implements Factory<MyTeamContract.View> {
  private final MyTeamModule module;

  public MyTeamModule_ProvideMyTeamViewFactory(MyTeamModule module) {
    this.module = module;
  }

  @Override
  public MyTeamContract.View get() {
    // Yields the same object on every call, because the module only returns its field.
    return Preconditions.checkNotNull(
        module.provideMyTeamView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyTeamModule_ProvideMyTeamViewFactory create(MyTeamModule module) {
    return new MyTeamModule_ProvideMyTeamViewFactory(module);
  }

  /**
   * Static variant taking the module directly, with the same null check.
   */
  public static MyTeamContract.View proxyProvideMyTeamView(MyTeamModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyTeamView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
