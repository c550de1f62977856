/*
 * Supplies InviteFriendsContract.Model by taking an InviteFriendsModel from a Provider and passing
 * it to InviteFriendsModule.provideInviteFriendsModel. The result goes through
 * Preconditions.checkNotNull, so a null throws rather than being returned. create builds a
 * reusable factory, and proxyProvideInviteFriendsModel makes the same single call with a model the
 * caller already holds.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.InviteFriendsContract;
import com.brisario.brisario.mvp.model.InviteFriendsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteFriendsModule_ProvideInviteFriendsModelFactory implements Factory<InviteFriendsContract.Model> {
  private final InviteFriendsModule module;

  private final Provider<InviteFriendsModel> modelProvider;

  public InviteFriendsModule_ProvideInviteFriendsModelFactory(
      InviteFriendsModule module, Provider<InviteFriendsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteFriendsContract.Model get() {
    // modelProvider.get() runs on every call, so whether callers share one model depends on that
    // provider, not on this factory.
    return Preconditions.checkNotNull(
        module.provideInviteFriendsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InviteFriendsModule_ProvideInviteFriendsModelFactory create(
      InviteFriendsModule module, Provider<InviteFriendsModel> modelProvider) {
    return new InviteFriendsModule_ProvideInviteFriendsModelFactory(module, modelProvider);
  }

  public static InviteFriendsContract.Model proxyProvideInviteFriendsModel(
      InviteFriendsModule instance, InviteFriendsModel model) {
    return Preconditions.checkNotNull(
        instance.provideInviteFriendsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
