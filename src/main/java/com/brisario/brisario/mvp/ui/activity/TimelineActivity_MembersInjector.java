/*
 * Gives TimelineActivity its TimelinePresenter. create wraps a provider from the Dagger component.
 * injectMembers takes a presenter from it and passes it to BaseXfbActivity's injector, which sets
 * the inherited mPresenter field that initView uses to request the timeline.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.TimelinePresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineActivity_MembersInjector implements MembersInjector<TimelineActivity> {
  private final Provider<TimelinePresenter> mPresenterProvider;

  public TimelineActivity_MembersInjector(Provider<TimelinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimelineActivity> create(
      Provider<TimelinePresenter> mPresenterProvider) {
    return new TimelineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimelineActivity instance) {
    // Asks the provider once per injection, so sharing between activities depends on the
    // component's scoping.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
