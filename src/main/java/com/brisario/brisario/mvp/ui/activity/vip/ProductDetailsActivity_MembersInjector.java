/*
 * Supplies the activity's presenter when the activity is injected. Each injectMembers call asks
 * the provider for a presenter and hands it to the base activity's presenter setter.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.ProductDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsActivity_MembersInjector implements MembersInjector<ProductDetailsActivity> {
  private final Provider<ProductDetailsPresenter> mPresenterProvider;

  public ProductDetailsActivity_MembersInjector(Provider<ProductDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductDetailsActivity> create(
      Provider<ProductDetailsPresenter> mPresenterProvider) {
    return new ProductDetailsActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    // How many presenter instances exist depends on the provider's scope; this call just takes
    // whatever get() returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
