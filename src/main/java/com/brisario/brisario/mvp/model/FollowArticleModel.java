/*
 * Loads a user's followed content page by page: articles through one service call and topics
 * through another, where the type argument picks which list the second call returns. Both methods
 * return the service's Observable without change.
 */
package com.brisario.brisario.mvp.model;

import com.brisario.brisario.mvp.contract.FollowArticleContract;
import com.brisario.brisario.mvp.model.entity.Articles;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Topics;
import com.brisario.brisario.mvp.model.service.CommonService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import javax.inject.Inject;

@ActivityScope
public class FollowArticleModel extends BaseModel implements FollowArticleContract.Model {
    @Inject
    public FollowArticleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    // 收藏的文章
    @Override
    public Observable<BaseEntity<Articles>> getArticles(String sign, String page) {
        // page is a String, so paging callers must convert their counter before calling. It is
        // forwarded as given.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getFollowArticle(sign, page);
    }

    // 关注的话题 (type "topic") or 回答 (type "question")
    @Override
    public Observable<BaseEntity<Topics>> getFollowTopic(String sign, String type, String page) {
        // The result is Topics whatever the type, so both lists share one entity shape.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getFollowTopic(sign, type, page);
    }
}
