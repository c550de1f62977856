/*
 * Dagger component for the user login screen, built on AppComponent's exposed bindings and
 * UserModule, within the activity scope.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.UserModule;
import com.brisario.brisario.mvp.ui.activity.UserLoginActivity;

import dagger.Component;

/**
 * ================================================
 * 用户登录页
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserModule.class)
public interface UserComponent {
    void inject(UserLoginActivity activity);
}
