/*
 * Dagger component that injects SuccessActivity from AppComponent's bindings plus
 * SuccessActivityModule; @ActivityScope bindings live as long as one built component.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.SuccessActivityModule;
import com.brisario.brisario.mvp.ui.activity.create.SuccessActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SuccessActivityModule.class)
public interface SuccessActivityComponent {
    void inject(SuccessActivity activity);
}
