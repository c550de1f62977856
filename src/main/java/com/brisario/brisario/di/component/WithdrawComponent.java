/*
 * Dagger component for the withdrawal screen, joining AppComponent's exposed bindings with
 * WithdrawModule under the activity scope.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.WithdrawModule;
import com.brisario.brisario.mvp.ui.activity.WithdrawActivity;

import dagger.Component;

/**
 * ================================================
 * 提现
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WithdrawModule.class)
public interface WithdrawComponent {
    void inject(WithdrawActivity activity);
}
