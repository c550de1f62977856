/*
 * Holds the new address screen's view given at construction and provides it, along with
 * NewAddressModel bound to the contract's Model interface, as activity-scoped bindings for the
 * presenter.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.NewAddressContract;
import com.brisario.brisario.mvp.model.NewAddressModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NewAddressModule {
    /**
     * Set only through the constructor and handed out unchanged by provideNewAddressView.
     */
    private NewAddressContract.View view;

    /**
     * 构建NewAddressModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewAddressModule(NewAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewAddressContract.View provideNewAddressView() {
        return this.view;
    }


    /**
     * Binds the concrete NewAddressModel to the Model interface requested by the presenter.
     */
    @ActivityScope
    @Provides
    NewAddressContract.Model provideNewAddressModel(NewAddressModel model) {
        return model;
    }
}
