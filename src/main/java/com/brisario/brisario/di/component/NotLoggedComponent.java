/*
 * Dagger component that fills NotLoggedActivity's injected members from AppComponent and
 * NotLoggedModule; each built instance keeps its own @ActivityScope bindings.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.NotLoggedModule;
import com.brisario.brisario.mvp.ui.activity.create.NotLoggedActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NotLoggedModule.class)
public interface NotLoggedComponent {
    void inject(NotLoggedActivity activity);
}
