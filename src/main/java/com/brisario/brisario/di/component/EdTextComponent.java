/*
 * Dagger component that fills the injectable members of an EdTextActivity from EdTextModule plus
 * whatever the required AppComponent dependency exposes.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.EdTextModule;
import com.brisario.brisario.mvp.ui.activity.EdTextActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EdTextModule.class)
public interface EdTextComponent {
    void inject(EdTextActivity activity);
}
