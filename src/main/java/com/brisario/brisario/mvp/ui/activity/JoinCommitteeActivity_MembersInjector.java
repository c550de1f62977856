/*
 * Supplies a JoinCommitteeActivity with its presenter. Each time injectMembers runs, it takes a
 * JoinCommitteePresenter from the Provider given at construction and stores it through the static
 * helper of the BaseActivity injector.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.JoinCommitteePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoinCommitteeActivity_MembersInjector implements MembersInjector<JoinCommitteeActivity> {
  private final Provider<JoinCommitteePresenter> mPresenterProvider;

  public JoinCommitteeActivity_MembersInjector(
      Provider<JoinCommitteePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JoinCommitteeActivity> create(
      Provider<JoinCommitteePresenter> mPresenterProvider) {
    return new JoinCommitteeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JoinCommitteeActivity instance) {
    // The presenter field belongs to BaseActivity, so that class's injector performs the
    // assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
