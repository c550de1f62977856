/*
 * Keeps the topic answer list screen's view passed in at construction and offers it, with
 * MyTopicAnswerListModel bound to the contract's Model interface, as activity-scoped bindings that
 * the presenter receives.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.MyTopicAnswerListContract;
import com.brisario.brisario.mvp.model.MyTopicAnswerListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyTopicAnswerListModule {
    /**
     * Written once by the constructor; a null here is only caught when the view factory checks the
     * provided value.
     */
    private MyTopicAnswerListContract.View view;

    /**
     * 构建MyTopicAnswerListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyTopicAnswerListModule(MyTopicAnswerListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyTopicAnswerListContract.View provideMyTopicAnswerListView() {
        return this.view;
    }


    /**
     * Lets callers depend on the Model interface while the concrete MyTopicAnswerListModel is what
     * gets supplied.
     */
    @ActivityScope
    @Provides
    MyTopicAnswerListContract.Model provideMyTopicAnswerListModel(MyTopicAnswerListModel model) {
        return model;
    }
}
