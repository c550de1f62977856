/*
 * Supplies the VideoIndexContract.Model binding by fetching a VideoIndexModel from modelProvider
 * and passing it through the module's provideVideoIndexModel, and a null result is refused.
 * create() wires a factory from module and provider, and get() repeats the chain on each lookup.
 * The static proxy method runs the same call and check on a model the caller supplies.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.VideoIndexContract;
import com.brisario.brisario.mvp.model.VideoIndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoIndexModule_ProvideVideoIndexModelFactory implements Factory<VideoIndexContract.Model> {
    private final VideoIndexModule module;
    private final Provider<VideoIndexModel> modelProvider;

    public VideoIndexModule_ProvideVideoIndexModelFactory(VideoIndexModule module, Provider<VideoIndexModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public VideoIndexContract.Model get() {
        // A null result throws NullPointerException with this message, and no value is kept
        // between calls.
        return Preconditions.checkNotNull(module.provideVideoIndexModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VideoIndexModule_ProvideVideoIndexModelFactory create(VideoIndexModule module, Provider<VideoIndexModel> modelProvider) {
        return new VideoIndexModule_ProvideVideoIndexModelFactory(module, modelProvider);
    }

    public static VideoIndexContract.Model proxyProvideVideoIndexModel(VideoIndexModule instance, VideoIndexModel model) {
        return Preconditions.checkNotNull(instance.provideVideoIndexModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
