/*
 * Dagger component whose inject call fills an EntryProductActivity from EntryProductModule, with
 * app-wide objects coming from the AppComponent passed in at build time.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.EntryProductModule;
import com.brisario.brisario.mvp.ui.activity.vip.EntryProductActivity;

import dagger.Component;

/**
 * @describe 描述：录入商品
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EntryProductModule.class)
public interface EntryProductComponent {
    void inject(EntryProductActivity activity);
}
