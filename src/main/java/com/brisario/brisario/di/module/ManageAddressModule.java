/*
 * Dagger module wrapping one screen: its constructor stores the view, and the two @ActivityScope
 * providers hand out that view and the Dagger-built ManageAddressModel as contract types. The
 * ManageAddressModule factories call these providers and reject a null result.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.ManageAddressContract;
import com.brisario.brisario.mvp.model.ManageAddressModel;

import dagger.Module;
import dagger.Provides;

/** Hands the screen in as the ManageAddressContract.View and binds ManageAddressModel as its Model. */
@Module
public class ManageAddressModule {
    private ManageAddressContract.View view;

    public ManageAddressModule(ManageAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ManageAddressContract.View provideManageAddressView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ManageAddressContract.Model provideManageAddressModel(ManageAddressModel model) {
        return model;
    }
}
