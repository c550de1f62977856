/*
 * Keeps the service order screen's view handed in at construction and offers it, together with
 * MyServiceOrderModel bound to the contract's Model interface, as activity-scoped bindings for the
 * presenter.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.MyRewardContract;
import com.brisario.brisario.mvp.model.MyRewardModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyRewardModule {
    private MyRewardContract.View view;

    /**
     * 构建MyRewardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyRewardModule(MyRewardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyRewardContract.View provideMyRewardView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MyRewardContract.Model provideMyRewardModel(MyRewardModel model) {
        return model;
    }
}
