/*
 * Supplies the data streams for the home list screen: index data, activities, help lawyer and help
 * report entries, discovery, sign-in status and sign-in, complaint and article lists, addCollect
 * and dropCollect, the top banner ad, service addresses and product statistics. Most methods
 * obtain CommonService from the repository manager, while userSignMsg and signIn use UserService.
 * Each method except getProductStatistic passes the service Observable through a flatMap that
 * re-emits each entity unchanged. Several methods fill service arguments with fixed values, so
 * callers supply only part of what each request sends.
 */
package com.brisario.brisario.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.HomeListContract;
import com.brisario.brisario.mvp.model.entity.AddressList;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Discovery;
import com.brisario.brisario.mvp.model.entity.HelpLawyer;
import com.brisario.brisario.mvp.model.entity.HelpReport;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.entity.NewIndexData;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.entity.SignInMsg;
import com.brisario.brisario.mvp.model.service.CommonService;
import com.brisario.brisario.mvp.model.service.UserService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Unlike the neighbouring models it has no scope annotation and no injected Gson or Application,
 * so onDestroy is inherited unchanged from BaseModel.
 */
public class HomeModel extends BaseModel implements HomeListContract.Model {

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<NewIndexData>> getIndexData() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getIndexData()
                .flatMap(new Function<BaseEntity<NewIndexData>, ObservableSource<BaseEntity<NewIndexData>>>() {
                    @Override
                    public ObservableSource<BaseEntity<NewIndexData>> apply(BaseEntity<NewIndexData> updateEntity) throws Exception {
                        return Observable.just(updateEntity);
                    }
                });

    }

    @Override
    public Observable getActivty() {
        // Returns a raw Observable, so element types are unchecked and subscribers must cast; the
        // lambda re-emits each item unchanged, like the anonymous Functions elsewhere.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getActivity()
                .flatMap(updateEntity -> Observable.just(updateEntity));
    }

    @Override
    public Observable<BaseEntity<HelpLawyer>> getHelpLawyer() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getHelpLawyer()
                .flatMap(new Function<BaseEntity<HelpLawyer>, ObservableSource<BaseEntity<HelpLawyer>>>() {
                    @Override
                    public ObservableSource<BaseEntity<HelpLawyer>> apply(BaseEntity<HelpLawyer> helpLawyerBaseEntity) throws Exception {
                        return Observable.just(helpLawyerBaseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<HelpReport>> getHelpReport() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getHelpReport()
                .flatMap(new Function<BaseEntity<HelpReport>, ObservableSource<BaseEntity<HelpReport>>>() {
                    // The parameter keeps the name helpLawyerBaseEntity, but it holds the
                    // HelpReport response.
                    @Override
                    public ObservableSource<BaseEntity<HelpReport>> apply(BaseEntity<HelpReport> helpLawyerBaseEntity) throws Exception {
                        return Observable.just(helpLawyerBaseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<Discovery>> getDiscovery() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getDiscovery()
                .flatMap(new Function<BaseEntity<Discovery>, ObservableSource<BaseEntity<Discovery>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Discovery>> apply(BaseEntity<Discovery> entity) throws Exception {
                        return Observable.just(entity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<SignInMsg>> userSignMsg(String token) {
        // Uses UserService rather than CommonService, so this request goes through a different
        // Retrofit interface obtained from the same repository manager.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .userSignMsg(token)
                .flatMap(new Function<BaseEntity<SignInMsg>, ObservableSource<BaseEntity<SignInMsg>>>() {
                    @Override
                    public ObservableSource<BaseEntity<SignInMsg>> apply(BaseEntity<SignInMsg> entity) throws Exception {

                        return Observable.just(entity);
                    }
                });

    }

    @Override
    public Observable<BaseEntity<String>> signIn(String token) {
        // Also goes through UserService; the payload is a BaseEntity of String and is emitted
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .signIn(token).
                        flatMap(new Function<BaseEntity<String>, ObservableSource<BaseEntity<String>>>() {
                            @Override
                            public ObservableSource<BaseEntity<String>> apply(BaseEntity<String> entity) throws Exception {
                                return Observable.just(entity);
                            }
                        });
    }

    @Override
    public Observable<BaseEntity<Recommends>> getComplainList(String token, String status, String page, String rows, String typeId) {
        // The service takes seven arguments, and the last two are always null here, so only token,
        // status, page, rows and typeId vary per call. For example, getComplainList(t, s, "1",
        // "10", id) sends t, s, "1", "10", id, null, null.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getComplainList(token, status, page, rows, typeId, null, null).
                flatMap(new Function<BaseEntity<Recommends>, ObservableSource<BaseEntity<Recommends>>>() {

                    @Override
                    public ObservableSource<BaseEntity<Recommends>> apply(BaseEntity<Recommends> entity) throws Exception {
                        return Observable.just(entity);
                    }
                });
    }

    /**
     * The "1" and "android" arguments are the same on every call, so only token and id vary.
     * dropCollect passes the same fixed pair.
     */
    @Override
    public Observable<BaseEntity> addCollect(String token, String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .addCollect(token, id, "1", "android")
                .flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
                    @Override
                    public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<LifeArticleList>> getLifeList(String typeId, String pageNumber, String rows) {
        // Of the five service arguments, the fourth is always null and the fifth always "1";
        // callers choose only typeId, pageNumber and rows, which go in that order.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getLifeArticleList(typeId, pageNumber, rows, null, "1")
                .flatMap(new Function<BaseEntity<LifeArticleList>, ObservableSource<BaseEntity<LifeArticleList>>>() {
                    @Override
                    public ObservableSource<BaseEntity<LifeArticleList>> apply(BaseEntity<LifeArticleList> baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity> dropCollect(String token, String id) {
        // Sends the same fixed "1" and "android" pair as addCollect, so the two calls differ only
        // in the service method they reach.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .dropCollect(token, id, "1", "android")
                .flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
                    @Override
                    public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd() {
        // The slot string is fixed, so this always requests the same ad position;
        // HomeFragmentModel takes the position as a parameter instead.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getIndexHotAd("vip_index_page_top_banner")
                .flatMap(new Function<BaseEntity<IndexHotAdArray>, ObservableSource<BaseEntity<IndexHotAdArray>>>() {
                    @Override
                    public ObservableSource<BaseEntity<IndexHotAdArray>> apply(BaseEntity<IndexHotAdArray> entity) throws Exception {
                        return Observable.just(entity);
                    }
                });

    }

    @Override
    public Observable<BaseEntity<AddressList>> getUserServiceAddressList(String token) {
        // The token goes straight to the service, and the address list comes back unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getUserServiceAddressList(token)
                .flatMap(new Function<BaseEntity<AddressList>, ObservableSource<BaseEntity<AddressList>>>() {
                    @Override
                    public ObservableSource<BaseEntity<AddressList>> apply(BaseEntity<AddressList> entity) throws Exception {
                        return Observable.just(entity);
                    }
                });

    }

    @Override
    public Observable<BaseEntity<ProductStatistic>> getProductStatistic(String token) {
        // There is no flatMap here: the service Observable is returned as it is, and it emits the
        // same items the pass-through in the other methods would.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProductStatistic(token);
    }
}
