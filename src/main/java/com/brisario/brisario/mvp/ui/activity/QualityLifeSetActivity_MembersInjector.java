/*
 * Supplies the presenter to a QualityLifeSetActivity. create wraps a provider, and injectMembers
 * takes a presenter from it on each call and stores it through the base class's injector.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.ArticleSetPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualityLifeSetActivity_MembersInjector implements MembersInjector<QualityLifeSetActivity> {
  private final Provider<ArticleSetPresenter> mPresenterProvider;

  public QualityLifeSetActivity_MembersInjector(Provider<ArticleSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QualityLifeSetActivity> create(
      Provider<ArticleSetPresenter> mPresenterProvider) {
    return new QualityLifeSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QualityLifeSetActivity instance) {
    // Asks the provider again on each call, so whether activities share one presenter depends on
    // that provider.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
