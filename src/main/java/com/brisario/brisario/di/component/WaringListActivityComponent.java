/*
 * Dagger component that groups five screens, three activities and two fragments, under one graph
 * built from AppComponent and WaringListActivityModule, all within the activity scope.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.WaringListActivityModule;
import com.brisario.brisario.mvp.ui.activity.AccountWasCreatedActivity;
import com.brisario.brisario.mvp.ui.activity.ComplaintsRightsActivity;
import com.brisario.brisario.mvp.ui.activity.list.WaringListActivity;
import com.brisario.brisario.mvp.ui.fragment.LifeListFragment;
import com.brisario.brisario.mvp.ui.fragment.topic.WaringListFragment;

import dagger.Component;

/**
 * ================================================
 * 展示 WaringListActivity
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WaringListActivityModule.class)
public interface WaringListActivityComponent {
    void inject(WaringListActivity activity);

    void inject(AccountWasCreatedActivity activity);

    void inject(LifeListFragment fragment);

    void inject(WaringListFragment fragment);

    void inject(ComplaintsRightsActivity activity);
}
