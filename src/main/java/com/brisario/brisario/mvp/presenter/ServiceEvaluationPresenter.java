package com.brisario.brisario.mvp.presenter;

import android.Manifest;
import android.app.Application;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.mvp.contract.ServiceEvaluationContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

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
        request(mModel.subEvaluation(sign, orderId, type, score1, score2, content, images, goodsId), data -> mRootView.subEvaluationRsp(data));
    }

    // 请求电话状态、相机和外部存储权限; granted opens the photo picker.
    public void getPermission() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showPhotoPicker();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                T.showShort(mApplication.getString(R.string.failed_obtain_permission));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    // Runs the request on io and hands each result to the view on the main thread; failures go to mErrorHandler.
    private <T> void request(Observable<T> observable, Consumer<T> onNext) {
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(onNext)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T t) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
