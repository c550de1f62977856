/*
 * Dagger component for personal information management, combining AppComponent with UserMagModule
 * so that two activities share one binding setup.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.UserMagModule;
import com.brisario.brisario.mvp.ui.activity.MsgEdActivity;
import com.brisario.brisario.mvp.ui.activity.UserMsgActivity;

import dagger.Component;

/**
 * ================================================
 * 展示 个人信息管理
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserMagModule.class)
public interface UserMagComponent {
    void inject(UserMsgActivity activity);
    void inject(MsgEdActivity activity);
}
