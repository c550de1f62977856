/*
 * Dagger members injector for VipServiceFragment: it holds a presenter provider and, for each
 * fragment passed in, gets a presenter from the provider and hands it to the base fragment's
 * injector, which sets mPresenter.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.VipServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipServiceFragment_MembersInjector implements MembersInjector<VipServiceFragment> {
    private final Provider<VipServicePresenter> mPresenterProvider;

    public VipServiceFragment_MembersInjector(Provider<VipServicePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VipServiceFragment> create(Provider<VipServicePresenter> mPresenterProvider) {
        return new VipServiceFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VipServiceFragment instance) {
        // Calls get() on the provider for each injection and stores the result through
        // BaseFragment's own injector, because mPresenter is declared in BaseFragment.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
