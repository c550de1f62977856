/*
 * Dagger component that injects StartActivity from AppComponent and StartModule, with
 * @ActivityScope bindings shared within one built instance.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.StartModule;
import com.brisario.brisario.mvp.ui.activity.StartActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StartModule.class)
public interface StartComponent {
    void inject(StartActivity activity);
}
