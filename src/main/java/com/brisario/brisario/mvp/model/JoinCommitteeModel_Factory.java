/*
 * Builds JoinCommitteeModel instances for Dagger in two steps. The repository manager goes through
 * the constructor, and then the Gson and Application values are written into the new object's
 * fields through JoinCommitteeModel_MembersInjector. Each get call asks all three providers for
 * values, so whether a model is shared or fresh depends on the providers passed to create or the
 * constructor.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinCommitteeModel_Factory implements Factory<JoinCommitteeModel>{

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public JoinCommitteeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider){
        this.repositoryManagerProvider=repositoryManagerProvider;
        this.mGsonProvider=mGsonProvider;
        this.mApplicationProvider=mApplicationProvider;
    }

    @Override
    public JoinCommitteeModel get() {
      // The constructor runs first and the field writes come after it, so the Gson and Application
      // fields are not yet set by this class while the constructor runs.
      JoinCommitteeModel instance=  new JoinCommitteeModel(repositoryManagerProvider.get());
        // Gson is written before Application, the same order that injectMembers in the injector
        // uses.
        JoinCommitteeModel_MembersInjector.injectMGson(instance,mGsonProvider.get());
        JoinCommitteeModel_MembersInjector.injectMApplication(instance,mApplicationProvider.get());
        return instance;
    }

    public static JoinCommitteeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider){
      return new JoinCommitteeModel_Factory(repositoryManagerProvider,mGsonProvider,mApplicationProvider);
    }

    /**
     * Builds a model from the repository manager alone. Unlike get, this method sets neither the
     * Gson nor the Application field itself.
     */
    public static JoinCommitteeModel newJoinCommitteeModel(IRepositoryManager repositoryManager){
      return new JoinCommitteeModel(repositoryManager);
    }
}
