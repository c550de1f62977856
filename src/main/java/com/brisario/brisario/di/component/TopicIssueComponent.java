/*
 * Dagger component that fills TopicIssueActivity's injected members from AppComponent and
 * TopicIssueModule, with @ActivityScope bindings shared per instance.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.TopicIssueModule;
import com.brisario.brisario.mvp.ui.activity.topic.TopicIssueActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TopicIssueModule.class)
public interface TopicIssueComponent {
    void inject(TopicIssueActivity activity);
}
