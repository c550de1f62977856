/*
 * Yields MyIntegralContract.Model on request: get() fetches a MyIntegralModel from the stored
 * provider, passes it to MyIntegralModule.provideMyIntegralModel(), and null-checks what comes
 * back.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MyIntegralContract;
import com.brisario.brisario.mvp.model.MyIntegralModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that calls the module's @Provides method */
public final class MyIntegralModule_ProvideMyIntegralModelFactory implements Factory<MyIntegralContract.Model> {
    private final MyIntegralModule module;
    /**
     * Queried on each get(); this class keeps no instance of its own.
     */
    private final Provider<MyIntegralModel> myIntegralModelProvider;

    public MyIntegralModule_ProvideMyIntegralModelFactory(MyIntegralModule module, Provider<MyIntegralModel> myIntegralModelProvider) {
        this.module = module;
        this.myIntegralModelProvider = myIntegralModelProvider;
    }

    @Override
    public MyIntegralContract.Model get() {
        // The provider runs first. Its result is the module method's argument and, because that
        // method returns it unchanged, it is also the value checked for null.
        return Preconditions.checkNotNull(module.provideMyIntegralModel(myIntegralModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; nothing is resolved until get().
     */
    public static MyIntegralModule_ProvideMyIntegralModelFactory create(MyIntegralModule module, Provider<MyIntegralModel> myIntegralModelProvider) {
        return new MyIntegralModule_ProvideMyIntegralModelFactory(module, myIntegralModelProvider);
    }
}
