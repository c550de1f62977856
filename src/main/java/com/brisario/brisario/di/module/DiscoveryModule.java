package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.HomeListContract;

/**
 * Module of DiscoveryFragment: the same view and model bindings as HomeListModule.
 */
@dagger.Module
public class DiscoveryModule extends HomeListModule {
    public DiscoveryModule(HomeListContract.View view) {
        super(view);
    }
}
