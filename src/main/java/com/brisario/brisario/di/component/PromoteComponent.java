/*
 * Dagger component that fills PromoteActivity's injected members from AppComponent and
 * PromoteModule, with @ActivityScope bindings shared per instance.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.PromoteModule;
import com.brisario.brisario.mvp.ui.activity.PromoteActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PromoteModule.class)
public interface PromoteComponent {
    void inject(PromoteActivity activity);
}
