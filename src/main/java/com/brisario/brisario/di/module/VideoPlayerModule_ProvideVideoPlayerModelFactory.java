/*
 * Builds the VideoPlayerContract.Model binding: get() pulls a VideoPlayerModel from modelProvider,
 * hands it to the module's provideVideoPlayerModel, and refuses a null result. create() pairs a
 * module with a provider. The static proxy method does the same call and check on a model passed
 * in directly.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.VideoPlayerContract;
import com.brisario.brisario.mvp.model.VideoPlayerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayerModule_ProvideVideoPlayerModelFactory implements Factory<VideoPlayerContract.Model> {
    private final VideoPlayerModule module;
    private final Provider<VideoPlayerModel> modelProvider;

    public VideoPlayerModule_ProvideVideoPlayerModelFactory(VideoPlayerModule module, Provider<VideoPlayerModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public VideoPlayerContract.Model get() {
        // Each call asks modelProvider again and re-invokes the module, so this factory holds no
        // instance. A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideVideoPlayerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VideoPlayerModule_ProvideVideoPlayerModelFactory create(VideoPlayerModule module, Provider<VideoPlayerModel> modelProvider) {
        return new VideoPlayerModule_ProvideVideoPlayerModelFactory(module, modelProvider);
    }

    public static VideoPlayerContract.Model proxyProvideVideoPlayerModel(VideoPlayerModule instance, VideoPlayerModel model) {
        return Preconditions.checkNotNull(instance.provideVideoPlayerModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
