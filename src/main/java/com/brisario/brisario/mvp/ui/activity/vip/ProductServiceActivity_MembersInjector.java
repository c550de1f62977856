/*
 * Dagger injector for ProductServiceActivity: keeps the presenter provider and, when asked to
 * inject, gets a presenter from it and passes it on to set the activity's mPresenter.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.ProductServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductServiceActivity_MembersInjector implements MembersInjector<ProductServiceActivity> {
  private final Provider<ProductServicePresenter> mPresenterProvider;

  public ProductServiceActivity_MembersInjector(Provider<ProductServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductServiceActivity> create(
      Provider<ProductServicePresenter> mPresenterProvider) {
    return new ProductServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductServiceActivity instance) {
    // Each injection calls get() on the provider once and stores the result through the base
    // activity's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
