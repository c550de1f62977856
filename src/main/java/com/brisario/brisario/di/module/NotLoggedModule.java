/*
 * Keeps the not-logged-in screen's view passed at construction and provides it, plus
 * NotLoggedModel bound to the contract's Model interface, as activity-scoped bindings for the
 * presenter.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.NotLoggedContract;
import com.brisario.brisario.mvp.model.NotLoggedModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NotLoggedModule {
    /**
     * Assigned once in the constructor; a null here fails later in the view factory's null check.
     */
    private NotLoggedContract.View view;

    /**
     * 构建NotLoggedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NotLoggedModule(NotLoggedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NotLoggedContract.View provideNotLoggedView() {
        return this.view;
    }


    /**
     * Exposes the concrete model under the contract's Model interface.
     */
    @ActivityScope
    @Provides
    NotLoggedContract.Model provideNotLoggedModel(NotLoggedModel model) {
        return model;
    }
}
