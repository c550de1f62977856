/*
 * Dagger component that injects a JoinCommitteeActivity from JoinCommitteeModule, reaching
 * app-wide objects through the AppComponent it must be built with.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.JoinCommitteeModule;
import com.brisario.brisario.mvp.ui.activity.JoinCommitteeActivity;

import dagger.Component;

/**
 * @describe 描述：申请入驻
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = JoinCommitteeModule.class)
public interface JoinCommitteeComponent {
    void inject(JoinCommitteeActivity activity);
}
