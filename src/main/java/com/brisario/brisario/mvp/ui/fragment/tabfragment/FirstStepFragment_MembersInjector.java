/*
 * Supplies a FirstStepFragment with its presenter. A stored Provider is asked for one presenter
 * per injectMembers call, and that presenter is handed to
 * BaseFragment_MembersInjector.injectMPresenter together with the fragment.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.FirstStepPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstStepFragment_MembersInjector implements MembersInjector<FirstStepFragment> {
  private final Provider<FirstStepPresenter> mPresenterProvider;

  public FirstStepFragment_MembersInjector(Provider<FirstStepPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FirstStepFragment> create(
      Provider<FirstStepPresenter> mPresenterProvider) {
    return new FirstStepFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider is queried on every call, so injecting two fragments may or may not share an
   * instance, depending on its scope.
   */
  @Override
  public void injectMembers(FirstStepFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
