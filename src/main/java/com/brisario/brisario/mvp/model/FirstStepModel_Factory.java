/*
 * Holds a repository-manager Provider and resolves it only when get() constructs a FirstStepModel.
 * create() offers a static way to reach the same constructor.
 */
package com.brisario.brisario.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FirstStepModel on every get(); all dependencies go through the constructor.
 */
public final class FirstStepModel_Factory implements Factory<FirstStepModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FirstStepModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FirstStepModel get() {
    return new FirstStepModel(repositoryManagerProvider.get());
  }

  public static FirstStepModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FirstStepModel_Factory(repositoryManagerProvider);
  }
}
