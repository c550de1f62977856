/*
 * Dagger members injector that sets the activity's presenter: each injectMembers call takes an
 * AnswerDetailsPresenter from the provider and hands it to the base activity's injector.
 */
package com.brisario.brisario.mvp.ui.activity.topic;

import com.brisario.brisario.mvp.presenter.AnswerDetailsPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerDetailsActivity_MembersInjector implements MembersInjector<AnswerDetailsActivity> {
  private final Provider<AnswerDetailsPresenter> mPresenterProvider;

  public AnswerDetailsActivity_MembersInjector(Provider<AnswerDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnswerDetailsActivity> create(
      Provider<AnswerDetailsPresenter> mPresenterProvider) {
    return new AnswerDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnswerDetailsActivity instance) {
    // Provider.get() may hand back a fresh or shared instance, depending on how the presenter
    // binding is scoped.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
