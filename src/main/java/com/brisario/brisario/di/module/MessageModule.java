/*
 * Dagger module carrying one screen as MessageContract.View. Both providers are @ActivityScope, so
 * each component instance hands out one view and one MessageModel, which Dagger builds and passes
 * to provideMessageModel.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.MessageContract;
import com.brisario.brisario.mvp.model.MessageModel;

import dagger.Module;
import dagger.Provides;

/** Hands the screen in as the MessageContract.View and binds MessageModel as its Model. */
@Module
public class MessageModule {
    private MessageContract.View view;

    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageContract.View provideMessageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MessageContract.Model provideMessageModel(MessageModel model) {
        return model;
    }
}
