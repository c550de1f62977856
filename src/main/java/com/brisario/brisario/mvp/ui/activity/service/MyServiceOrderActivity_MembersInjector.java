/*
 * Sets the presenter on a MyServiceOrderActivity. create wraps a presenter Provider, and each
 * injectMembers call takes one presenter from it and assigns it to the activity's mPresenter
 * through the base activity injector.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.MyServiceOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyServiceOrderActivity_MembersInjector implements MembersInjector<MyServiceOrderActivity> {
  private final Provider<MyServiceOrderPresenter> mPresenterProvider;

  public MyServiceOrderActivity_MembersInjector(Provider<MyServiceOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyServiceOrderActivity> create(Provider<MyServiceOrderPresenter> mPresenterProvider) {
    return new MyServiceOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyServiceOrderActivity instance) {
    // Whether this is a new presenter or a shared one depends on the scope of the provider passed
    // to create.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
