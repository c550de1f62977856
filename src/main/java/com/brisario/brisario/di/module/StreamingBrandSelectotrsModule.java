/*
 * Binds the View and Model for the streaming-brand selection screen. The View is the constructor
 * argument, returned as is. The injected StreamingBrandSelectotrsModel is exposed unchanged
 * through its contract interface, so no new objects are built here.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.StreamingBrandSelectotrsContract;
import com.brisario.brisario.mvp.model.StreamingBrandSelectotrsModel;

import dagger.Provides;

@dagger.Module
public class StreamingBrandSelectotrsModule {
    /**
     * Kept once set; a null from the constructor is only detected when the View binding is
     * requested.
     */
    private StreamingBrandSelectotrsContract.View view;

    /**
     * 构建StreamingBrandSelectotrsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StreamingBrandSelectotrsModule(StreamingBrandSelectotrsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StreamingBrandSelectotrsContract.View provideStreamingBrandSelectotrsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StreamingBrandSelectotrsContract.Model provideStreamingBrandSelectotrsModel(StreamingBrandSelectotrsModel model) {
        // Only widens the type, so the Model the contract sees is the very instance that was
        // injected.
        return model;
    }
}
