/*
 * Binds the SuccessActivity contract types, under provide method names that read Success2: the
 * view given at construction is returned unchanged, and the model interface is satisfied by an
 * injected SuccessActivityModel.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.SuccessActivityContract;
import com.brisario.brisario.mvp.model.SuccessActivityModel;

import dagger.Module;
import dagger.Provides;

@Module
//构建SuccessActivity的Module,此类不能脱离UI去动态注册Module
public class SuccessActivityModule {
    private SuccessActivityContract.View view;

    /**
     * 构建SuccessActivityModule时，将SuccessActivityContract.View的实现类传进来，这样就可以提供View的实现类给presenter
     */
    public SuccessActivityModule(SuccessActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SuccessActivityContract.View provideSuccess2ActivityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SuccessActivityContract.Model provideSuccess2ActivityModel(SuccessActivityModel model) {
        return model;
    }
}
