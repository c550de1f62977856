/*
 * Dagger component that injects both the first-step activity and its fragment from
 * FirstStepModule, with app-wide objects supplied by the required AppComponent.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.FirstStepModule;
import com.brisario.brisario.mvp.ui.activity.create.FirstStepActivity;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.FirstStepFragment;

import dagger.Component;

/**
 * @describe 描述：第一步
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FirstStepModule.class)
public interface FirstStepComponent {
    void inject(FirstStepActivity activity);

    /**
     * The fragment shares the activity's scoped instances only if it is injected by the same
     * component instance.
     */
    void inject(FirstStepFragment fragment);
}
