/*
 * Binds the join-committee screen for injection under ActivityScope. The View passed in is handed
 * out unchanged, and an injected JoinCommitteeModel is exposed as JoinCommitteeContract.Model.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.JoinCommitteeContract;
import com.brisario.brisario.mvp.model.JoinCommitteeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class JoinCommitteeModule {
    private JoinCommitteeContract.View view;

    /**
     * 构建JoinCommitteeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public JoinCommitteeModule(JoinCommitteeContract.View view) {
        // A null view is accepted here and only fails when the view factory's checkNotNull sees
        // it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    JoinCommitteeContract.View provideJoinCommitteeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    JoinCommitteeContract.Model provideJoinCommitteeModel(JoinCommitteeModel model) {
        return model;
    }
}
