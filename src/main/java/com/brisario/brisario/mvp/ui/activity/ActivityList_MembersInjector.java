/*
 * Sets the presenter on ActivityList for Dagger's MembersInjector contract. injectMembers takes
 * one CommonPresenter from the Provider on each call and passes it to the base activity's
 * injector, which sets mPresenter.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.CommonPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityList_MembersInjector implements MembersInjector<ActivityList> {
    private final Provider<CommonPresenter> mPresenterProvider;

    public ActivityList_MembersInjector(Provider<CommonPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ActivityList> create(Provider<CommonPresenter> mPresenterProvider) {
        return new ActivityList_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ActivityList instance) {
        // One get() call per injection; the Provider's scope decides whether instances are shared.
        BaseXfbActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
