/*
 * Declares the product list screen's bindings: the View passed in at construction is returned
 * as-is, and the Model is the ProductListActivityModel Dagger builds, exposed through the contract
 * interface.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.ProductListActivityContract;
import com.brisario.brisario.mvp.model.ProductListActivityModel;

import dagger.Provides;

@dagger.Module
//构建ProductListActivity类实例
public class ProductListActivityModule {
    /**
     * Fixed after construction; the module hands it out without any null check, leaving that to
     * the view factory.
     */
    private ProductListActivityContract.View view;

    /**
     * 构建ProductListActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProductListActivityModule(ProductListActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductListActivityContract.View provideProductListActivityView() {
        return this.view;
    }

    /**
     * Dagger injects the ProductListActivityModel argument, so presenters see only the contract's
     * Model type.
     */
    @ActivityScope
    @Provides
    ProductListActivityContract.Model provideProductListActivityModel(ProductListActivityModel model) {
        return model;
    }
}
