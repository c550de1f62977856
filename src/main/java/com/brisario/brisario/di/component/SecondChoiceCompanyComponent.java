/*
 * Dagger component that injects SecondChoiceCompanyActivity using AppComponent's bindings and
 * SecondChoiceCompanyModule; @ActivityScope bindings live as long as one built component.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.SecondChoiceCompanyModule;
import com.brisario.brisario.mvp.ui.activity.create.SecondChoiceCompanyActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SecondChoiceCompanyModule.class)
public interface SecondChoiceCompanyComponent {
    void inject(SecondChoiceCompanyActivity activity);
}
