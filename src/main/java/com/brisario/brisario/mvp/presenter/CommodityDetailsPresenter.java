/*
 * Loads a product's details and two address lists for the product screen. Each method hands a
 * model request and a view callback to RxUtils.request. The three calls share no state beyond the
 * injected collaborators and do not depend on each other.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.CommodityDetailsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CommodityDetailsPresenter extends BasePresenter<CommodityDetailsContract.Model, CommodityDetailsContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public CommodityDetailsPresenter(CommodityDetailsContract.Model model, CommodityDetailsContract.View rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    public void commodityDetails(String id) {
        // The id reaches the model as given, and the model and view methods are named
        // CommodityDetails.
        RxUtils.request(mRootView, mErrorHandler, mModel.CommodityDetails(id), data -> mRootView.CommodityDetails(data));
    }

    public void getAddressList(String sign) {
        RxUtils.request(mRootView, mErrorHandler, mModel.getAddressList(sign), data -> mRootView.getAddressList(data));
    }

    /**
     * Kept separate from getAddressList: each list has its own model call and its own view
     * callback, so both can load at once.
     */
    public void getServiceAddressList(String sign) {
        RxUtils.request(mRootView, mErrorHandler, mModel.getServiceAddressList(sign), data -> mRootView.getServiceAddressList(data));
    }

    /**
     * Base teardown runs first, then the references are dropped. Request methods need
     * mErrorHandler, so call them only before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
