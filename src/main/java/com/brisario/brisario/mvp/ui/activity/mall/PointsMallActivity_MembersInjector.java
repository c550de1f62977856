/*
 * Injects the presenter into a PointsMallActivity. Each injectMembers call takes a value from the
 * provider and hands it to the base activity's injector, which sets the presenter field.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import com.brisario.brisario.mvp.presenter.PointsMallPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsMallActivity_MembersInjector implements MembersInjector<PointsMallActivity> {
    /**
     * Holding a provider means the presenter is obtained when injection runs, not when this
     * injector is built.
     */
    private final Provider<PointsMallPresenter> mPresenterProvider;

    public PointsMallActivity_MembersInjector(Provider<PointsMallPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PointsMallActivity> create(Provider<PointsMallPresenter> mPresenterProvider) {
        return new PointsMallActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PointsMallActivity instance) {
        // The presenter is set through the base class's injector because the field it fills
        // belongs to BaseXfbActivity.
        BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
