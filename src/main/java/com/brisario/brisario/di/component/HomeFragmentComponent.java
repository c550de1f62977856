/*
 * Dagger component whose inject call fills a HomeFragment from HomeFragmentModule, with app-wide
 * objects supplied by the AppComponent dependency given at build time.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.HomeFragmentModule;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.HomeFragment;

import dagger.Component;

/**
 * @describe 描述：主页的Fragment
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeFragmentModule.class)
public interface HomeFragmentComponent {
    void inject(HomeFragment fragment);
}
