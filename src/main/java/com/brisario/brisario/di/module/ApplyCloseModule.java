package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.ApplyCloseContract;
import com.brisario.brisario.mvp.model.ApplyCloseModel;

import dagger.Provides;

/**
 * ================================================
 * Dagger2 用来向 {@link ApplyCloseActivity} 提供初始i数据的 (由于这里只是个 Module, 并不是 Component,
 * 所以不需要 {@link ApplyCloseComponent} 来注入, 只需要提供给 {@link ApplyCloseComponent} 中的某一个 Module 的 {@link Provides}
 * 方法即可,当然你也可以无视这里的规范,自己乱来)
 *
 */
@dagger.Module
public class ApplyCloseModule {
    /**
     * Set once in the constructor; the View provider simply returns it.
     */
    private ApplyCloseContract.View view;

    /**
     * 构建ApplyCloseModule时,将ApplyCloseContract.View传入
     *
     * @param view
     */
    public ApplyCloseModule(ApplyCloseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApplyCloseContract.View provideApplyCloseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ApplyCloseContract.Model provideApplyCloseModel(ApplyCloseModel model) {
        return model;
    }
}
