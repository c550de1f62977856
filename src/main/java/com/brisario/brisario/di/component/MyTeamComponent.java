/*
 * Dagger component that injects a MyTeamActivity using MyTeamModule bindings and the objects
 * exposed by the AppComponent it depends on.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.MyTeamModule;
import com.brisario.brisario.mvp.ui.activity.MyTeamActivity;

import dagger.Component;

/**
 * @describe 描述：我的团队
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyTeamModule.class)
public interface MyTeamComponent {
    void inject(MyTeamActivity activity);
}
