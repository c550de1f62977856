/*
 * Dagger members injector for PromoteActivity. Each injectMembers call takes a presenter from the
 * provider and stores it in the activity's mPresenter through the base activity's injector. The
 * constructor and create both just wrap the provider, so whether presenters are shared depends on
 * that provider.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.PromotePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoteActivity_MembersInjector implements MembersInjector<PromoteActivity> {
    private final Provider<PromotePresenter> mPresenterProvider;

    public PromoteActivity_MembersInjector(Provider<PromotePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PromoteActivity> create(Provider<PromotePresenter> mPresenterProvider) {
        return new PromoteActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PromoteActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
