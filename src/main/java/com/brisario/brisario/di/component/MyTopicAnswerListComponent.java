/*
 * Dagger component whose inject call fills a MyTopicAnswerListActivity from
 * MyTopicAnswerListModule, with app-wide objects coming from the AppComponent it must be built
 * with.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.MyTopicAnswerListModule;
import com.brisario.brisario.mvp.ui.activity.list.MyTopicAnswerListActivity;

import dagger.Component;

/**
 * @describe 描述：我发的话题答案列表
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyTopicAnswerListModule.class)
public interface MyTopicAnswerListComponent {
    void inject(MyTopicAnswerListActivity activity);
}
