/*
 * Binds the issue fragment's MVP pieces for injection under ActivityScope. The constructor's View
 * is returned as is, and an injected IssueFragmentModel is exposed through the
 * IssueFragmentContract.Model interface.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.IssueFragmentContract;
import com.brisario.brisario.mvp.model.IssueFragmentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class IssueFragmentModule {
    private IssueFragmentContract.View view;

    /**
     * 构建IssueFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IssueFragmentModule(IssueFragmentContract.View view) {
        // Not checked for null here; the view factory's checkNotNull is where a null view is
        // rejected.
        this.view = view;
    }

    @ActivityScope
    @Provides
    IssueFragmentContract.View provideIssueFragmentView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    IssueFragmentContract.Model provideIssueFragmentModel(IssueFragmentModel model) {
        return model;
    }
}
