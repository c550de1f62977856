/*
 * Dagger component in ActivityScope that combines AppComponent with CeArticleListModule to fill
 * the injected fields of CeArticleListActivity.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.CeArticleListModule;
import com.brisario.brisario.mvp.ui.activity.list.CeArticleListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CeArticleListModule.class)
public interface CeArticleListComponent {
    void inject(CeArticleListActivity activity);
}
