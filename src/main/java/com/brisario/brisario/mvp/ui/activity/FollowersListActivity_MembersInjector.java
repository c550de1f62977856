/*
 * Dagger members injector that fills FollowersListActivity's presenter field. It holds a provider
 * of FollowersListPresenter. On each injectMembers call it takes one presenter from that provider
 * and stores it through BaseXfbActivity_MembersInjector, which writes the base class's mPresenter.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.FollowersListPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FollowersListActivity_MembersInjector implements MembersInjector<FollowersListActivity> {
  private final Provider<FollowersListPresenter> mPresenterProvider;

  public FollowersListActivity_MembersInjector(Provider<FollowersListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FollowersListActivity> create(
      Provider<FollowersListPresenter> mPresenterProvider) {
    return new FollowersListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FollowersListActivity instance) {
    // get() runs once per injection; whether it yields a new or a shared presenter depends on how
    // the provider is bound.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
