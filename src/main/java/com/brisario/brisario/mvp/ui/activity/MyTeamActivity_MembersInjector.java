/*
 * Supplies a MyTeamActivity with its presenter for Dagger: each injectMembers call takes a new
 * value from the given provider and stores it through the base activity's injector.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.MyTeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeamActivity_MembersInjector implements MembersInjector<MyTeamActivity> {
  private final Provider<MyTeamPresenter> mPresenterProvider;

  public MyTeamActivity_MembersInjector(Provider<MyTeamPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyTeamActivity> create(Provider<MyTeamPresenter> mPresenterProvider) {
    return new MyTeamActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyTeamActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
