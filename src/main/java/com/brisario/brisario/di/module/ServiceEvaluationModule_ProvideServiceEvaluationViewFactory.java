/*
 * Provides the ServiceEvaluationContract.View held by a ServiceEvaluationModule. A null view fails
 * on request instead of being passed on.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ServiceEvaluationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceEvaluationModule_ProvideServiceEvaluationViewFactory implements Factory<ServiceEvaluationContract.View> {
  /**
   * The module read on every get(). It is set once at construction.
   */
  private final ServiceEvaluationModule module;

  public ServiceEvaluationModule_ProvideServiceEvaluationViewFactory(
      ServiceEvaluationModule module) {
    this.module = module;
  }

  @Override
  public ServiceEvaluationContract.View get() {
    // Re-reads the module each time instead of caching. A null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideServiceEvaluationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceEvaluationModule_ProvideServiceEvaluationViewFactory create(
      ServiceEvaluationModule module) {
    return new ServiceEvaluationModule_ProvideServiceEvaluationViewFactory(module);
  }

  /**
   * Static version taking the module directly, with the same check.
   */
  public static ServiceEvaluationContract.View proxyProvideServiceEvaluationView(
      ServiceEvaluationModule instance) {
    return Preconditions.checkNotNull(instance.provideServiceEvaluationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
