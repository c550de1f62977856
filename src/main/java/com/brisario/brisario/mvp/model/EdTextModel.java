/*
 * Posts extra content and pictures for the item named by tousuId, together with the user's token,
 * through CommonService.addon. The response Observable is handed back with each item re-emitted
 * unchanged. Gson and Application come in through the constructor and are released in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.EdTextContract;
import com.brisario.brisario.mvp.model.entity.Addon;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EdTextModel extends BaseModel implements EdTextContract.Model {

    private Gson mGson;
    private Application mApplication;
    @Inject
    public EdTextModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are nulled, so nothing may read them after
        // destruction.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseEntity<Addon>> addon(String token, String tousuId, String content, String pics) {
        // pics is one String, so any joining of several pictures has to happen before this call.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addon(token,tousuId,content,pics)
                .flatMap(edText -> Observable.just(edText));
    }
}
