/*
 * Holds the team screen's view given at construction and provides it, plus MyTeamModel bound to
 * the contract's Model interface, as activity-scoped bindings for the presenter.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.MyTeamContract;
import com.brisario.brisario.mvp.model.MyTeamModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyTeamModule {
    /**
     * Assigned once in the constructor and returned unchanged by provideMyTeamView.
     */
    private MyTeamContract.View view;

    /**
     * 构建MyTeamModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyTeamModule(MyTeamContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyTeamContract.View provideMyTeamView() {
        return this.view;
    }


    /**
     * Binds the concrete model to the Model interface the presenter asks for.
     */
    @ActivityScope
    @Provides
    MyTeamContract.Model provideMyTeamModel(MyTeamModel model) {
        return model;
    }
}
