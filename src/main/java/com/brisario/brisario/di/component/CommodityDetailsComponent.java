/*
 * Dagger component in ActivityScope that takes shared objects from AppComponent and bindings from
 * CommodityDetailsModule to fill CommodityDetailsActivity.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.CommodityDetailsModule;
import com.brisario.brisario.mvp.ui.activity.mall.CommodityDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommodityDetailsModule.class)
public interface CommodityDetailsComponent {
    void inject(CommodityDetailsActivity activity);
}
