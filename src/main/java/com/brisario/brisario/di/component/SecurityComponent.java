/*
 * Dagger component that injects both SecurityActivity and UserSetActivity from AppComponent and
 * SecurityModule. @ActivityScope bindings are shared only when one instance serves both screens.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.SecurityModule;
import com.brisario.brisario.mvp.ui.activity.SecurityActivity;
import com.brisario.brisario.mvp.ui.activity.UserSetActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SecurityModule.class)
public interface SecurityComponent {
    void inject(SecurityActivity activity);
    void inject(UserSetActivity activity);
}
