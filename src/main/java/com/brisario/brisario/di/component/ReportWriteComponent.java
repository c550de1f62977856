/*
 * Dagger component that fills ReportWriteActivity's injected members from AppComponent and
 * ReportWriteModule; @ActivityScope bindings are shared within one built component.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.ReportWriteModule;
import com.brisario.brisario.mvp.ui.activity.collection.ReportWriteActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ReportWriteModule.class)
public interface ReportWriteComponent {
    void inject(ReportWriteActivity activity);
}
