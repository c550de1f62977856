/*
 * Dagger component that injects the leaderboard activity and two leaderboard fragments from
 * LeaderBoardModule, with app-wide objects supplied by the required AppComponent dependency.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.LeaderBoardModule;
import com.brisario.brisario.mvp.ui.activity.LeaderBoardActivity;
import com.brisario.brisario.mvp.ui.fragment.LeaderBoardFragment;
import com.brisario.brisario.mvp.ui.fragment.LeaderBoardListFragment;

import dagger.Component;

/**
 * @describe 描述：排行榜
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LeaderBoardModule.class)
public interface LeaderBoardComponent {
    void inject(LeaderBoardActivity activity);

    /**
     * The fragments share activity-scoped instances with the activity only when they are injected
     * by that same component instance.
     */
    void inject(LeaderBoardFragment fragment);

    void inject(LeaderBoardListFragment fragment);
}
