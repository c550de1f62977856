/*
 * Dagger module that binds UserCancellationContract.View to the view given at construction and
 * UserCancellationContract.Model to an injected UserCancellationModel, both marked ActivityScope.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.UserCancellationContract;
import com.brisario.brisario.mvp.model.UserCancellationModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UserCancellationModule {
    private UserCancellationContract.View view;

    /**
     * 构建UserCancellationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UserCancellationModule(UserCancellationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserCancellationContract.View provideUserCancellationView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    UserCancellationContract.Model provideUserCancellationModel(UserCancellationModel model) {
        return model;
    }
}
