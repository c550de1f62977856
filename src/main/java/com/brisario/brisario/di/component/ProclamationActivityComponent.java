/*
 * Dagger component shared by ProclamationActivity and two fragments, all drawing on AppComponent
 * and ProclamationActivityModule. @ActivityScope bindings are shared only when one component
 * instance injects them.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.ProclamationActivityModule;
import com.brisario.brisario.mvp.ui.activity.ProclamationActivity;
import com.brisario.brisario.mvp.ui.fragment.ProclamationFragment;
import com.brisario.brisario.mvp.ui.fragment.topic.ProclamationTopicFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProclamationActivityModule.class)
public interface ProclamationActivityComponent {
    /**
     * Java picks the inject overload from the argument's static type.
     */
    void inject(ProclamationActivity activity);
    void inject(ProclamationFragment fragment);
    void inject(ProclamationTopicFragment fragment);
}
