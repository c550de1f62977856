/*
 * Binds the TopicIssue contract types: the view given at construction is returned unchanged, and
 * the model interface is met by an injected TopicIssueModel.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.TopicIssueContract;
import com.brisario.brisario.mvp.model.TopicIssueModel;

import dagger.Module;
import dagger.Provides;

@Module
//构建TopicIssue的Module,此类不能脱离UI去动态注册Module
public class TopicIssueModule {
    private TopicIssueContract.View view;

    /**
     * 构建TopicIssueModule时，将TopicIssueContract.View的实现类传进来，这样就可以提供View的实现类给presenter
     */
    public TopicIssueModule(TopicIssueContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TopicIssueContract.View provideTopicIssueView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TopicIssueContract.Model provideTopicIssueModel(TopicIssueModel model) {
        return model;
    }
}
