/*
 * Creates a new BaseDateModel on each get, using the repository-manager provider. No field
 * injection follows because the model declares no injected fields, and create only wraps the
 * provider in a factory.
 */
package com.brisario.brisario.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseDateModel_Factory implements Factory<BaseDateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BaseDateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BaseDateModel get() {
    return new BaseDateModel(repositoryManagerProvider.get());
  }

  public static BaseDateModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BaseDateModel_Factory(repositoryManagerProvider);
  }
}
