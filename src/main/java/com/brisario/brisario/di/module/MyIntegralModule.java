/*
 * Wires the integral screen: the constructor's View comes back out as MyIntegralContract.View, and
 * MyIntegralModel, obtained by injection, is offered as MyIntegralContract.Model.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.MyIntegralContract;
import com.brisario.brisario.mvp.model.MyIntegralModel;

import dagger.Module;
import dagger.Provides;

/** Hands the screen in as the MyIntegralContract.View and binds MyIntegralModel as its Model. */
@Module
public class MyIntegralModule {
    /**
     * Read only by provideMyIntegralView.
     */
    private MyIntegralContract.View view;

    public MyIntegralModule(MyIntegralContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyIntegralContract.View provideMyIntegralView() {
        return this.view;
    }

    /**
     * Narrows the concrete model to the contract type, so injection sites ask for the interface.
     */
    @ActivityScope
    @Provides
    MyIntegralContract.Model provideMyIntegralModel(MyIntegralModel model) {
        return model;
    }
}
