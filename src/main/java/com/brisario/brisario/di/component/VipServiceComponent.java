/*
 * Dagger component for the member service area, joining AppComponent with VipServiceModule; the
 * activity and its two tab fragments each have an inject overload.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.VipServiceModule;
import com.brisario.brisario.mvp.ui.activity.vip.VipServiceActivity;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.ServiceForLifefFragment;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.VipServiceFragment;

import dagger.Component;

/**
 * ================================================
 * 展示 会员服务
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = VipServiceModule.class)
public interface VipServiceComponent {
    void inject(VipServiceActivity activity);

    void inject(VipServiceFragment fragment);

    void inject(ServiceForLifefFragment fragment);
}
