/*
 * Dagger component in ActivityScope that combines AppComponent with AnalysisActivityModule to fill
 * the injected fields of AnalysisActivity.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.AnalysisActivityModule;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.AnalysisActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AnalysisActivityModule.class)
public interface AnalysisActivityComponent {
    void inject(AnalysisActivity activity);
}
