/*
 * Injects the presenter into BaseXfbActivity. injectMembers takes one presenter from the stored
 * provider and assigns it to the activity's mPresenter field. The static create and
 * injectMPresenter methods let callers build the injector or set the field directly.
 */
package com.brisario.brisario.mvp.ui.activity.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseXfbActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseXfbActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseXfbActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseXfbActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseXfbActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseXfbActivity<P> instance) {
    // The provider is asked for a presenter on every call; whether that instance is shared depends
    // on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseXfbActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
