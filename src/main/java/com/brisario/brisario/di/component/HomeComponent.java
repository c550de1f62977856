/*
 * Dagger component that lets nine screens, six fragments and three activities, take their
 * dependencies from the single HomeListModule plus the app-wide AppComponent it must be built
 * with. Because all of them share one module, any change to HomeListModule's bindings affects
 * every target listed here. Each inject call fills only the @Inject members of the object passed
 * in.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.HomeListModule;
import com.brisario.brisario.mvp.ui.activity.ActivityList;
import com.brisario.brisario.mvp.ui.activity.ComplainDataActivity;
import com.brisario.brisario.mvp.ui.activity.NewIndexActivity;
import com.brisario.brisario.mvp.ui.fragment.recommend.ComplainListFragment;
import com.brisario.brisario.mvp.ui.fragment.recommend.ComplainListFragment2;
import com.brisario.brisario.mvp.ui.fragment.recommend.DynamicFragment;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.IndexFragment;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.NewIndexFragment;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.UserCenterFragment;

import dagger.Component;

/**
 * ActivityScope gives one scoped instance per built component, so separate screens that each build
 * their own HomeComponent do not share those instances.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeListModule.class)
public interface HomeComponent {
    void inject(IndexFragment fragment);

    void inject(ComplainListFragment fragment);

    void inject(NewIndexFragment fragment);

    void inject(NewIndexActivity activity);

    void inject(UserCenterFragment fragment);

    void inject(ComplainListFragment2 fragment);

    void inject(DynamicFragment fragment);

    void inject(ComplainDataActivity activity);

    void inject(ActivityList activity);
}
