/*
 * Injects the presenter into a SuccessfulPayActivity. Each injectMembers call takes a value from
 * the provider and passes it to the base activity's injector, which sets the presenter field.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import com.brisario.brisario.mvp.presenter.SuccessfulPayPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessfulPayActivity_MembersInjector implements MembersInjector<SuccessfulPayActivity> {
    /**
     * The provider is kept so the presenter is fetched only when members are injected.
     */
    private final Provider<SuccessfulPayPresenter> mPresenterProvider;

    public SuccessfulPayActivity_MembersInjector(Provider<SuccessfulPayPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SuccessfulPayActivity> create(Provider<SuccessfulPayPresenter> mPresenterProvider) {
        return new SuccessfulPayActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SuccessfulPayActivity instance) {
        // Goes through the base class injector because the presenter field is declared in
        // BaseXfbActivity.
        BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
