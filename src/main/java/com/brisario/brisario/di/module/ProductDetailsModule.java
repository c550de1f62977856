/*
 * Declares the product details screen's bindings: the View from the constructor is provided
 * unchanged, and the Model is the ProductDetailsModel Dagger builds, exposed as the contract
 * interface.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.ProductDetailsContract;
import com.brisario.brisario.mvp.model.ProductDetailsModel;

import dagger.Provides;

@dagger.Module
//构建ProductDetails类实例
public class ProductDetailsModule {
    private ProductDetailsContract.View view;

    /**
     * 构建ProductDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProductDetailsModule(ProductDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductDetailsContract.View provideProductDetailsView() {
        return this.view;
    }

    /**
     * Lets presenters ask for ProductDetailsContract.Model while Dagger supplies the concrete
     * ProductDetailsModel as the argument.
     */
    @ActivityScope
    @Provides
    ProductDetailsContract.Model provideProductDetailsModel(ProductDetailsModel model) {
        return model;
    }
}
