/*
 * Dagger component in ActivityScope that takes shared objects from AppComponent and bindings from
 * ComplaintsDetailsModule to fill ComplaintsDetailsActivity.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.ComplaintsDetailsModule;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ComplaintsDetailsModule.class)
public interface ComplaintsDetailsComponent {
    void inject(ComplaintsDetailsActivity activity);
}
