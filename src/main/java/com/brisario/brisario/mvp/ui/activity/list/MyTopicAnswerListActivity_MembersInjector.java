/*
 * Fills a MyTopicAnswerListActivity's presenter field from a Dagger provider. create wraps a
 * provider in a new injector, and each injectMembers call asks the provider for a presenter and
 * passes it to BaseXfbActivity_MembersInjector.injectMPresenter, which sets the field on the given
 * instance.
 */
package com.brisario.brisario.mvp.ui.activity.list;

import com.brisario.brisario.mvp.presenter.MyTopicAnswerListPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTopicAnswerListActivity_MembersInjector implements MembersInjector<MyTopicAnswerListActivity> {
    private final Provider<MyTopicAnswerListPresenter> mPresenterProvider;

    public MyTopicAnswerListActivity_MembersInjector(Provider<MyTopicAnswerListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyTopicAnswerListActivity> create(
            Provider<MyTopicAnswerListPresenter> mPresenterProvider) {
        return new MyTopicAnswerListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyTopicAnswerListActivity instance) {
        BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
