/*
 * Supplies the fragment's presenter for Dagger: the provider given to the constructor or to create
 * is kept, and each injectMembers call takes a presenter from it and passes it with the fragment
 * to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.VipServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceForLifefFragment_MembersInjector implements MembersInjector<ServiceForLifefFragment> {
  private final Provider<VipServicePresenter> mPresenterProvider;

  public ServiceForLifefFragment_MembersInjector(Provider<VipServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceForLifefFragment> create(
      Provider<VipServicePresenter> mPresenterProvider) {
    return new ServiceForLifefFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceForLifefFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
