/*
 * Dagger component that injects a MessageActivity using MessageModule bindings and the objects
 * exposed by the AppComponent it depends on.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.MessageModule;
import com.brisario.brisario.mvp.ui.activity.MessageActivity;

import dagger.Component;

/**
 * @describe 描述：消息列表
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageActivity activity);
}
