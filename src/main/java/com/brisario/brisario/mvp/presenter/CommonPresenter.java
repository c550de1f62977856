/*
 * Serves home and list screens through the HomeListContract model and view. It loads activity and
 * index data, complaint and life-article lists, sign-in info, the sign-in action and product
 * statistics, and it runs a contacts permission check that opens the invite screen. Network calls
 * go through RxUtils.request with one view callback each. getActivityList, getIndexData and signIn
 * all report to getListData, so that callback receives results from three different requests.
 */
package com.brisario.brisario.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.HomeListContract;
import com.brisario.brisario.mvp.ui.activity.InviteFriendsActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import java.util.List;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CommonPresenter extends BasePresenter<HomeListContract.Model, HomeListContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public CommonPresenter(HomeListContract.Model model, HomeListContract.View rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    public void getActivityList() {
        RxUtils.request(mRootView, mErrorHandler, mModel.getActivty(), data -> mRootView.getListData(data));
    }

    public void getIndexData() {
        RxUtils.request(mRootView, mErrorHandler, mModel.getIndexData(), data -> mRootView.getListData(data));
    }

    public void getComplainList(String sign, String status, String page, String rows, String typeId) {
        // status, page, rows and typeId are already strings and go through unchanged.
        RxUtils.request(mRootView, mErrorHandler, mModel.getComplainList(sign, status, page, rows, typeId), data -> mRootView.getComplainDate(data));
    }

    public void getLifeArticleList(String typeId, int page, int rows) {
        // page 1 and rows 20 are sent as "1" and "20".
        RxUtils.request(mRootView, mErrorHandler, mModel.getLifeList(typeId, "" + page, "" + rows), data -> mRootView.setLifeList(data));
    }

    public void getUserSignMsg(String sign) {
        // getUserSignMsg reports to signInMsg, while signIn reports to getListData.
        RxUtils.request(mRootView, mErrorHandler, mModel.userSignMsg(sign), data -> mRootView.signInMsg(data));
    }

    public void signIn(String sign) {
        RxUtils.request(mRootView, mErrorHandler, mModel.signIn(sign), data -> mRootView.getListData(data));
    }

    public void getStatistic(String sign) {
        RxUtils.request(mRootView, mErrorHandler, mModel.getProductStatistic(sign), data -> mRootView.setProductStatistic(data));
    }

    // 推荐好友: reading the phone contacts needs READ_CONTACTS; once granted the invite list opens.
    public void getContactsPermission(Context context) {
        // The RxPermissions instance comes from the view, so the view must be attached when this
        // runs. The error handler is the field that onDestroy clears.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The invite screen starts from the caller's context, and only inside the grant
                // callback.
                context.startActivity(new Intent(context, InviteFriendsActivity.class));
            }

            // Denial, including never-ask-again, does nothing here, so the user stays on the
            // current screen.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.READ_CONTACTS);
    }

    /**
     * Base teardown runs first, then the references are cleared. Requests and the permission call
     * need mErrorHandler, so they belong before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
