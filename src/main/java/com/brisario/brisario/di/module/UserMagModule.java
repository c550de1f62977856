/*
 * Dagger module binding UserMagContract.View to the constructor's view and UserMagContract.Model
 * to an injected UserMsgModel, both under ActivityScope.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.UserMagContract;
import com.brisario.brisario.mvp.model.UserMsgModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UserMagModule {
    private UserMagContract.View view;

    public UserMagModule(UserMagContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserMagContract.View provideUserMagView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    UserMagContract.Model provideUserMagModel(UserMsgModel model) {
        return model;
    }
}
