/*
 * Dagger module for a shared list screen: it keeps the View passed to its constructor and binds
 * that View and the concrete CommonListModel to the CommonListContract interfaces.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.CommonListContract;
import com.brisario.brisario.mvp.model.CommonListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CommonListModule {
    private CommonListContract.View view;

    /**
     * 构建CommonListModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象对象使用
     *
     * @param view
     */
    public CommonListModule(CommonListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommonListContract.View provideCommonView() {
        // Returns the View stored at construction, so that View must exist before the module is
        // created.
        return this.view;
    }


    @ActivityScope
    @Provides
    CommonListContract.Model provideComminModel(CommonListModel model) {
        // Returns the injected CommonListModel as the Model interface; the model itself is built
        // through Dagger's binding for that class.
        return model;
    }
}
