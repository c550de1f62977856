/*
 * Dagger component that injects PointsMallActivity from AppComponent and PointsMallModule; each
 * built instance holds its own @ActivityScope bindings.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.PointsMallModule;
import com.brisario.brisario.mvp.ui.activity.mall.PointsMallActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PointsMallModule.class)
public interface PointsMallComponent {
    void inject(PointsMallActivity activity);
}
