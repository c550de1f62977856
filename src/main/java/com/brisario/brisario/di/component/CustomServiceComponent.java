/*
 * Dagger component in ActivityScope that combines AppComponent with CustomServiceModule to fill
 * the injected fields of CustomServiceActivity.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.CustomServiceModule;
import com.brisario.brisario.mvp.ui.activity.CustomServiceActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CustomServiceModule.class)
public interface CustomServiceComponent {
    void inject(CustomServiceActivity activity);
}
