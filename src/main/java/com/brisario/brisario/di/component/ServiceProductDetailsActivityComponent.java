/*
 * Dagger component serving ServiceCommentActivity and ServiceProductDetailsActivity with
 * AppComponent's bindings and ServiceProductDetailsActivityModule. The inject overload is chosen
 * by the argument's static type, and @ActivityScope bindings last per component instance.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.ServiceProductDetailsActivityModule;
import com.brisario.brisario.mvp.ui.activity.service.ServiceCommentActivity;
import com.brisario.brisario.mvp.ui.activity.service.ServiceProductDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ServiceProductDetailsActivityModule.class)
public interface ServiceProductDetailsActivityComponent {
    void inject(ServiceCommentActivity activity);
    void inject(ServiceProductDetailsActivity activity);
}
