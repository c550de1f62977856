/*
 * Supplies the InviteFriendsContract.View stored in an InviteFriendsModule, through either a
 * factory instance built by create or the static proxy that takes the module as an argument. Both
 * call provideInviteFriendsView and run the result through Preconditions.checkNotNull, so a module
 * built with a null view fails here with a NullPointerException.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.InviteFriendsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteFriendsModule_ProvideInviteFriendsViewFactory implements Factory<InviteFriendsContract.View> {
  private final InviteFriendsModule module;

  public InviteFriendsModule_ProvideInviteFriendsViewFactory(InviteFriendsModule module) {
    // Kept so every get call reaches the same module and therefore the same stored view.
    this.module = module;
  }

  @Override
  public InviteFriendsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideInviteFriendsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InviteFriendsModule_ProvideInviteFriendsViewFactory create(
      InviteFriendsModule module) {
    return new InviteFriendsModule_ProvideInviteFriendsViewFactory(module);
  }

  public static InviteFriendsContract.View proxyProvideInviteFriendsView(
      InviteFriendsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInviteFriendsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
