/*
 * Sends a service evaluation through the model and routes the reply to the view's
 * subEvaluationRsp. The evaluation carries an order, a type, two scores, text, images and a goods
 * id. A second method asks for permissions before the view's photo picker opens. The error
 * handler, application and app manager arrive by field injection and are dropped in onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.Manifest;
import android.app.Application;
import com.brisario.brisario.app.utils.PermissionRequests;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.ServiceEvaluationContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import java.util.List;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ServiceEvaluationPresenter extends BasePresenter<ServiceEvaluationContract.Model, ServiceEvaluationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public ServiceEvaluationPresenter(ServiceEvaluationContract.Model model, ServiceEvaluationContract.View rootView) {
        super(model, rootView);
    }

    public void subEvaluation(String sign, String orderId, String type, String score1, String score2, String content,
                              List<String> images, String goodsId) {
        // Every argument goes to the model unchanged, and RxUtils.request receives the view and
        // the error handler along with the model's observable.
        RxUtils.request(mRootView, mErrorHandler, mModel.subEvaluation(sign, orderId, type, score1, score2, content, images, goodsId), data -> mRootView.subEvaluationRsp(data));
    }

    // 请求电话状态、相机和外部存储权限; granted opens the photo picker.
    public void getPermission() {
        PermissionRequests.request(mApplication, mRootView.getRxPermissions(), mErrorHandler, () -> mRootView.showPhotoPicker(),
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy, so the presenter holds no application-wide
        // objects once its screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
