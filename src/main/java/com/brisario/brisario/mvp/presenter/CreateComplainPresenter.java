/*
 * Presenter for the complaint creation screen. Each data method passes one model call, the view
 * and the error handler to RxUtils.request, and a lambda hands the loaded value to a matching view
 * callback: attributes, brand search, hot brands, types, IP address and the final submission.
 * getPermission asks for one of two permission sets through PermissionUtil and then opens the
 * photo or city picker. The three collaborators come in through the constructor and are dropped in
 * onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.Manifest;
import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.CreateComplainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import java.util.List;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CreateComplainPresenter extends BasePresenter<CreateComplainContract.Model, CreateComplainContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    /**
     * The constructor takes handler, application, app manager in that order, which differs from
     * FillOrderActivityPresenter, so a hand-written caller must follow this order.
     */
    @Inject
    public CreateComplainPresenter(CreateComplainContract.Model model, CreateComplainContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    public void AttributeAppealQuestion(String subtypeId, int brandNameRequired) {
        // brandNameRequired is passed on unchanged as an int, and the result reaches the view
        // through getAttributeAppealQuestion.
        RxUtils.request(mRootView, mErrorHandler, mModel.getAttributeAppealQuestion(subtypeId, brandNameRequired), data -> mRootView.getAttributeAppealQuestion(data));
    }

    public void getBrands(String name) {
        RxUtils.request(mRootView, mErrorHandler, mModel.getBrands(name), data -> mRootView.setBrand(data));
    }

    public void getDirects() {
        // The direct list is delivered to the view's hot-brand callback, not to setBrand, so the
        // two brand lists reach different view methods.
        RxUtils.request(mRootView, mErrorHandler, mModel.getDirects(), data -> mRootView.getHotBrand(data));
    }

    public void getTypes() {
        RxUtils.request(mRootView, mErrorHandler, mModel.getTypes(), data -> mRootView.Types(data));
    }

    public void getIpAddress() {
        RxUtils.request(mRootView, mErrorHandler, mModel.getipAddress(), data -> mRootView.getIpAddress(data));
    }

    public void createComplain(String sign, String realName, String address, String province, String city, String typeId,
                               String subtypeId, String problems, String suqius, String title, String content, String properties,
                               String pics, String brandName, String brandId, String source, String version, String money) {
        // All eighteen strings are forwarded by position, so adding a field means changing both
        // this method and the model call; the result goes to the view's createComlpain callback.
        RxUtils.request(mRootView, mErrorHandler, mModel.createComplain(sign, realName, address, province, city, typeId, subtypeId, problems, suqius, title, content,
                properties, pics, brandName, brandId, source, version, money), data -> mRootView.createComlpain(data));
    }

    // true: camera and storage for the photo picker. false: location for the city; without it the city comes from the IP.
    public void getPermission(boolean isPhoto) {
        // The permission array is chosen by isPhoto when the call is made: three camera and
        // storage permissions, or the two location permissions. The RxPermissions instance comes
        // from the view, so the view must still be attached.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (isPhoto) mRootView.showPhotoPicker();
                else mRootView.showCityPicker(true);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // A denied photo request does nothing; only the location case opens the city
                // picker, with false.
                if (!isPhoto) mRootView.showCityPicker(false);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // A permanent denial is handled exactly like a normal denial, so the city picker
                // still opens with false.
                if (!isPhoto) mRootView.showCityPicker(false);
            }
        }, mRootView.getRxPermissions(), mErrorHandler, isPhoto
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the presenter no longer holds the application or the
        // app manager once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
