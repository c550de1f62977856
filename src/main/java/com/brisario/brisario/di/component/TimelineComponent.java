/*
 * Dagger component that injects TimelineActivity from AppComponent and TimelineModule; each built
 * instance keeps its own @ActivityScope bindings.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.TimelineModule;
import com.brisario.brisario.mvp.ui.activity.TimelineActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TimelineModule.class)
public interface TimelineComponent {
    void inject(TimelineActivity activity);
}
