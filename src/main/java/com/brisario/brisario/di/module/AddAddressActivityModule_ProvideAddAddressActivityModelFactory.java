/*
 * Wraps AddAddressActivityModule's model binding as a Dagger Factory: get() pulls a concrete
 * AddAddressActivityModel from its provider, passes it through the module's provide method, and
 * rejects a null result. The static create builds a factory instance, and the proxy method runs
 * the same module call and null check with an already built model.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.AddAddressActivityContract;
import com.brisario.brisario.mvp.model.AddAddressActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that calls the module's @Provides method */
public final class AddAddressActivityModule_ProvideAddAddressActivityModelFactory
        implements Factory<AddAddressActivityContract.Model> {
    private final AddAddressActivityModule module;
    /**
     * Supplies the concrete model on each get(); whether it is new or shared is up to the
     * provider.
     */
    private final Provider<AddAddressActivityModel> modelProvider;
    public AddAddressActivityModule_ProvideAddAddressActivityModelFactory(
            AddAddressActivityModule module,
            Provider<AddAddressActivityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }
    @Override
    public AddAddressActivityContract.Model get() {
        // A null return throws NullPointerException with this message instead of reaching the
        // injected field.
        return Preconditions.checkNotNull(
                module.provideAddAddressActivityModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
    public static AddAddressActivityModule_ProvideAddAddressActivityModelFactory create(
            AddAddressActivityModule module,
            Provider<AddAddressActivityModel> modelProvider) {
        return new AddAddressActivityModule_ProvideAddAddressActivityModelFactory(
                module, modelProvider);
    }
    public static AddAddressActivityContract.Model proxyProvideAddAddressActivityModel(
            AddAddressActivityModule instance, AddAddressActivityModel model) {
        return Preconditions.checkNotNull(
                instance.provideAddAddressActivityModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
