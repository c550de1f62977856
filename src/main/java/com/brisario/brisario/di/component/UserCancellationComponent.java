/*
 * Dagger component for the account cancellation center, built on AppComponent and
 * UserCancellationModule; one graph serves two activities.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.UserCancellationModule;
import com.brisario.brisario.mvp.ui.activity.UserCancellationActivity;
import com.brisario.brisario.mvp.ui.activity.UserCheckActivity;

import dagger.Component;

/**
 * ================================================
 * 账户注销中心
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserCancellationModule.class)
public interface UserCancellationComponent {
    void inject(UserCancellationActivity activity);
    void inject(UserCheckActivity activity);
}
