/*
 * Stores the repository-manager Provider from the constructor and resolves it in get() each time a
 * FillOrderActivityModel is requested. The static create() adds nothing beyond the constructor
 * call.
 */
package com.brisario.brisario.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FillOrderActivityModel on every get(); all dependencies go through the constructor.
 */
public final class FillOrderActivityModel_Factory implements Factory<FillOrderActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FillOrderActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FillOrderActivityModel get() {
    return new FillOrderActivityModel(repositoryManagerProvider.get());
  }

  public static FillOrderActivityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FillOrderActivityModel_Factory(repositoryManagerProvider);
  }
}
