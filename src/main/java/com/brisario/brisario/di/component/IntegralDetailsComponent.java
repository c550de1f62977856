/*
 * Dagger component that injects two integral screens, a details activity and a sorted-details
 * activity, from one IntegralDetailsModule plus the required AppComponent dependency.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.IntegralDetailsModule;
import com.brisario.brisario.mvp.ui.activity.IntegralDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.IntegralSortDetailsActivity;

import dagger.Component;

/**
 * @describe 描述：积分详情
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IntegralDetailsModule.class)
public interface IntegralDetailsComponent {
    void inject(IntegralDetailsActivity activity);

    /**
     * This target needs only the bindings IntegralDetailsModule already provides, since no
     * separate module is declared for it.
     */
    void inject(IntegralSortDetailsActivity integralSortDetailsActivity);
}
