/*
 * Binds the leaderboard screen for injection under ActivityScope. The constructor's View is handed
 * out as is, and an injected LeaderBoardModel is exposed as LeaderBoardContract.Model.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.LeaderBoardContract;
import com.brisario.brisario.mvp.model.LeaderBoardModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LeaderBoardModule {
    private LeaderBoardContract.View view;

    /**
     * 构建LeaderBoardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LeaderBoardModule(LeaderBoardContract.View view) {
        // Not checked for null; the view factory's checkNotNull is where a null view fails.
        this.view = view;
    }

    @ActivityScope
    @Provides
    LeaderBoardContract.View provideLeaderBoardView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LeaderBoardContract.Model provideLeaderBoardModel(LeaderBoardModel model) {
        return model;
    }
}
