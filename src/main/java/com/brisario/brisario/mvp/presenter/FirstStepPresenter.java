/*
 * Presenter that loads attribute questions, IP address data and a list of exit tags, and submits
 * an exit message. Each call passes a model observable, the view and the error handler to
 * RxUtils.request, and a lambda hands the result to the view. Dependencies come through the
 * constructor and are cleared in onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.FirstStepContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FirstStepPresenter extends BasePresenter<FirstStepContract.Model, FirstStepContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public FirstStepPresenter(FirstStepContract.Model model, FirstStepContract.View rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    public void getAttribute(String subtypeId, int brandNameRequired) {
        // This calls the model's getAttributeAppealQuestion, the same model method name
        // CreateComplainPresenter uses, but the result goes to the view's getAttribute.
        RxUtils.request(mRootView, mErrorHandler, mModel.getAttributeAppealQuestion(subtypeId, brandNameRequired), data -> mRootView.getAttribute(data));
    }

    public void getIpAddress() {
        RxUtils.request(mRootView, mErrorHandler, mModel.getIpAddress(), data -> mRootView.getIpAddress(data));
    }

    public void getExitComplainTag() {
        // Takes no arguments, so the tag list is the same request each time it is called.
        RxUtils.request(mRootView, mErrorHandler, mModel.getExitComplainTag(), data -> mRootView.exitComplainTag(data));
    }

    // 退出投诉调查: the chosen reasons, the user's own text and the last validation message shown.
    public void submitExitComplainTag(String tags, String content, String pageTag) {
        // The lambda ignores the response value and calls exitMsgSubmit with no arguments.
        RxUtils.request(mRootView, mErrorHandler, mModel.submitExitMsg(tags, content, pageTag), data -> mRootView.exitMsgSubmit());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
