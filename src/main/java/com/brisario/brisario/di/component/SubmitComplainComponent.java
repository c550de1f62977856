/*
 * Dagger component that fills SubmitComplainActivity's injected members from AppComponent and
 * SubmitComplainModule; each built instance holds its own @ActivityScope bindings.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.SubmitComplainModule;
import com.brisario.brisario.mvp.ui.activity.create.SubmitComplainActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SubmitComplainModule.class)
public interface SubmitComplainComponent {
    void inject(SubmitComplainActivity activity);
}
