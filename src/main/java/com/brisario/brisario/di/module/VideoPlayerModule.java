/*
 * Supplies the video player screen's View, given at construction, and an injected VideoPlayerModel
 * under VideoPlayerContract's View and Model types, both in activity scope.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.VideoPlayerContract;
import com.brisario.brisario.mvp.model.VideoPlayerModel;

import dagger.Module;
import dagger.Provides;

/** Hands the screen in as the VideoPlayerContract.View and binds VideoPlayerModel as its Model. */
@Module
public class VideoPlayerModule {
    /**
     * A null passed to the constructor is returned as-is by provideVideoPlayerView.
     */
    private VideoPlayerContract.View view;

    public VideoPlayerModule(VideoPlayerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoPlayerContract.View provideVideoPlayerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VideoPlayerContract.Model provideVideoPlayerModel(VideoPlayerModel model) {
        // Only narrows the concrete model to its interface.
        return model;
    }
}
