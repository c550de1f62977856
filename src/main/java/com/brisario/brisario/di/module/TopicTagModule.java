/*
 * Dagger module binding TopicTagContract.View to the instance passed into its constructor and
 * TopicTagContract.Model to an injected TopicTagModel, each under ActivityScope.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.TopicTagContract;
import com.brisario.brisario.mvp.model.TopicTagModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TopicTagModule {
    private TopicTagContract.View view;

    /**
     * 构建TopicTagModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TopicTagModule(TopicTagContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TopicTagContract.View provideTopicTagView() {
        // Returns the same reference stored by the constructor, so a null given there surfaces
        // later as a NullPointerException from the view factory's check.
        return this.view;
    }


    @ActivityScope
    @Provides
    TopicTagContract.Model provideTopicTagModel(TopicTagModel model) {
        return model;
    }
}
