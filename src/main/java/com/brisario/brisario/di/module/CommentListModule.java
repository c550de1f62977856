/*
 * Dagger module for the comment list screen: it keeps the View handed to its constructor and binds
 * that View and the concrete CommentListModel to their contract types.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.CommentListContract;
import com.brisario.brisario.mvp.model.CommentListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentListModule {
    private CommentListContract.View view;

    /**
     * 构建CommentListModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象对象使用
     *
     * @param view
     */
    public CommentListModule(CommentListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommentListContract.View provideCommentListView() {
        // Returns the exact constructor argument, so every injection through this binding sees the
        // same View object.
        return this.view;
    }


    @ActivityScope
    @Provides
    CommentListContract.Model provideCommentListModel(CommentListModel model) {
        // Only widens the injected CommentListModel to the Model interface; building the model is
        // left to Dagger's binding for that class.
        return model;
    }
}
