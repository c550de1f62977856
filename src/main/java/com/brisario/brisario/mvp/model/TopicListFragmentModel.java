package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.TopicListFragmentContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.TopicEntity;
import com.brisario.brisario.mvp.model.entity.TopicTAGS;
import com.brisario.brisario.mvp.model.entity.Topics;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 话题列表 Model
 *
 * @see TopicListFragmentContract
 */

@ActivityScope
public class TopicListFragmentModel extends BaseModel implements TopicListFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * BaseModel stores the manager as mRepositoryManager, and all three request methods go through
     * it.
     */
    @Inject
    public TopicListFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes token, page and tagId to the service as strings. Nothing here parses them or
     * range-checks them, so a value such as "0" or "" goes out unchanged. Responses are re-emitted
     * as they are.
     */
    @Override
    public Observable<BaseEntity<TopicEntity>> getTopicList(String token, String page, String tagId) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getTopicList(token, page, tagId)
                .flatMap(new Function<BaseEntity<TopicEntity>, ObservableSource<BaseEntity<TopicEntity>>>() {
                    @Override
                    public ObservableSource<BaseEntity<TopicEntity>> apply(BaseEntity<TopicEntity> baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });
    }

    /**
     * Looks up tag data for the given type. TopicTagModel makes the same request.
     */
    @Override
    public Observable<BaseEntity<TopicTAGS>> getTag(String type) {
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
     * Fetches the topics followed by token, one page at a time. type and page are forwarded as
     * strings without validation, and any error reaches the subscriber.
     */
    @Override
    public Observable<BaseEntity<Topics>> getFollowTopic(String token, String type, String page) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getFollowTopic(token, type, page)
                .flatMap(new Function<BaseEntity<Topics>, ObservableSource<BaseEntity<Topics>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Topics>> apply(BaseEntity<Topics> baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });

    }

    /**
     * Nulls the injected references after BaseModel has cleaned up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
