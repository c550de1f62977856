/*
 * Dagger members injector for QualityLifeDetailsActivity. Each injectMembers call takes an
 * AuthorDetailsPresenter from the provider and stores it as the activity's mPresenter through the
 * base activity's injector. For this to compile, the activity's presenter type must accept an
 * AuthorDetailsPresenter.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.AuthorDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualityLifeDetailsActivity_MembersInjector implements MembersInjector<QualityLifeDetailsActivity> {
  private final Provider<AuthorDetailsPresenter> mPresenterProvider;

  public QualityLifeDetailsActivity_MembersInjector(Provider<AuthorDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QualityLifeDetailsActivity> create(Provider<AuthorDetailsPresenter> mPresenterProvider) {
    return new QualityLifeDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QualityLifeDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
