/*
 * Loads one page of the user's topics from the remote API. getTopicList passes the login token,
 * type and page strings to CommonService.getMyTopicList and returns its Observable. onDestroy
 * drops the injected Gson and Application references.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.MyTopicAnswerListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Topics;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyTopicAnswerListModel extends BaseModel implements MyTopicAnswerListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyTopicAnswerListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Topics>> getTopicList(String loginToken, String type, String page) {
        // All three strings are passed on without checks here, so null or empty values are not
        // caught by this model. The flatMap re-emits each response unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyTopicList(loginToken, type, page)
                .flatMap(result -> {
                    return Observable.just(result);
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base cleanup. getTopicList reads neither field.
        this.mGson = null;
        this.mApplication = null;
    }
}
