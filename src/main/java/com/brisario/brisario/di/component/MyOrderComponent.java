/*
 * Dagger component that injects the order activity and the order fragment from MyOrderModule, with
 * app-wide objects supplied by the required AppComponent dependency.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.MyOrderModule;
import com.brisario.brisario.mvp.ui.activity.mall.MyOrderActivity;
import com.brisario.brisario.mvp.ui.fragment.MyOrderFragment;

import dagger.Component;

/**
 * @describe 描述：我的订单
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyOrderModule.class)
public interface MyOrderComponent {
    void inject(MyOrderActivity activity);

    /**
     * The fragment sees the activity's scoped instances only when injected through the same
     * component instance.
     */
    void inject(MyOrderFragment fragment);
}
