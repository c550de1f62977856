/*
 * Presenter for a consumption data screen. It forwards eight string filters to the model and hands
 * the model's result to the view through RxUtils.request. Its error handler, application and app
 * manager arrive by field injection, and onDestroy clears them after the base teardown.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.ConsumptionDataContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ConsumptionDataPresenter extends BasePresenter<ConsumptionDataContract.Model, ConsumptionDataContract.View> {
    /**
     * Dagger injects fields after the constructor has run, so these three fields are still null
     * inside the constructor and can be used only once member injection is done.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public ConsumptionDataPresenter(ConsumptionDataContract.Model model, ConsumptionDataContract.View rootView) {
        super(model, rootView);
    }

    public void getConsumptionData(String type, String id, String catId, String days, String sort, String precentType, String limit, String solveEtime) {
        // The eight strings are passed to the model unchanged and in the same order, so their
        // meaning is fixed by the model's signature, not by this method.
        RxUtils.request(mRootView, mErrorHandler, mModel.getConsumptionData(type, id, catId, days, sort, precentType, limit, solveEtime), data -> mRootView.getConsumptionData(data));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
