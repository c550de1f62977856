/*
 * One ActivityScope component, built from CreateComplainModule and AppComponent, fills two
 * activities and two fragments through separate inject overloads. Scoped objects are shared only
 * among targets injected from the same component instance.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.CreateComplainModule;
import com.brisario.brisario.mvp.ui.activity.CreateComplainActivity;
import com.brisario.brisario.mvp.ui.activity.CreateComplainActivityF;
import com.brisario.brisario.mvp.ui.fragment.create.ChooseBrandFragment;
import com.brisario.brisario.mvp.ui.fragment.create.EditContentFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreateComplainModule.class)
public interface CreateComplainComponent {
    void inject(CreateComplainActivity activity);
    void inject(CreateComplainActivityF activity);
    void inject(ChooseBrandFragment fragment);
    void inject(EditContentFragment fragment);
}
