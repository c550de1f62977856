/*
 * Dagger component in ActivityScope that joins AppComponent with AskSuccessModule to fill the
 * injected fields of AskSuccessActivity.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.AskSuccessModule;
import com.brisario.brisario.mvp.ui.activity.topic.AskSuccessActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AskSuccessModule.class)
public interface AskSuccessComponent {
    void inject(AskSuccessActivity activity);
}
