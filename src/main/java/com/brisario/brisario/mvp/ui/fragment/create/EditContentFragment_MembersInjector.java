/*
 * Sets an EditContentFragment's presenter to a CreateComplainPresenter from the provider each time
 * injectMembers runs, passing it to the base-fragment injector that assigns mPresenter.
 */
package com.brisario.brisario.mvp.ui.fragment.create;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.CreateComplainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditContentFragment_MembersInjector implements MembersInjector<EditContentFragment> {
  private final Provider<CreateComplainPresenter> mPresenterProvider;

  public EditContentFragment_MembersInjector(Provider<CreateComplainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditContentFragment> create(
      Provider<CreateComplainPresenter> mPresenterProvider) {
    return new EditContentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditContentFragment instance) {
    // Scope of the provider decides whether this presenter is the same one ChooseBrandFragment
    // receives.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
