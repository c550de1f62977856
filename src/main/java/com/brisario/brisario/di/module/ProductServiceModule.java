/*
 * Declares the product service screen's bindings: the View from the constructor is returned
 * unchanged, and the Model is the ProductServiceModel Dagger constructs, exposed as the contract
 * interface.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.ProductServiceContract;
import com.brisario.brisario.mvp.model.ProductServiceModel;

import dagger.Provides;

@dagger.Module
//构建ProductService类实例
public class ProductServiceModule {
    private ProductServiceContract.View view;

    /**
     * 构建ProductServiceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProductServiceModule(ProductServiceContract.View view) {
        this.view = view;
    }

    /**
     * Hands out the exact object given to the constructor; nothing here checks it for null.
     */
    @ActivityScope
    @Provides
    ProductServiceContract.View provideProductServiceView() {
        return this.view;
    }

    /**
     * Presenters depend on ProductServiceContract.Model, while Dagger injects the concrete
     * ProductServiceModel argument.
     */
    @ActivityScope
    @Provides
    ProductServiceContract.Model provideProductServiceModel(ProductServiceModel model) {
        return model;
    }
}
