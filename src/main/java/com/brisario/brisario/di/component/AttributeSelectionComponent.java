/*
 * Dagger component in ActivityScope that combines AppComponent with AttributeSelectionModule to
 * fill the injected fields of AttributeSelectionActivity.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.AttributeSelectionModule;
import com.brisario.brisario.mvp.ui.activity.create.AttributeSelectionActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AttributeSelectionModule.class)
public interface AttributeSelectionComponent {
    void inject(AttributeSelectionActivity activity);
}
