/*
 * Serves the complaint detail screen. It loads a complaint, its comments, weekly hot lists,
 * close-application records and one ad slot, and it sends collect, praise, comment, approve, help
 * and result actions. Every method forwards its arguments to a CommonService request from the
 * repository manager, sometimes adding fixed values, and re-emits each response through a
 * pass-through flatMap. Gson and Application are kept from construction until onDestroy clears
 * them.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.ComplaintsDetailsContract;
import com.brisario.brisario.mvp.model.entity.ApplyClose;
import com.brisario.brisario.mvp.model.entity.ApplyCloseHistory;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.CommentData;
import com.brisario.brisario.mvp.model.entity.ComplainDetail;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.WeekHots;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class ComplaintsDetailsModel extends BaseModel implements ComplaintsDetailsContract.Model {
    private Gson mGson;
    private Application mApplication;

    public static final String ARTICLE= "2";
    /**
     * addCollect, dropCollect and addComment send COMPLAIN and CLIENT as fixed request values, so
     * changing either constant changes what all three requests send.
     */
    public static final String COMPLAIN = "1";
    public static final String CLIENT = "android";

    /**
     * Constructor injection, called from ComplaintsDetailsModel_Factory.get with one value from
     * each provider.
     */
    @Inject
    public ComplaintsDetailsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * BaseModel teardown runs first, then both injected references are dropped and read as null
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * id comes before token here and in getComplainDetail; the detail entity is passed through
     * unchanged.
     */
    @Override
    public Observable<BaseEntity<ComplainDetail>> getComplain(String id, String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getComplainDetail(id,token).flatMap(new Function<BaseEntity<ComplainDetail>, ObservableSource<BaseEntity<ComplainDetail>>>() {
            @Override
            public ObservableSource<BaseEntity<ComplainDetail>> apply(BaseEntity<ComplainDetail> complainDetailBaseEntity) {
                return Observable.just(complainDetailBaseEntity);
            }
        });
    }

    /**
     * Sends token, articleId, then the fixed COMPLAIN and CLIENT values. dropCollect sends the
     * same four values to the service's dropCollect, so both calls must change together.
     */
    @Override
    public Observable<BaseEntity> addCollect(String token, String articleId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addCollect(token,articleId,COMPLAIN,CLIENT).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) {
                return Observable.just(baseEntity);
            }
        });
    }

    @Override
    public Observable<BaseEntity> dropCollect(String token, String articleId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).dropCollect(token,articleId,COMPLAIN,CLIENT).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) {
                return Observable.just(baseEntity);
            }
        });
    }

    /**
     * Returns the raw BaseEntity, so callers get no typed payload; token and complainId are
     * forwarded as given.
     */
    @Override
    public Observable<BaseEntity> praise(String token, String complainId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).praise(token,complainId).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) {
                return Observable.just(baseEntity);
            }
        });
    }

    /**
     * The service call adds two fixed values to this method's arguments: token, COMPLAIN,
     * articleId, content, CLIENT, pid, toMemberId. toMemberId is forwarded as given.
     */
    @Override
    public Observable<BaseEntity> addComment(String token, String articleId, String content, String pid,String toMemberId) {
        // Worked example: addComment(t, "42", "hi", "5", "7") sends t, "1", "42", "hi", "android",
        // "5", "7" to the service, using the values of COMPLAIN and CLIENT.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addComment(token,COMPLAIN,articleId,content,CLIENT,pid,toMemberId).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) {
                return Observable.just(baseEntity);
            }
        });
    }

    /**
     * Unlike the other calls, the service's first argument is a fixed string literal rather than a
     * caller value, and only content comes from the caller.
     */
    @Override
    public Observable<BaseEntity> addCommentTest(String content) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addCommentTest("https://203.0.113.1:10269/ThirdPartyServiceInTX", content).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) {
                return Observable.just(baseEntity);
            }
        });
    }

    /**
     * rows is forwarded as given; this model defines no allowed values for it.
     */
    @Override
    public Observable<BaseEntity<CommentData>> getComments(String token, String tousuId, String commentId, String page, String rows) {
        // All five values are strings in the same order as this method's parameters, so swapping
        // two of them at a call site compiles without complaint.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getComplainComment(token,tousuId,commentId,page,rows).flatMap(new Function<BaseEntity<CommentData>, ObservableSource<BaseEntity<CommentData>>>() {
            @Override
            public ObservableSource<BaseEntity<CommentData>> apply(BaseEntity<CommentData> articleCommentDataBaseEntity) {
                return Observable.just(articleCommentDataBaseEntity);
            }
        });
    }

    /**
     * addApprove and recallApprove both call the service's addComApprove and differ only in the
     * fixed second argument: "0" here and "1" in recallApprove.
     */
    @Override
    public Observable<BaseEntity> addApprove(String token, String commentId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addComApprove(token,"0",commentId).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) {
                return Observable.just(baseEntity);
            }
        });
    }

    /**
     * Same request as addApprove with "1" in place of "0"; a change to the arguments of one call
     * must be made to the other as well.
     */
    @Override
    public Observable<BaseEntity> recallApprove(String token, String commentId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addComApprove(token,"1",commentId).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) {
                return Observable.just(baseEntity);
            }
        });
    }

    /**
     * type and shareSpeed are forwarded untouched to complainHelp; this model gives them no
     * defaults.
     */
    @Override
    public Observable<BaseEntity> addHelp(String token, String complainId, String type, String shareSpeed) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).complainHelp(token,complainId,type,shareSpeed).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) {
                return Observable.just(baseEntity);
            }
        });
    }

    /**
     * resultId and type are forwarded as given, with no checks here.
     */
    @Override
    public Observable<BaseEntity> addResultZan(String token, String resultId, String type) {
        // The untyped BaseEntity from addResultZan is re-emitted as is.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addResultZan(token,resultId,type).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) {
                return Observable.just(baseEntity);
            }
        });
    }

    /**
     * The service takes one more argument than this method: a fixed "1" appended after precentType,
     * which callers cannot choose.
     */
    @Override
    public Observable<BaseEntity<WeekHots>> getComplaintWeekHot(String type, String days, String limit, String id, String catId, String sort, String precentType) {
        // The seven caller values keep their order. ConsumptionDataModel.getConsumptionData uses
        // the same getWeekHot request but takes the eighth value from its caller instead of fixing
        // it to "1".
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWeekHot(type,days,limit,id,catId,sort,precentType,"1").flatMap(new Function<BaseEntity<WeekHots>, ObservableSource<BaseEntity<WeekHots>>>() {
            @Override
            public ObservableSource<BaseEntity<WeekHots>> apply(BaseEntity<WeekHots> weekHots) {
                return Observable.just(weekHots);
            }
        });

    }

    /**
     * submitApply and submitUpDateApply take the same three strings and both yield
     * BaseEntity<ApplyClose>. They differ only in the endpoint, submitApply versus
     * upDateApplyClose.
     */
    @Override
    public Observable<BaseEntity<ApplyClose>> submitApply(String token, String tousuId, String content) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).submitApply(token,tousuId,content).flatMap(new Function<BaseEntity<ApplyClose>, ObservableSource<BaseEntity<ApplyClose>>>() {
            @Override
            public ObservableSource<BaseEntity<ApplyClose>> apply(BaseEntity<ApplyClose> page) {
                return Observable.just(page);
            }
        });
    }

    @Override
    public Observable<BaseEntity<ApplyClose>> submitUpDateApply(String token, String tousuId, String content) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).upDateApplyClose(token, tousuId, content).flatMap(new Function<BaseEntity<ApplyClose>, ObservableSource<BaseEntity<ApplyClose>>>() {
            @Override
            public ObservableSource<BaseEntity<ApplyClose>> apply(BaseEntity<ApplyClose> page) {
                return Observable.just(page);
            }
        });
    }

    /**
     * The response type here is ApplyCloseHistory, not the ApplyClose that the two submit calls
     * return; token is sent before tousuId.
     */
    @Override
    public Observable<BaseEntity<ApplyCloseHistory>> getApplyCloseDetail(String token, String tousuId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getApplyCloseDetail(token, tousuId).flatMap(new Function<BaseEntity<ApplyCloseHistory>, ObservableSource<BaseEntity<ApplyCloseHistory>>>() {
            @Override
            public ObservableSource<BaseEntity<ApplyCloseHistory>> apply(BaseEntity<ApplyCloseHistory> page) {
                return Observable.just(page);
            }
        });
    }

    /**
     * Takes no arguments because the slot key sent to getIndexHotAd is a fixed string, so this
     * model can load only that one slot.
     */
    @Override
    public Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getIndexHotAd("tousu_detail_buttom").flatMap(new Function<BaseEntity<IndexHotAdArray>, ObservableSource<BaseEntity<IndexHotAdArray>>>() {
            @Override
            public ObservableSource<BaseEntity<IndexHotAdArray>> apply(BaseEntity<IndexHotAdArray> page) {
                return Observable.just(page);
            }
        });
    }
}
