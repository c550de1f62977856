/*
 * Presenter that requests a verification code for a phone number, submits a complaint carrying a
 * mobile number and captcha, and submits a report. Each method passes one model request to
 * RxUtils.request with the view and the error handler, and a lambda hands the result to the view
 * method of the same name. The application, which getCode needs for encryption, arrives by field
 * injection together with the error handler and app manager, and onDestroy clears all three.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.mvp.contract.NotLoggedContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NotLoggedPresenter extends BasePresenter<NotLoggedContract.Model, NotLoggedContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public NotLoggedPresenter(NotLoggedContract.Model model, NotLoggedContract.View rootView) {
        super(model, rootView);
    }

    // 获取验证码; the number is encrypted as for the other code requests.
    public void getCode(String phone) {
        // This needs mApplication, so it works only after field injection and before onDestroy.
        // The constant "2" is sent unchanged as the second argument.
        RxUtils.request(mRootView, mErrorHandler, mModel.getCode(Utils.encrypt(mApplication, phone), "2"), data -> mRootView.getCode(data));
    }

    // The push registration id goes with the complaint, as with a login.
    public void submitData(String sign, String realName, String address, String province, String city, String typeId,
                           String subtypeId, String problems, String suqius, String title, String content, String properties,
                           String pics, String brandName, String brandId, String source, String version, String mobile,
                           String captcha, String money) {
        // XfbApplication.regID is read at call time and inserted between captcha and money, so the
        // 20 parameters here become 21 arguments to the model.
        RxUtils.request(mRootView, mErrorHandler, mModel.submitData(sign, realName, address, province, city, typeId, subtypeId, problems, suqius, title, content,
                properties, pics, brandName, brandId, source, version, mobile, captcha, XfbApplication.regID, money),
                data -> mRootView.submitData(data));
    }

    public void submitReport(String reporterName, String reporterMobile, String reporterAge, String reporterSex,
                             String reporterProvince, String reporterCity, String reporterAddress, String involvedName,
                             String involvedProduct, String involvedStartTime, String involvedEndTime, String involvedAddress,
                             String involvedPhone, String involvedEvent, String captcha, String pics) {
        // The sixteen values are forwarded in the same order; the reporter and involved-party
        // fields stay strings, with no checks here.
        RxUtils.request(mRootView, mErrorHandler, mModel.submitReport(reporterName, reporterMobile, reporterAge, reporterSex, reporterProvince, reporterCity,
                reporterAddress, involvedName, involvedProduct, involvedStartTime, involvedEndTime, involvedAddress, involvedPhone,
                involvedEvent, captcha, pics), data -> mRootView.submitReport(data));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
