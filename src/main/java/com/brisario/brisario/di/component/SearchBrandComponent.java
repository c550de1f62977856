/*
 * Dagger component that injects SearchBrandActivity from AppComponent's bindings plus
 * SearchBrandModule; each built instance holds its own @ActivityScope bindings.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.SearchBrandModule;
import com.brisario.brisario.mvp.ui.activity.create.SearchBrandActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchBrandModule.class)
public interface SearchBrandComponent {
    void inject(SearchBrandActivity activity);
}
