/*
 * Dagger module for the complaint details screen: it keeps the View passed to its constructor and
 * binds both that View and the concrete ComplaintsDetailsModel to their contract types.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.ComplaintsDetailsContract;
import com.brisario.brisario.mvp.model.ComplaintsDetailsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ComplaintsDetailsModule {
    private ComplaintsDetailsContract.View view;

    /**
     * 构建ComplaintsDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象对象使用
     *
     * @param view
     */
    public ComplaintsDetailsModule(ComplaintsDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ComplaintsDetailsContract.View provideComplaintsDetailsView() {
        // Returns the exact View reference the module was built with.
        return this.view;
    }


    @ActivityScope
    @Provides
    ComplaintsDetailsContract.Model provideComplaintsDetailsModel(ComplaintsDetailsModel model) {
        // Only exposes the injected ComplaintsDetailsModel as the Model interface.
        return model;
    }
}
