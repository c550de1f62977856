package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.MyServiceOrderContract;
import com.brisario.brisario.mvp.model.MyServiceOrderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyServiceOrderModule {
    /**
     * Set only by the constructor; a null stored here surfaces as a NullPointerException in the
     * view factory's null check.
     */
    private MyServiceOrderContract.View view;

    /**
     * 构建MyServiceOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyServiceOrderModule(MyServiceOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyServiceOrderContract.View provideMyServiceOrderView() {
        return this.view;
    }


    /**
     * Exposes the concrete model under the Model interface, so the presenter depends only on the
     * contract.
     */
    @ActivityScope
    @Provides
    MyServiceOrderContract.Model provideMyServiceOrderModel(MyServiceOrderModel model) {
        return model;
    }
}
