/*
 * Dagger component that injects an InviteFriendsActivity from InviteFriendsModule, reaching
 * app-wide objects through the AppComponent it must be built with.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.InviteFriendsModule;
import com.brisario.brisario.mvp.ui.activity.InviteFriendsActivity;

import dagger.Component;

/**
 * @describe 描述：邀请好友
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InviteFriendsModule.class)
public interface InviteFriendsComponent {
    void inject(InviteFriendsActivity activity);
}
