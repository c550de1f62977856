/*
 * Dagger component that injects a LogisticsInfoActivity from LogisticsInfoModule, reaching
 * app-wide objects through the AppComponent it must be built with.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.LogisticsInfoModule;
import com.brisario.brisario.mvp.ui.activity.mall.LogisticsInfoActivity;

import dagger.Component;

/**
 * @describe 描述：物流信息
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LogisticsInfoModule.class)
public interface LogisticsInfoComponent {
    void inject(LogisticsInfoActivity activity);
}
