/*
 * Dagger component in ActivityScope that takes shared objects from AppComponent and bindings from
 * CouponDetailActivityModule to fill CouponDetailActivity.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.CouponDetailActivityModule;
import com.brisario.brisario.mvp.ui.activity.service.CouponDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CouponDetailActivityModule.class)
public interface CouponDetailActivityComponent {
    void inject(CouponDetailActivity activity);
}
