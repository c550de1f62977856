/*
 * Stores the view given at construction and exposes it, along with an injected PurchaseVipModel
 * typed as PurchaseVipContract.Model, as activity-scoped bindings.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.PurchaseVipContract;
import com.brisario.brisario.mvp.model.PurchaseVipModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseVipModule {
    /**
     * Assigned only in the constructor, and returned unchanged by every view request.
     */
    private PurchaseVipContract.View view;

    /**
     * 构建PurchaseVipModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PurchaseVipModule(PurchaseVipContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PurchaseVipContract.View providePurchaseVipView() {
        return this.view;
    }

    /**
     * Passes the injected concrete model straight through under the contract type, so consumers
     * depend only on the interface.
     */
    @ActivityScope
    @Provides
    PurchaseVipContract.Model providePurchaseVipModel(PurchaseVipModel model) {
        return model;
    }
}
