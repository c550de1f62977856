/*
 * Dagger component that fills StreamingBrandActivity's injected members from AppComponent's
 * bindings and StreamingBrandSelectotrsModule; @ActivityScope bindings are shared per built
 * component.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.StreamingBrandSelectotrsModule;
import com.brisario.brisario.mvp.ui.activity.StreamingBrandActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StreamingBrandSelectotrsModule.class)
public interface StreamingBrandSelectotrsComponent {
    void inject(StreamingBrandActivity activity);
}
