/*
 * Dagger component whose inject call fills an InformationFragment from InformationModule, reaching
 * app-wide objects through the AppComponent that must be supplied when building it.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.InformationModule;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.InformationFragment;

import dagger.Component;

/**
 * @describe 描述：资讯Framgnet
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InformationModule.class)
public interface InformationComponent {
    void inject(InformationFragment fragment);
}
