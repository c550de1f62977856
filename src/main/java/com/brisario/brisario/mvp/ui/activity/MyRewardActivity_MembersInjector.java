/*
 * Dagger members injector for MyRewardActivity. It holds a presenter provider, and injectMembers
 * takes a presenter from it and passes it to the base-activity injector, which sets mPresenter.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.MyRewardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRewardActivity_MembersInjector implements MembersInjector<MyRewardActivity> {

    private final Provider<MyRewardPresenter> mPresenterProvider;

    public MyRewardActivity_MembersInjector(Provider<MyRewardPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyRewardActivity> create(Provider<MyRewardPresenter> mPresenterProvider) {
        return new MyRewardActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyRewardActivity instance) {
        // The presenter is the only member this injector sets.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
