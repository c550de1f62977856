/*
 * Dagger factory that yields SendMsgLawyerContract.Model. It pulls a SendMsgLawyerModel from the
 * provider and forwards it to the module's provide method. The module's return value is checked so
 * that a null cannot be injected.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.SendMsgLawyerContract;
import com.brisario.brisario.mvp.model.SendMsgLawyerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendMsgLawyerModule_ProvideSendMsgLawyerModelFactory implements Factory<SendMsgLawyerContract.Model> {
  private final SendMsgLawyerModule module;

  /**
   * Called once for each get(). Whether callers share a model depends on this provider, not on
   * this class.
   */
  private final Provider<SendMsgLawyerModel> modelProvider;

  public SendMsgLawyerModule_ProvideSendMsgLawyerModelFactory(SendMsgLawyerModule module,
      Provider<SendMsgLawyerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SendMsgLawyerContract.Model get() {
    // Two calls in fixed order: the provider supplies the argument, then the module returns the
    // bound value. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideSendMsgLawyerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wiring helper that builds a factory from the module and the model provider.
   */
  public static SendMsgLawyerModule_ProvideSendMsgLawyerModelFactory create(
      SendMsgLawyerModule module, Provider<SendMsgLawyerModel> modelProvider) {
    return new SendMsgLawyerModule_ProvideSendMsgLawyerModelFactory(module, modelProvider);
  }

  /**
   * Shortcut for callers that already have a model. It applies the module method and null check
   * without a provider.
   */
  public static SendMsgLawyerContract.Model proxyProvideSendMsgLawyerModel(
      SendMsgLawyerModule instance, SendMsgLawyerModel model) {
    return Preconditions.checkNotNull(instance.provideSendMsgLawyerModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
