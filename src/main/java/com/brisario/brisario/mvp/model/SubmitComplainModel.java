/*
 * Files a complaint for the signed-in user through the same createComplain call that
 * NotLoggedModel uses, with the three account-free fields sent as null. It keeps an injected Gson
 * and Application until onDestroy releases them after the base teardown.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;
import com.brisario.brisario.mvp.contract.SubmitComplainContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.CreateComplain;
import com.brisario.brisario.mvp.model.service.CommonService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import javax.inject.Inject;

@ActivityScope
public class SubmitComplainModel extends BaseModel implements SubmitComplainContract.Model {
    /**
     * Set by Dagger after construction, not by the constructor, so both stay null until injection
     * completes.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SubmitComplainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    // 发表投诉 as the logged-in user; mobile, captcha and regid are only for complaints without an account.
    @Override
    public Observable<BaseEntity<CreateComplain>> submitData(String sign, String realName, String address, String province, String city,
                                                             String typeId, String subtypeId, String problems, String suqius, String title,
                                                             String content, String properties, String pics, String brandName, String brandId,
                                                             String source, String version, String money) {
        // The three nulls fill the mobile, captcha and regid slots that sit between version and
        // money, and money still goes last. If createComplain gains or moves parameters, this call
        // and the one in NotLoggedModel both need the same change.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).createComplain(sign, realName, address, province, city, typeId,
                subtypeId, problems, suqius, title, content, properties, pics, brandName, brandId, source, version, null, null, null, money);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
