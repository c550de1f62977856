/*
 * Network access for actions taken without an account: requesting an SMS code, filing a complaint
 * that carries the phone number and that code, and submitting a report. getCode goes through
 * UserService while the other two use CommonService, and each service is obtained from the
 * repository manager per call. The injected Gson and Application are held until onDestroy clears
 * them.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;
import com.brisario.brisario.mvp.contract.NotLoggedContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Code;
import com.brisario.brisario.mvp.model.entity.CreateComplain;
import com.brisario.brisario.mvp.model.entity.SubmitReport;
import com.brisario.brisario.mvp.model.service.CommonService;
import com.brisario.brisario.mvp.model.service.UserService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import javax.inject.Inject;

@ActivityScope
public class NotLoggedModel extends BaseModel implements NotLoggedContract.Model {
    /**
     * Dagger fills these by field injection after the constructor returns, so neither field may be
     * read inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NotLoggedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Code>> getCode(String mobile, String type) {
        // The mobile number and type string go to UserService rather than CommonService, so
        // changes to CommonService leave this request untouched.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCode(mobile, type);
    }

    // 投诉维权 without an account: the phone and its SMS code go with the complaint.
    @Override
    public Observable<BaseEntity<CreateComplain>> submitData(String sign, String realName, String address, String province, String city,
                                                             String typeId, String subtypeId, String problems, String suqius, String title,
                                                             String content, String properties, String pics, String brandName, String brandId,
                                                             String source, String version, String mobile, String captcha, String regid, String money) {
        // Twenty-one strings pass by position in the exact order createComplain declares them,
        // with mobile, captcha and regid just before money. Because every parameter is a String, a
        // reordering would still compile and would send values in the wrong fields.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).createComplain(sign, realName, address, province, city, typeId,
                subtypeId, problems, suqius, title, content, properties, pics, brandName, brandId, source, version, mobile, captcha, regid, money);
    }

    // 举报线索
    @Override
    public Observable<BaseEntity<SubmitReport>> submitReport(String reporterName, String reporterMobile, String reporterAge, String reporterSex,
                                                             String reporterProvince, String reporterCity, String reporterAddress,
                                                             String involvedName, String involvedProduct, String involvedStartTime,
                                                             String involvedEndTime, String involvedAddress, String involvedPhone,
                                                             String involvedEvent, String captcha, String pics) {
        // Unlike submitData, no sign is sent. The sixteen strings go through in declared order,
        // with captcha second to last and pics last, and again a swap would compile unnoticed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).submitReport(reporterName, reporterMobile, reporterAge,
                reporterSex, reporterProvince, reporterCity, reporterAddress, involvedName, involvedProduct, involvedStartTime,
                involvedEndTime, involvedAddress, involvedPhone, involvedEvent, captcha, pics);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class's teardown and drops both references, so the finished model no
        // longer holds the Application or Gson. Any later read of these fields would get null.
        this.mGson = null;
        this.mApplication = null;
    }
}
