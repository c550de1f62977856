/*
 * Reads complaint data from CommonService, which it obtains through the repository manager
 * inherited from BaseModel. getIssue loads one item by id. getComplainList loads a filtered page
 * of complaints. getMyComplain loads a page of followed complaints. All three methods return the
 * service observable with each response re-emitted unchanged, so paging, filtering and errors are
 * handled by the service and the subscriber. Gson and Application are injected after construction
 * and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.IssueFragmentContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Issue;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class IssueFragmentModel extends BaseModel implements IssueFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IssueFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base cleanup first, then releases both injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        mApplication = null;
    }

    /**
     * The id is passed through unchanged, with no check for null or empty values.
     */
    @Override
    public Observable<BaseEntity<Issue>> getIssue(String id) {

        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getIssue(id)
                .flatMap(new Function<BaseEntity<Issue>, ObservableSource<BaseEntity<Issue>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Issue>> apply(BaseEntity<Issue> issueBaseEntity) throws Exception {
                        return Observable.just(issueBaseEntity);
                    }
                });
    }

    /**
     * page and rows are Strings here and are forwarded without parsing. For example, page "2" with
     * rows "10" reaches the service as those same two strings, so any paging arithmetic happens on
     * the service side.
     */
    @Override
    public Observable<BaseEntity<Recommends>> getComplainList(String token,
                                                              String status,
                                                              String page,
                                                              String rows,
                                                              String typeId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getComplainList(token, status, page, rows, typeId, null, null)
                .flatMap(new Function<BaseEntity<Recommends>, ObservableSource<BaseEntity<Recommends>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Recommends>> apply(BaseEntity<Recommends> recommendBaseEntity) throws Exception {
                        return Observable.just(recommendBaseEntity);
                    }
                });
    }

    /**
     * Uses the service's getAttentionComplain endpoint, not getComplainList, and forwards only the
     * token and page.
     */
    @Override
    public Observable<BaseEntity<Recommends>> getMyComplain(String token, String page) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAttentionComplain(token, page)
                .flatMap(new Function<BaseEntity<Recommends>, ObservableSource<BaseEntity<Recommends>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Recommends>> apply(BaseEntity<Recommends> recommendBaseEntity) throws Exception {
                        return Observable.just(recommendBaseEntity);
                    }
                });
    }
}
