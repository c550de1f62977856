/*
 * Produces ManageAddressContract.Model by taking a ManageAddressModel from the injected provider
 * and passing it through ManageAddressModule.provideManageAddressModel. It caches nothing, so each
 * get() asks the provider again. Sharing one instance needs a wrapper such as DoubleCheck, as
 * DaggerWithdrawComponent uses for its own model factory.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ManageAddressContract;
import com.brisario.brisario.mvp.model.ManageAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that calls the module's @Provides method */
public final class ManageAddressModule_ProvideManageAddressModelFactory implements Factory<ManageAddressContract.Model> {
    private final ManageAddressModule module;
    private final Provider<ManageAddressModel> manageAddressModelProvider;

    public ManageAddressModule_ProvideManageAddressModelFactory(ManageAddressModule module, Provider<ManageAddressModel> manageAddressModelProvider) {
        this.module = module;
        this.manageAddressModelProvider = manageAddressModelProvider;
    }

    @Override
    public ManageAddressContract.Model get() {
        // The provider is queried before the module call. If the module returns null, checkNotNull
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideManageAddressModel(manageAddressModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ManageAddressModule_ProvideManageAddressModelFactory create(ManageAddressModule module, Provider<ManageAddressModel> manageAddressModelProvider) {
        return new ManageAddressModule_ProvideManageAddressModelFactory(module, manageAddressModelProvider);
    }
}
