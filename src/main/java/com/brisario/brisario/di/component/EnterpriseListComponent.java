/*
 * Dagger component serving both the enterprise list activity and its fragment from one
 * EnterpriseListModule, with app-wide objects supplied by the required AppComponent dependency.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.EnterpriseListModule;
import com.brisario.brisario.mvp.ui.activity.EnterpriseListActivity;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.EnterpriseListFragment;

import dagger.Component;

/**
 * @describe 描述：企业信息
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EnterpriseListModule.class)
public interface EnterpriseListComponent {
    void inject(EnterpriseListActivity activity);

    /**
     * Activity-scoped bindings are shared with the activity only when this same component instance
     * performs both injections.
     */
    void inject(EnterpriseListFragment fragment);
}
