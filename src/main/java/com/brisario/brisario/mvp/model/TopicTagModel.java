/*
 * Sends tag lookups and new topics with an optional picture to CommonService. getTag and
 * topicIssueReply each obtain the service from the repository manager held by BaseModel and return
 * a cold observable of the raw BaseEntity, which the caller subscribes to and inspects. Dagger
 * fills the Gson and Application fields after construction, and onDestroy clears them after
 * BaseModel's teardown.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.TopicTagContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Topic;
import com.brisario.brisario.mvp.model.entity.TopicTAGS;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 话题标签 Model
 *
 * @see TopicTagContract
 */

@ActivityScope
public class TopicTagModel extends BaseModel implements TopicTagContract.Model {
    /**
     * This field is set by field injection after the constructor, so it is null while the
     * constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * BaseModel keeps the repository manager as mRepositoryManager, and both request methods go
     * through it.
     */
    @Inject
    public TopicTagModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fetches tag data for type and re-emits each response unchanged.
     */
    @Override
    public Observable<BaseEntity<TopicTAGS>> getTag(String type) {
        // type is passed through unchanged. The same request exists in
        // TopicListFragmentModel.getTag, so changes to the service signature affect both models.
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getTag(type)
                .flatMap(new Function<BaseEntity<TopicTAGS>, ObservableSource<BaseEntity<TopicTAGS>>>() {
                    @Override
                    public ObservableSource<BaseEntity<TopicTAGS>> apply(BaseEntity<TopicTAGS> baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });
    }

    /**
     * Sends pic along with the other fields and fixes the last argument to "android".
     * TopicIssueModel's version always sends null for pic. Nothing here checks arguments for
     * null or empty.
     */
    @Override
    public Observable<BaseEntity<Topic>> topicIssueReply(String token, String title, String content, String type, String tagId, String pic) {
        // The arguments map by position to token, title, content, type, tagId, pic and the
        // platform string. A null pic is forwarded as null rather than being replaced.
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .topicIssueReply(token,title,content,type,tagId,pic,"android")
                .flatMap(new Function<BaseEntity<Topic>, ObservableSource<BaseEntity<Topic>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Topic>> apply(BaseEntity<Topic> baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the model drops its references to the injected Gson
        // and Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
