/*
 * Keeps a Provider rather than a repository manager instance, and asks it for a value each time
 * get() builds a feedback model. create() exists only as a static route to the same constructor.
 */
package com.brisario.brisario.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FeedbBackModel on every get(); all dependencies go through the constructor.
 */
public final class FeedbBackModel_Factory implements Factory<FeedbBackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FeedbBackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FeedbBackModel get() {
    return new FeedbBackModel(repositoryManagerProvider.get());
  }

  public static FeedbBackModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FeedbBackModel_Factory(repositoryManagerProvider);
  }
}
