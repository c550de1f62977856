package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.AnswerDetailsContract;
import com.brisario.brisario.mvp.model.AnswerDetailsModel;

import dagger.Provides;

/**
 * ================================================
 * Dagger2 用来向 {@link AnswerDetailsActivity} 提供初始i数据的 (由于这里只是个 Module, 并不是 Component,
 * 所以不需要 {@link AnswerDetailsComponent} 来注入, 只需要提供给 {@link AnswerDetailsComponent} 中的某一个 Module 的 {@link Provides}
 * 方法即可,当然你也可以无视这里的规范,自己乱来)
 *
 */
@dagger.Module
public class AnswerDetailsModule {
    /**
     * Stored view, set once in the constructor and returned by provideAnswerDetailsView.
     */
    private AnswerDetailsContract.View view;

    /**
     * 构建AnswerDetailsModule时,将AnswerDetailsContract.View传入
     *
     * @param view
     */
    public AnswerDetailsModule(AnswerDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AnswerDetailsContract.View provideAnswerDetailsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AnswerDetailsContract.Model provideAnswerDetailsModel(AnswerDetailsModel model) {
        return model;
    }
}
