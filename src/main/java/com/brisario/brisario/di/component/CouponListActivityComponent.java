/*
 * Dagger component in ActivityScope that takes shared objects from AppComponent and bindings from
 * CouponListActivityModule to fill CouponListActivity.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.CouponListActivityModule;
import com.brisario.brisario.mvp.ui.activity.service.CouponListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CouponListActivityModule.class)
public interface CouponListActivityComponent {
    void inject(CouponListActivity activity);
}
