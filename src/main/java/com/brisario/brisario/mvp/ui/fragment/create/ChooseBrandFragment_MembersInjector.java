/*
 * Sets a ChooseBrandFragment's presenter to a CreateComplainPresenter taken from the provider on
 * each injectMembers call, passed through the base-fragment injector, which assigns mPresenter.
 */
package com.brisario.brisario.mvp.ui.fragment.create;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.CreateComplainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseBrandFragment_MembersInjector implements MembersInjector<ChooseBrandFragment> {
  private final Provider<CreateComplainPresenter> mPresenterProvider;

  public ChooseBrandFragment_MembersInjector(Provider<CreateComplainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseBrandFragment> create(
      Provider<CreateComplainPresenter> mPresenterProvider) {
    return new ChooseBrandFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseBrandFragment instance) {
    // The presenter type is the same one EditContentFragment is injected with; whether both get
    // one instance depends on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
