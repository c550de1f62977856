/*
 * Submits a complaint form with its many fields through the model and returns the reply to the
 * view's submitData. It also requests permissions before the view opens a photo picker.
 * Dependencies arrive by field injection and are released on destroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.Manifest;
import android.app.Application;
import com.brisario.brisario.app.utils.PermissionRequests;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.SubmitComplainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SubmitComplainPresenter extends BasePresenter<SubmitComplainContract.Model, SubmitComplainContract.View> {
    /**
     * Set by Dagger's members injection after the constructor, so these fields cannot be used
     * inside it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SubmitComplainPresenter(SubmitComplainContract.Model model, SubmitComplainContract.View rootView) {
        super(model, rootView);
    }

    public void submitData(String sign, String realName, String address, String province, String city, String typeId,
                           String subtypeId, String problems, String suqius, String title, String content, String properties,
                           String pics, String brandName, int brandId, String source, String version, String money) {
        // brandId is the only int and is turned into a string by concatenation, so 42 becomes
        // "42". The other seventeen values pass through positionally and must follow the model's
        // parameter order.
        RxUtils.request(mRootView, mErrorHandler, mModel.submitData(sign, realName, address, province, city, typeId, subtypeId, problems, suqius, title, content,
                properties, pics, brandName, "" + brandId, source, version, money), data -> mRootView.submitData(data));
    }

    // 请求电话状态、相机和外部存储权限; granted opens the photo picker.
    public void getPermission() {
        // The picker callback is handed to PermissionRequests together with the view's
        // RxPermissions and the error handler, so this presenter never opens the picker itself.
        PermissionRequests.request(mApplication, mRootView.getRxPermissions(), mErrorHandler, () -> mRootView.showPhotoPicker(),
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onDestroy() {
        // References are cleared only after the base teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
