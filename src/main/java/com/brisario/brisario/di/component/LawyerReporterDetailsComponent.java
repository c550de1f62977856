/*
 * Dagger component whose inject call fills a LawyerReporterDetailsActivity from
 * LawyerReporterDetailsModule, with app-wide objects coming from the AppComponent it must be built
 * with.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.LawyerReporterDetailsModule;
import com.brisario.brisario.mvp.ui.activity.LawyerReporterDetailsActivity;

import dagger.Component;

/**
 * @describe 描述：律师记者详情
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LawyerReporterDetailsModule.class)
public interface LawyerReporterDetailsComponent {
    void inject(LawyerReporterDetailsActivity activity);
}
