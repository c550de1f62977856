/*
 * Supplies the LeaderBoardContract.View stored in a LeaderBoardModule, either through an instance
 * built by create or through the static proxy given the module. Both paths call
 * provideLeaderBoardView and check the result with Preconditions.checkNotNull, so a null view
 * throws a NullPointerException here.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.LeaderBoardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaderBoardModule_ProvideLeaderBoardViewFactory implements Factory<LeaderBoardContract.View> {
  private final LeaderBoardModule module;

  public LeaderBoardModule_ProvideLeaderBoardViewFactory(LeaderBoardModule module) {
    // Set once; get reads the view from this module on every call.
    this.module = module;
  }

  @Override
  public LeaderBoardContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLeaderBoardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LeaderBoardModule_ProvideLeaderBoardViewFactory create(LeaderBoardModule module) {
    return new LeaderBoardModule_ProvideLeaderBoardViewFactory(module);
  }

  public static LeaderBoardContract.View proxyProvideLeaderBoardView(LeaderBoardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLeaderBoardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
