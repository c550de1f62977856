/*
 * Dagger component for the topic tag screen: it draws on AppComponent's exposed bindings plus
 * TopicTagModule, under the activity scope.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.TopicTagModule;
import com.brisario.brisario.mvp.ui.activity.topic.TopicTagActivity;

import dagger.Component;

/**
 * ================================================
 * 主题标签页
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = TopicTagModule.class)
public interface TopicTagComponent {
    void inject(TopicTagActivity activity);
}
