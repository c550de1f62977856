/*
 * Presenter for sending a message to a lawyer or a reporter, plus a permission request. The two
 * commit methods share one shape: seven strings go to the matching model call, and the response
 * goes to the matching view callback through RxUtils.request. getPermissions uses
 * PermissionRequests with the view's RxPermissions. Dependencies come through the constructor and
 * are cleared in onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.Manifest;
import android.app.Application;
import com.brisario.brisario.app.utils.PermissionRequests;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.SendMsgLawyerContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SendMsgLawyerPresenter extends BasePresenter<SendMsgLawyerContract.Model, SendMsgLawyerContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    /**
     * Parameter order is handler, application, app manager, as in CreateComplainPresenter.
     */
    @Inject
    public SendMsgLawyerPresenter(SendMsgLawyerContract.Model model, SendMsgLawyerContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    public void CommitLawyer(String sign, String lawyerId, String title, String content, String isShow, String sourceType, String pics) {
        // The seven strings reach the model in the same order, so lawyerId stays in the second
        // position.
        RxUtils.request(mRootView, mErrorHandler, mModel.commitLawyer(sign, lawyerId, title, content, isShow, sourceType, pics), data -> mRootView.commitLawyer(data));
    }

    public void CommitReport(String sign, String reporterId, String title, String content, String isShow, String sourceType, String pics) {
        // Same as CommitLawyer except that reporterId takes lawyerId's place and the model and
        // view use their report variants.
        RxUtils.request(mRootView, mErrorHandler, mModel.commitReport(sign, reporterId, title, content, isShow, sourceType, pics), data -> mRootView.commitReport(data));
    }

    // 请求电话状态、相机和外部存储权限; granted opens the image picker.
    public void getPermissions() {
        // mApplication is passed to PermissionRequests, so this must run before onDestroy sets it
        // to null.
        PermissionRequests.request(mApplication, mRootView.getRxPermissions(), mErrorHandler, () -> mRootView.showMatisse(),
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
