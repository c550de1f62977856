/*
 * Binds the Timeline contract types: the view passed to the constructor is returned unchanged, and
 * the model interface is met by an injected TimelineModel.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.TimelineContract;
import com.brisario.brisario.mvp.model.TimelineModel;

import dagger.Module;
import dagger.Provides;

@Module
//构建Timeline的Module,此类不能脱离UI去动态注册Module
public class TimelineModule {
    private TimelineContract.View view;

    /**
     * 构建TimelineModule时，将TimelineContract.View的实现类传进来，这样就可以提供View的实现类给presenter
     */
    public TimelineModule(TimelineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TimelineContract.View provideTimelineView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TimelineContract.Model provideTimelineModel(TimelineModel model) {
        return model;
    }
}
