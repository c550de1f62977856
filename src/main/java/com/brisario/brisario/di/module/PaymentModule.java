/*
 * Declares the payment screen's two bindings: the View passed to the constructor is returned
 * unchanged, and the Model is whichever PaymentModel instance Dagger constructs, exposed under the
 * contract interface.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.PaymentContract;
import com.brisario.brisario.mvp.model.PaymentModel;

import dagger.Provides;

@dagger.Module
//构建Payment类实例
public class PaymentModule {
    private PaymentContract.View view;

    /**
     * 构建PaymentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PaymentModule(PaymentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PaymentContract.View providePaymentView() {
        return this.view;
    }

    /**
     * Binding the concrete PaymentModel to PaymentContract.Model lets presenters depend only on
     * the interface, but Dagger must be able to build PaymentModel itself.
     */
    @ActivityScope
    @Provides
    PaymentContract.Model providePaymentModel(PaymentModel model) {
        return model;
    }
}
