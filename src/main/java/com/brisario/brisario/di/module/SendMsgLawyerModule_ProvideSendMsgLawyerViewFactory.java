/*
 * Exposes the view kept by a SendMsgLawyerModule as SendMsgLawyerContract.View. It fails with
 * NullPointerException if that view is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.SendMsgLawyerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendMsgLawyerModule_ProvideSendMsgLawyerViewFactory implements Factory<SendMsgLawyerContract.View> {
  /**
   * The source module. It is captured at construction and queried on every request.
   */
  private final SendMsgLawyerModule module;

  public SendMsgLawyerModule_ProvideSendMsgLawyerViewFactory(SendMsgLawyerModule module) {
    this.module = module;
  }

  @Override
  public SendMsgLawyerContract.View get() {
    // No caching here: each get() re-reads the module's view and checks it for null.
    return Preconditions.checkNotNull(module.provideSendMsgLawyerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SendMsgLawyerModule_ProvideSendMsgLawyerViewFactory create(
      SendMsgLawyerModule module) {
    return new SendMsgLawyerModule_ProvideSendMsgLawyerViewFactory(module);
  }

  /**
   * Static equivalent for code that holds the module itself.
   */
  public static SendMsgLawyerContract.View proxyProvideSendMsgLawyerView(
      SendMsgLawyerModule instance) {
    return Preconditions.checkNotNull(instance.provideSendMsgLawyerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
