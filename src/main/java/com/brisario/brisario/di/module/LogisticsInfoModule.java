/*
 * Binds the logistics-info screen for injection under ActivityScope. The View given to the
 * constructor is returned unchanged, and an injected LogisticsInfoModel is exposed through the
 * LogisticsInfoContract.Model interface.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.LogisticsInfoContract;
import com.brisario.brisario.mvp.model.LogisticsInfoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LogisticsInfoModule {
    private LogisticsInfoContract.View view;

    /**
     * 构建LogisticsInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LogisticsInfoModule(LogisticsInfoContract.View view) {
        // Stored without a null check and handed out as is by provideLogisticsInfoView.
        this.view = view;
    }

    @ActivityScope
    @Provides
    LogisticsInfoContract.View provideLogisticsInfoView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LogisticsInfoContract.Model provideLogisticsInfoModel(LogisticsInfoModel model) {
        return model;
    }
}
