/*
 * Supplies SimilarComplainActivity's presenter. injectMembers takes a value from the provider on
 * every call and stores it through the base activity's injector, which sets the mPresenter the
 * activity uses.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.SimilarComplainPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimilarComplainActivity_MembersInjector implements MembersInjector<SimilarComplainActivity> {
  private final Provider<SimilarComplainPresenter> mPresenterProvider;

  public SimilarComplainActivity_MembersInjector(
      Provider<SimilarComplainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<SimilarComplainActivity> create(
      Provider<SimilarComplainPresenter> mPresenterProvider) {
    return new SimilarComplainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SimilarComplainActivity instance) {
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
