/*
 * Dagger wiring for the entry-product model. The three Provider fields are filled once, by the
 * constructor or by create(), and each provider is asked for its value only when get() runs, not
 * when the factory is built. create() is a static shortcut that does nothing beyond calling the
 * constructor.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new EntryProductModel on every get(); all dependencies go through the constructor.
 */
public final class EntryProductModel_Factory implements Factory<EntryProductModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EntryProductModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EntryProductModel get() {
    // The values go in the order repository manager, Gson, Application, following the model's
    // constructor, and all three providers are asked again on every call.
    return new EntryProductModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static EntryProductModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EntryProductModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
