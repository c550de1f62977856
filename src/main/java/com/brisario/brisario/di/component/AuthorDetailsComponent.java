/*
 * Dagger component in ActivityScope that combines AppComponent with AuthorDetailsModule. It serves
 * two activities, AuthorDetailsActivity and QualityLifeDetailsActivity, each through its own
 * inject overload.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.AuthorDetailsModule;
import com.brisario.brisario.mvp.ui.activity.AuthorDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.QualityLifeDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AuthorDetailsModule.class)
public interface AuthorDetailsComponent {
    void inject(AuthorDetailsActivity activity);

    void inject(QualityLifeDetailsActivity activity);
}
