package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.AnalysisActivityContract;
import com.brisario.brisario.mvp.model.AnalysisActivityModel;

import dagger.Provides;

/**
 * ================================================
 * Dagger2 用来向 {@link AnalysisActivity} 提供初始i数据的 (由于这里只是个 Module, 并不是 Component,
 * 所以不需要 {@link AnalysisActivityComponent} 来注入, 只需要提供给 {@link AnalysisActivityComponent} 中的某一个 Module 的 {@link Provides}
 * 方法即可,当然你也可以无视这里的规范,自己乱来)
 */
@dagger.Module
public class AnalysisActivityModule {
    /**
     * Set once by the constructor and only read by the View provider below.
     */
    private AnalysisActivityContract.View view;

    /**
     * 构建AnalysisActivityModule时,将AnalysisActivityContract.View传入
     *
     * @param view
     */
    public AnalysisActivityModule(AnalysisActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AnalysisActivityContract.View provideAnalysisActivityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AnalysisActivityContract.Model provideAnalysisActivityModel(AnalysisActivityModel model) {
        return model;
    }
}
