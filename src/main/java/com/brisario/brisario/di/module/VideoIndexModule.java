/*
 * Dagger module binding VideoIndexContract.View to the view passed to its constructor and
 * VideoIndexContract.Model to an injected VideoIndexModel, both in ActivityScope.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.VideoIndexContract;
import com.brisario.brisario.mvp.model.VideoIndexModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoIndexModule {
    private VideoIndexContract.View view;

    public VideoIndexModule(VideoIndexContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoIndexContract.View provideVideoIndexView() {
        // Returns the constructor's reference unchanged, null included, so any null check happens
        // only in the view factory.
        return this.view;
    }


    @ActivityScope
    @Provides
    VideoIndexContract.Model provideVideoIndexModel(VideoIndexModel model) {
        return model;
    }
}
