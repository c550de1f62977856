/*
 * Holds only a Provider for the repository manager and resolves it inside get(), so each model
 * receives whatever instance the provider hands out at that moment. The static create() only calls
 * the constructor.
 */
package com.brisario.brisario.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new EvaluateModel on every get(); all dependencies go through the constructor.
 */
public final class EvaluateModel_Factory implements Factory<EvaluateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EvaluateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EvaluateModel get() {
    return new EvaluateModel(repositoryManagerProvider.get());
  }

  public static EvaluateModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EvaluateModel_Factory(repositoryManagerProvider);
  }
}
