package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.AddAddressActivityContract;
import com.brisario.brisario.mvp.model.AddAddressActivityModel;

import dagger.Provides;

/**
 * ================================================
 * Dagger2 用来向 {@link AddAddressActivity} 提供初始i数据的 (由于这里只是个 Module, 并不是 Component,
 * 所以不需要 {@link AddAddressActivityComponent} 来注入, 只需要提供给 {@link AddAddressActivityComponent} 中的某一个 Module 的 {@link Provides}
 * 方法即可,当然你也可以无视这里的规范,自己乱来)
 */
@dagger.Module
public class AddAddressActivityModule {
    /**
     * Held only so it can be handed out as the View binding. It is set once in the constructor.
     */
    private AddAddressActivityContract.View view;

    /**
     * 构建AddAddressActivityModule时,将AddAddressActivityContract.View传入
     *
     * @param view
     */
    public AddAddressActivityModule(AddAddressActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddAddressActivityContract.View provideAddAddressActivityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddAddressActivityContract.Model provideAddAddressActivityModel(AddAddressActivityModel model) {
        return model;
    }
}
