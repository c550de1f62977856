/*
 * Data layer for the bill list. getUserBill asks CommonService, obtained from the repository
 * manager, for the user's bill data and returns its Observable, with the response re-emitted
 * unchanged by flatMap. The request goes out only once a subscriber attaches. Gson and Application
 * are injected but only released in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.BillListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.BillEntity;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class BillListModel extends BaseModel implements BillListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BillListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected references after the base cleanup, so the model keeps no Application
     * reference once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The token comes first, then incOrDec. Both strings are passed through without checks.
     */
    @Override
    public Observable<BaseEntity<BillEntity>> getUserBill(String token, String incOrDec) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getUserBill(token,incOrDec)
                .flatMap((Function<BaseEntity<BillEntity>, Observable<BaseEntity<BillEntity>>>) listBaseEntity -> Observable.just(listBaseEntity));
    }


}
