/*
 * Returns the VideoIndexContract.View stored in a VideoIndexModule and refuses null. It is reached
 * through get() on a factory from create(), or through the static proxy method taking the module
 * directly.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.VideoIndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoIndexModule_ProvideVideoIndexViewFactory implements Factory<VideoIndexContract.View> {
    private final VideoIndexModule module;

    public VideoIndexModule_ProvideVideoIndexViewFactory(VideoIndexModule module) {
        this.module = module;
    }

    @Override
    public VideoIndexContract.View get() {
        // Reads the module on every call, and a null view stored there throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.provideVideoIndexView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VideoIndexModule_ProvideVideoIndexViewFactory create(VideoIndexModule module) {
        return new VideoIndexModule_ProvideVideoIndexViewFactory(module);
    }

    public static VideoIndexContract.View proxyProvideVideoIndexView(VideoIndexModule instance) {
        return Preconditions.checkNotNull(instance.provideVideoIndexView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
