/*
 * Dagger component in ActivityScope that joins AppComponent with ApplyCloseModule to fill the
 * injected fields of ApplyCloseActivity.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.ApplyCloseModule;
import com.brisario.brisario.mvp.ui.activity.ApplyCloseActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ApplyCloseModule.class)
public interface ApplyCloseComponent {
    void inject(ApplyCloseActivity activity);
}
