/*
 * Binds the SubOrderActivity contract types: the view supplied at construction is returned
 * unchanged, and the model interface is satisfied by an injected SubOrderActivityModel.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.SubOrderActivityContract;
import com.brisario.brisario.mvp.model.SubOrderActivityModel;

import dagger.Module;
import dagger.Provides;

@Module
//构建SubOrderActivity的Module,此类不能脱离UI去动态注册Module
public class SubOrderActivityModule {
    private SubOrderActivityContract.View view;

    /**
     * 构建SubOrderActivityModule时，将SubOrderActivityContract.View的实现类传进来，这样就可以提供View的实现类给presenter
     */
    public SubOrderActivityModule(SubOrderActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SubOrderActivityContract.View provideSubOrderActivityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SubOrderActivityContract.Model provideSubOrderActivityModel(SubOrderActivityModel model) {
        return model;
    }
}
