/*
 * Gives the graph the information View stored in an InformationModule, and throws with the message
 * shown when it is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.InformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationModule_ProvideInformationViewFactory implements Factory<InformationContract.View> {
  private final InformationModule module;

  public InformationModule_ProvideInformationViewFactory(InformationModule module) {
    this.module = module;
  }

  @Override
  public InformationContract.View get() {
    // Reads the module's field each time, so every call returns the object the module was built
    // with.
    return Preconditions.checkNotNull(module.provideInformationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InformationModule_ProvideInformationViewFactory create(InformationModule module) {
    return new InformationModule_ProvideInformationViewFactory(module);
  }

  /**
   * Same null rule for callers holding only the module.
   */
  public static InformationContract.View proxyProvideInformationView(InformationModule instance) {
    return Preconditions.checkNotNull(instance.provideInformationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
