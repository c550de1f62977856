/*
 * Dagger members injector that gives the fragment its presenter: create wraps a provider, and
 * injectMembers takes a CommonPresenter from it and assigns it through the base fragment's
 * injector.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewIndexFragment_MembersInjector implements MembersInjector<NewIndexFragment> {
  private final Provider<CommonPresenter> mPresenterProvider;

  public NewIndexFragment_MembersInjector(Provider<CommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewIndexFragment> create(
      Provider<CommonPresenter> mPresenterProvider) {
    return new NewIndexFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewIndexFragment instance) {
    // Calls get on every injection. Whether that returns a shared or a new presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
