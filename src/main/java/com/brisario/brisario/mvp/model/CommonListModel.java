/*
 * Fetches paged list data for lawyers, reports, cases, complaint search results, article search
 * results and videos. Each method forwards its arguments to the matching CommonService request,
 * which it gets from the repository manager. It then passes that request through a flatMap that
 * wraps each response in Observable.just, so subscribers receive the service's BaseEntity
 * unchanged. Upstream errors reach them without any mapping or retry. The injected Gson and
 * Application are held from construction until onDestroy sets them to null.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.CommonListContract;
import com.brisario.brisario.mvp.model.entity.Articles;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Cases;
import com.brisario.brisario.mvp.model.entity.Lawyers;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.entity.Reports;
import com.brisario.brisario.mvp.model.entity.VideoIndexData;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Scoped with ActivityScope, so a Dagger component carrying that scope hands out one shared
 * instance of this model.
 */
@ActivityScope
public class CommonListModel extends BaseModel implements CommonListContract.Model {
    /**
     * Both references are set once by the constructor and cleared in onDestroy, so they are null
     * after teardown.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * Called from CommonListModel_Factory.get with one value from each provider; the repository
     * manager goes to BaseModel, which exposes it as mRepositoryManager for every request method
     * below.
     */
    @Inject
    public CommonListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the BaseModel teardown first, then drops the Gson and Application references; anything
     * that reads them must not run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Only the page string is sent. The flatMap re-emits each BaseEntity as it arrives, so the
     * observable completes or fails exactly as the service request does.
     */
    @Override
    public Observable<BaseEntity<Lawyers>> getLawyer(String page) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLawyer(page).flatMap(new Function<BaseEntity<Lawyers>, ObservableSource<BaseEntity<Lawyers>>>() {
            @Override
            public ObservableSource<BaseEntity<Lawyers>> apply(BaseEntity<Lawyers> lawyers) {
                return Observable.just(lawyers);
            }
        });
    }

    /**
     * Calls the service's getReport with only the page and passes the response through as is.
     */
    @Override
    public Observable<BaseEntity<Reports>> getReports(String page) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getReport(page).flatMap(new Function<BaseEntity<Reports>, ObservableSource<BaseEntity<Reports>>>() {
            @Override
            public ObservableSource<BaseEntity<Reports>> apply(BaseEntity<Reports> reports) {
                return Observable.just(reports);
            }
        });
    }

    @Override
    public Observable<BaseEntity<Cases>> getCases(String resourceType, String page) {
        // The resource type comes from the caller here; getLawyer and getReports send only the page.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCases(resourceType, page).flatMap(new Function<BaseEntity<Cases>, ObservableSource<BaseEntity<Cases>>>() {
            @Override
            public ObservableSource<BaseEntity<Cases>> apply(BaseEntity<Cases> cases) {
                return Observable.just(cases);
            }
        });
    }

    /**
     * The token comes first and is forwarded unchanged together with type, page and keyword, in
     * the same order as this method's parameters.
     */
    @Override
    public Observable<BaseEntity<Recommends>> getSearchComplain(String token, String type, String page, String keyword) {
        // page and keyword go straight into the request, and an empty search text is not filtered
        // out here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSearchComplain(token, type, page, keyword).flatMap(new Function<BaseEntity<Recommends>, ObservableSource<BaseEntity<Recommends>>>() {
            @Override
            public ObservableSource<BaseEntity<Recommends>> apply(BaseEntity<Recommends> searchComplains) {
                return Observable.just(searchComplains);
            }
        });
    }

    /**
     * pageIndex sits between type and keyword here and in the service's getSearchArticles; all
     * three are plain strings, so a swapped call site still compiles.
     */
    @Override
    public Observable<BaseEntity<Articles>> getSearchArticle(String type, String pageIndex, String keyword) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSearchArticles(type,pageIndex,keyword).flatMap(new Function<BaseEntity<Articles>, ObservableSource<BaseEntity<Articles>>>() {
            @Override
            public ObservableSource<BaseEntity<Articles>> apply(BaseEntity<Articles> articles) {
                return Observable.just(articles);
            }
        });
    }

    /**
     * The response is re-emitted unchanged as BaseEntity<VideoIndexData>.
     */
    @Override
    public Observable<BaseEntity<VideoIndexData>> getVideoList(String typeId, String search,String page) {
        // typeId is forwarded first, ahead of the search text and page, without validation.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVideoList(typeId, search,page).flatMap(new Function<BaseEntity<VideoIndexData>, ObservableSource<BaseEntity<VideoIndexData>>>() {
            @Override
            public ObservableSource<BaseEntity<VideoIndexData>> apply(BaseEntity<VideoIndexData> videoIndexDataBaseEntity) {
                return Observable.just(videoIndexDataBaseEntity);
            }
        });
    }
}
