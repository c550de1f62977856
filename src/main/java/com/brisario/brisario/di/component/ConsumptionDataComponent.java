/*
 * Dagger component in ActivityScope that combines AppComponent with ConsumptionDataModule to fill
 * the injected fields of ConsumptionDataActivity.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.ConsumptionDataModule;
import com.brisario.brisario.mvp.ui.activity.ConsumptionDataActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ConsumptionDataModule.class)
public interface ConsumptionDataComponent {
    void inject(ConsumptionDataActivity activity);
}
