/*
 * Sends two kinds of topic writes to CommonService. topicIssueReply posts a new topic with no
 * picture, and addAnswer posts an answer to a topic. Both take a token string and return the raw
 * BaseEntity stream, so any success or failure flags in the entity are left for the subscriber to
 * read. Dagger fills the Gson and Application fields after construction, and onDestroy clears them
 * after BaseModel's teardown.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.TopicIssueContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Topic;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Within an activity-scoped component one instance is reused, so both request methods run on the
 * same model object.
 */
@ActivityScope
public class TopicIssueModel extends BaseModel implements TopicIssueContract.Model {
    /**
     * This field is filled by field injection after the constructor has run.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager becomes BaseModel's mRepositoryManager, which both request methods
     * use to reach CommonService.
     */
    @Inject
    public TopicIssueModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Always sends null for the pic argument and fixes the last argument to "android".
     * TopicTagModel's version forwards a real pic in that slot. Responses pass through
     * unchanged.
     */
    @Override
    public Observable<BaseEntity<Topic>> topicIssueReply(String token, String title,  String content, String type, String tagId) {
        // The service takes its seven arguments by position: token, title, content, type, tagId,
        // pic, then the platform string. Swapping title and content would still compile but would
        // send each value in the other's place.
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .topicIssueReply(token,title,content,type,tagId,null,"android")
                .flatMap(new Function<BaseEntity<Topic>, ObservableSource<BaseEntity<Topic>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Topic>> apply(BaseEntity<Topic> baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });
    }

    /**
     * Forwards token, topicId, content and pic as given. Nothing here checks them for null
     * or empty.
     */
    @Override
    public Observable<BaseEntity<Topic>> addAnswer(String token, String topicId,String content,String pic) {
        // The four values go in the same order as the parameters, and no platform string is added
        // here.
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .addAnswer(token,topicId,content,pic)
                .flatMap(new Function<BaseEntity<Topic>, ObservableSource<BaseEntity<Topic>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Topic>> apply(BaseEntity<Topic> baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the model drops its references to the injected
        // objects.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
