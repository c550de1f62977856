/*
 * Dagger component that fills SimilarComplainActivity's injected members from AppComponent and
 * SimilarComplainModule; each built instance keeps its own @ActivityScope bindings.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.SimilarComplainModule;
import com.brisario.brisario.mvp.ui.activity.SimilarComplainActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SimilarComplainModule.class)
public interface SimilarComplainComponent {
    void inject(SimilarComplainActivity activity);
}
