/*
 * Dagger component that fills SendMsgLawyerActivity's injected members from AppComponent and
 * SendMsgLawyerModule; each built instance keeps its own @ActivityScope bindings.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.SendMsgLawyerModule;
import com.brisario.brisario.mvp.ui.activity.SendMsgLawyerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SendMsgLawyerModule.class)
public interface SendMsgLawyerComponent {
    void inject(SendMsgLawyerActivity activity);
}
