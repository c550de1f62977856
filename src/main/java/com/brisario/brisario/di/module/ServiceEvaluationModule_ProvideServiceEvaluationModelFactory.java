/*
 * Dagger factory for ServiceEvaluationContract.Model. Each get() obtains a ServiceEvaluationModel
 * from the provider and passes it through the module's provide method. It rejects a null result
 * with NullPointerException.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ServiceEvaluationContract;
import com.brisario.brisario.mvp.model.ServiceEvaluationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceEvaluationModule_ProvideServiceEvaluationModelFactory implements Factory<ServiceEvaluationContract.Model> {
  private final ServiceEvaluationModule module;

  /**
   * Asked once per get(). No instance is retained in this class, so reuse depends on the provider.
   */
  private final Provider<ServiceEvaluationModel> modelProvider;

  public ServiceEvaluationModule_ProvideServiceEvaluationModelFactory(
      ServiceEvaluationModule module, Provider<ServiceEvaluationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ServiceEvaluationContract.Model get() {
    // The provider's value is computed first and becomes the module call's argument. The null
    // check applies only to what the module returns.
    return Preconditions.checkNotNull(module.provideServiceEvaluationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory pairing the module with its model provider.
   */
  public static ServiceEvaluationModule_ProvideServiceEvaluationModelFactory create(
      ServiceEvaluationModule module, Provider<ServiceEvaluationModel> modelProvider) {
    return new ServiceEvaluationModule_ProvideServiceEvaluationModelFactory(module, modelProvider);
  }

  /**
   * Direct route for a caller that already owns a model. It uses the same module call and null
   * check.
   */
  public static ServiceEvaluationContract.Model proxyProvideServiceEvaluationModel(
      ServiceEvaluationModule instance, ServiceEvaluationModel model) {
    return Preconditions.checkNotNull(instance.provideServiceEvaluationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
