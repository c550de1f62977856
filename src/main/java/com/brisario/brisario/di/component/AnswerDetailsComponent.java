/*
 * Dagger component in ActivityScope that combines AppComponent with AnswerDetailsModule to fill
 * the injected fields of AnswerDetailsActivity.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.AnswerDetailsModule;
import com.brisario.brisario.mvp.ui.activity.topic.AnswerDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AnswerDetailsModule.class)
public interface AnswerDetailsComponent {
    void inject(AnswerDetailsActivity activity);
}
