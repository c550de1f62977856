/*
 * Sets the presenter on AccountWasCreatedActivity for Dagger's MembersInjector contract. Each
 * injectMembers call takes one presenter from the held Provider and passes it to the base
 * activity's injector, which sets mPresenter.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.brisario.brisario.mvp.presenter.WaringListActivityPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountWasCreatedActivity_MembersInjector implements MembersInjector<AccountWasCreatedActivity> {
    private final Provider<WaringListActivityPresenter> mPresenterProvider;

    public AccountWasCreatedActivity_MembersInjector(Provider<WaringListActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AccountWasCreatedActivity> create(Provider<WaringListActivityPresenter> mPresenterProvider) {
        return new AccountWasCreatedActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AccountWasCreatedActivity instance) {
        // Calls get() once per injection, so how many presenters there are depends on the
        // Provider's scope.
        BaseXfbActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
