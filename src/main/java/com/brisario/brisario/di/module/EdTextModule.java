/*
 * Supplies Dagger with the EdText contract's View, taken from the constructor argument, and its
 * concrete EdTextModel under the contract interface.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.EdTextContract;
import com.brisario.brisario.mvp.model.EdTextModel;

import dagger.Module;
import dagger.Provides;

@Module
public class EdTextModule {
    private EdTextContract.View view;

    /**
     * 构建EdTextModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public EdTextModule(EdTextContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EdTextContract.View provideEdTextView() {
        return this.view;
    }


    /**
     * Passes the model through unchanged; it only binds the class to the interface.
     */
    @ActivityScope
    @Provides
    EdTextContract.Model provideEdTextModel(EdTextModel model) {
        return model;
    }
}
