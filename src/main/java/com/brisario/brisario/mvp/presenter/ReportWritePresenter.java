/*
 * Presenter for a report-writing screen whose only action is a permission request through
 * PermissionRequests. It takes the RxPermissions instance from the view and uses the
 * field-injected application and error handler. onDestroy clears both after the base teardown.
 */
package com.brisario.brisario.mvp.presenter;

import android.Manifest;
import android.app.Application;
import com.brisario.brisario.app.utils.PermissionRequests;
import com.brisario.brisario.mvp.contract.ReportWriteContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ReportWritePresenter extends BasePresenter<ReportWriteContract.Model, ReportWriteContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public ReportWritePresenter(ReportWriteContract.Model model, ReportWriteContract.View rootView) {
        super(model, rootView);
    }

    // 请求电话状态、相机和外部存储权限; granted opens the photo picker.
    public void getPermission() {
        // Both mApplication and the view's RxPermissions must be available, so this must be called
        // after injection and before onDestroy. The four permissions are passed as varargs in the
        // listed order.
        PermissionRequests.request(mApplication, mRootView.getRxPermissions(), mErrorHandler, () -> mRootView.showPhotoPicker(),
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
