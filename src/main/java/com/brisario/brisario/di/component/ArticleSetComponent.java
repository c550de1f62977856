/*
 * One ActivityScope component, built from ArticleSetModule and AppComponent, serves two activities
 * and two fragments. Each inject overload fills the fields of its own target. Scoped objects are
 * shared only among targets injected from the same component instance.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.ArticleSetModule;
import com.brisario.brisario.mvp.ui.activity.ArticleSetActivity;
import com.brisario.brisario.mvp.ui.activity.QualityLifeSetActivity;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.ArticleSetFragment;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.QualityLifeSetFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ArticleSetModule.class)
public interface ArticleSetComponent {
    void inject(ArticleSetActivity activity);
    void inject(QualityLifeSetActivity activity);
    void inject(QualityLifeSetFragment fragment);
    void inject(ArticleSetFragment fragment);
  }
