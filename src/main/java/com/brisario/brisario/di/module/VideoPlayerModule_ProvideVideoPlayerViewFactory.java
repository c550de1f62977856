/*
 * Hands out the VideoPlayerContract.View from a VideoPlayerModule and refuses null. It is reached
 * via get() on a factory built by create(), or via the static proxy method that takes the module
 * as an argument.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.VideoPlayerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlayerModule_ProvideVideoPlayerViewFactory implements Factory<VideoPlayerContract.View> {
    private final VideoPlayerModule module;

    public VideoPlayerModule_ProvideVideoPlayerViewFactory(VideoPlayerModule module) {
        this.module = module;
    }

    @Override
    public VideoPlayerContract.View get() {
        // A null from the module throws NullPointerException with this message instead of reaching
        // the caller.
        return Preconditions.checkNotNull(module.provideVideoPlayerView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VideoPlayerModule_ProvideVideoPlayerViewFactory create(VideoPlayerModule module) {
        return new VideoPlayerModule_ProvideVideoPlayerViewFactory(module);
    }

    public static VideoPlayerContract.View proxyProvideVideoPlayerView(VideoPlayerModule instance) {
        return Preconditions.checkNotNull(instance.provideVideoPlayerView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
