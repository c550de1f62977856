/*
 * Stores a Provider for the repository manager and calls it inside get(), so the dependency is
 * looked up per model built rather than once. create() simply wraps the constructor.
 */
package com.brisario.brisario.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FollowArticleModel on every get(); all dependencies go through the constructor.
 */
public final class FollowArticleModel_Factory implements Factory<FollowArticleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FollowArticleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FollowArticleModel get() {
    return new FollowArticleModel(repositoryManagerProvider.get());
  }

  public static FollowArticleModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FollowArticleModel_Factory(repositoryManagerProvider);
  }
}
