/*
 * Dagger module that returns the view given at construction and passes an injected
 * TopicListFragmentModel through as the contract's Model, both under ActivityScope.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.TopicListFragmentContract;
import com.brisario.brisario.mvp.model.TopicListFragmentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TopicListFragmentModule {
    private TopicListFragmentContract.View view;

    /**
     * 构建TopicListFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TopicListFragmentModule(TopicListFragmentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TopicListFragmentContract.View provideTopicListFragmentView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TopicListFragmentContract.Model provideTopicListFragmentModel(TopicListFragmentModel model) {
        return model;
    }
}
