/*
 * Dagger Factory for BillListPresenter. get() constructs the presenter with the model and view,
 * then fills its three field-injected dependencies through BillListPresenter_MembersInjector
 * before returning it.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.BillListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BillListPresenter_Factory implements Factory<BillListPresenter> {
    private final Provider<BillListContract.Model> modelProvider;

    private final Provider<BillListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Parameter order here is error handler, Application, AppManager, which differs from
     * BaseXfbPresenter_Factory; callers of create must follow this order.
     */
    public BillListPresenter_Factory(Provider<BillListContract.Model> modelProvider, Provider<BillListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public BillListPresenter get() {
        // Field injection can only follow construction, so the presenter's fields stay null until
        // the three inject calls below complete.
        BillListPresenter instance = new BillListPresenter(modelProvider.get(), rootViewProvider.get());
        BillListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        BillListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        BillListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static BillListPresenter_Factory create(Provider<BillListContract.Model> modelProvider, Provider<BillListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        return new BillListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter without field injection. Its mErrorHandler, mApplication and mAppManager
     * stay null until injectMembers or the static inject methods set them, so getUserBill would
     * hand a null handler to its subscriber.
     */
    public static BillListPresenter newBillListPresenter(BillListContract.Model model, BillListContract.View rootView) {
        return new BillListPresenter(model, rootView);
    }
}
