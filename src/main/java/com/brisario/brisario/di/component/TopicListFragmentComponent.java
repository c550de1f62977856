/*
 * Dagger component that injects AttentionFragment, QAFragment and TopicListFragment from
 * AppComponent and TopicListFragmentModule. The overload is chosen by the argument's static type,
 * and each built instance keeps its own @ActivityScope bindings.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.TopicListFragmentModule;
import com.brisario.brisario.mvp.ui.fragment.AttentionFragment;
import com.brisario.brisario.mvp.ui.fragment.QAFragment;
import com.brisario.brisario.mvp.ui.fragment.topic.TopicListFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TopicListFragmentModule.class)
public interface TopicListFragmentComponent {
    void inject(AttentionFragment fragment);
    void inject(QAFragment fragment);
    void inject(TopicListFragment fragment);
}
