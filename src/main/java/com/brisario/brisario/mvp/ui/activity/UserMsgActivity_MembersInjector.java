/*
 * Supplies UserMsgActivity with its presenter. injectMembers takes one UserMsgPresenter from the
 * provider given at construction and passes it, with the activity, to
 * BaseXfbActivity_MembersInjector.injectMPresenter.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.UserMsgPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMsgActivity_MembersInjector implements MembersInjector<UserMsgActivity> {
    private final Provider<UserMsgPresenter> mPresenterProvider;

    public UserMsgActivity_MembersInjector(Provider<UserMsgPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<UserMsgActivity> create(Provider<UserMsgPresenter> mPresenterProvider) {
        return new UserMsgActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UserMsgActivity instance) {
        BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
