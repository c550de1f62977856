/*
 * Dagger component that fills RegisterBindActivity's injected members from AppComponent and
 * RegisterBindModule; each built instance keeps its own @ActivityScope bindings.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.RegisterBindModule;
import com.brisario.brisario.mvp.ui.activity.RegisterBindActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisterBindModule.class)
public interface RegisterBindComponent {
    void inject(RegisterBindActivity activity);
}
