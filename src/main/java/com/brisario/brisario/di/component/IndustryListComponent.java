/*
 * Dagger component that injects an IndustryListActivity from IndustryListModule, reaching app-wide
 * objects through the AppComponent it must be built with.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.IndustryListModule;
import com.brisario.brisario.mvp.ui.activity.list.IndustryListActivity;

import dagger.Component;

/**
 * @describe 描述：个行业列表
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IndustryListModule.class)
public interface IndustryListComponent {
    void inject(IndustryListActivity activity);
}
