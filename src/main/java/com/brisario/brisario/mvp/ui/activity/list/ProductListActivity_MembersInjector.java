/*
 * Fills a ProductListActivity's presenter field from a Dagger provider. create wraps a provider in
 * a new injector, and each injectMembers call asks the provider for a presenter and passes it to
 * BaseXfbActivity_MembersInjector.injectMPresenter, which sets the field on the given instance.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import com.brisario.brisario.mvp.presenter.ProductListActivityPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListActivity_MembersInjector implements MembersInjector<ProductListActivity> {
    private final Provider<ProductListActivityPresenter> mPresenterProvider;

    public ProductListActivity_MembersInjector(Provider<ProductListActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ProductListActivity> create(
            Provider<ProductListActivityPresenter> mPresenterProvider) {
        return new ProductListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ProductListActivity instance) {
        BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
