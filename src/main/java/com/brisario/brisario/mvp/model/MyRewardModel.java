/*
 * Issues five reward requests to CommonService: reward list, ratio, details, extract list and a
 * submit call, each with a token taken from the locally stored UserLite record. getRewardList
 * looks that record up on every call. The other four use userLite, which is read once when the
 * object is created. Gson and Application are field-injected by MyRewardModel_MembersInjector and
 * cleared in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.MyRewardContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.DrpDetails;
import com.brisario.brisario.mvp.model.entity.ExtractList;
import com.brisario.brisario.mvp.model.entity.Ratio;
import com.brisario.brisario.mvp.model.entity.RewardList;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

@ActivityScope
public class MyRewardModel extends BaseModel implements MyRewardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * This is evaluated during construction. A record saved or changed later is not seen by the
     * methods that read this field, and if no record existed then, the field stays null.
     */
    UserLite userLite = DataSupport.findFirst(UserLite.class);

    @Inject
    public MyRewardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<RewardList>> getRewardList(String status,String page) {
        // Because the lookup is fresh, a user record stored after construction is picked up here.
        // With no stored user, the token stays null and is still sent.
        UserLite user = DataSupport.findFirst(UserLite.class);
        String token = null;
        if (user!=null){
            token = user.getToken();
        }
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRewardList(token,status,page).flatMap(data -> Observable.just(data));
    }

    /**
     * The token comes from the UserLite captured at construction. If that was null, a null token
     * is passed to getRatio.
     */
    @Override
    public Observable<BaseEntity<Ratio>> getRatio() {
        String token=null;
        if (userLite!=null){
            token = userLite.getToken();
        }
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRatio(token).flatMap(data->Observable.just(data));
    }

    @Override
    public Observable<BaseEntity<DrpDetails>> getDrpDetails() {
        String token=null;
        if (userLite!=null){
            token = userLite.getToken();
        }
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDrpDetails(token).flatMap(data->Observable.just(data));
    }

    @Override
    public Observable<BaseEntity<ExtractList>> getExtractList(String page) {
        String token=null;
        if (userLite!=null){
            token = userLite.getToken();
        }
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getExtractList(token,page).flatMap(data->Observable.just(data));
    }

    @Override
    public Observable<BaseEntity> subTiXian() {
        String token=null;
        if (userLite!=null){
            token = userLite.getToken();
        }
        // The second argument is always the fixed string "3"; only the token varies between calls.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).subTiXian(token,"3").flatMap(data->Observable.just(data));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
