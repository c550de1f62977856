/*
 * Provides the view passed to the constructor and maps the injected WaringListActivityModel to its
 * contract Model type. Both bindings are activity-scoped, so a component of that scope keeps and
 * reuses one instance of each.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.WaringListActivityContract;
import com.brisario.brisario.mvp.model.WaringListActivityModel;

import dagger.Module;
import dagger.Provides;

@Module
//构建WaringListActivity的module
public class WaringListActivityModule {
    private WaringListActivityContract.View view;

    /**
     * 构建WaringListActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WaringListActivityModule(WaringListActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WaringListActivityContract.View provideWaringListActivityView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    WaringListActivityContract.Model provideWaringListActivityModel(WaringListActivityModel model) {
        return model;
    }
}
