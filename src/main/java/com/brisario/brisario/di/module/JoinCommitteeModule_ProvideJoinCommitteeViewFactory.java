/*
 * Supplies the JoinCommitteeContract.View stored in a JoinCommitteeModule, through an instance
 * built by create or the static proxy taking the module. Both call provideJoinCommitteeView and
 * pass the value through Preconditions.checkNotNull, so a module built with a null view fails here
 * with a NullPointerException.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.JoinCommitteeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JoinCommitteeModule_ProvideJoinCommitteeViewFactory implements Factory<JoinCommitteeContract.View> {
  private final JoinCommitteeModule module;

  public JoinCommitteeModule_ProvideJoinCommitteeViewFactory(JoinCommitteeModule module) {
    // Set once; each get call reads the view from this same module.
    this.module = module;
  }

  @Override
  public JoinCommitteeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideJoinCommitteeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static JoinCommitteeModule_ProvideJoinCommitteeViewFactory create(
      JoinCommitteeModule module) {
    return new JoinCommitteeModule_ProvideJoinCommitteeViewFactory(module);
  }

  public static JoinCommitteeContract.View proxyProvideJoinCommitteeView(
      JoinCommitteeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideJoinCommitteeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
