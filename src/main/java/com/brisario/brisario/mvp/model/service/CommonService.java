/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, covering account and messages,
 * complaints and their comments, articles and videos, topics, lawyers and reporters, points-shop
 * orders, service orders, payments and analytics lists. Retrofit builds the implementation from
 * the annotations, so each method turns its arguments into one request and returns an RxJava
 * Observable of the parsed reply. Arguments become form fields on @FormUrlEncoded methods, query
 * parameters where marked @Query, and a "sign" header wherever a sign argument is declared. Almost
 * every reply is parsed into BaseEntity with the payload type as its argument, and two are parsed
 * straight into their own type. Nothing is shared between methods, and a request goes out only
 * when the returned Observable is subscribed.
 */
package com.brisario.brisario.mvp.model.service;

import com.brisario.brisario.mvp.model.entity.Activitys;
import com.brisario.brisario.mvp.model.entity.Addon;
import com.brisario.brisario.mvp.model.entity.AddressList;
import com.brisario.brisario.mvp.model.entity.Addresss;
import com.brisario.brisario.mvp.model.entity.Ads;
import com.brisario.brisario.mvp.model.entity.Aftermarket;
import com.brisario.brisario.mvp.model.entity.Agreement;
import com.brisario.brisario.mvp.model.entity.AnalysisBannerData;
import com.brisario.brisario.mvp.model.entity.AnalysisCurveDatas;
import com.brisario.brisario.mvp.model.entity.AnalysisDataList;
import com.brisario.brisario.mvp.model.entity.AnalysisReports;
import com.brisario.brisario.mvp.model.entity.Appeals;
import com.brisario.brisario.mvp.model.entity.ApplyClose;
import com.brisario.brisario.mvp.model.entity.ApplyCloseHistory;
import com.brisario.brisario.mvp.model.entity.AppointmentTime;
import com.brisario.brisario.mvp.model.entity.ArticleAds;
import com.brisario.brisario.mvp.model.entity.ArticleComments;
import com.brisario.brisario.mvp.model.entity.ArticleTypes;
import com.brisario.brisario.mvp.model.entity.Articles;
import com.brisario.brisario.mvp.model.entity.AskDetails;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestion;
import com.brisario.brisario.mvp.model.entity.AuthorDetails;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.BillEntity;
import com.brisario.brisario.mvp.model.entity.BindIdentity;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.Cancellation;
import com.brisario.brisario.mvp.model.entity.Cases;
import com.brisario.brisario.mvp.model.entity.Categorys;
import com.brisario.brisario.mvp.model.entity.CeArticles;
import com.brisario.brisario.mvp.model.entity.CeList;
import com.brisario.brisario.mvp.model.entity.Classification;
import com.brisario.brisario.mvp.model.entity.CommentData;
import com.brisario.brisario.mvp.model.entity.CommentReply;
import com.brisario.brisario.mvp.model.entity.ComplainDetail;
import com.brisario.brisario.mvp.model.entity.Complains;
import com.brisario.brisario.mvp.model.entity.ComplaintsOfDynamic;
import com.brisario.brisario.mvp.model.entity.CouponDetail;
import com.brisario.brisario.mvp.model.entity.Coupons;
import com.brisario.brisario.mvp.model.entity.CreateComplain;
import com.brisario.brisario.mvp.model.entity.Directs;
import com.brisario.brisario.mvp.model.entity.Discovery;
import com.brisario.brisario.mvp.model.entity.DrpDetails;
import com.brisario.brisario.mvp.model.entity.DrpRsp;
import com.brisario.brisario.mvp.model.entity.Dynamics;
import com.brisario.brisario.mvp.model.entity.EnterpriseData;
import com.brisario.brisario.mvp.model.entity.ExitTag;
import com.brisario.brisario.mvp.model.entity.ExtractList;
import com.brisario.brisario.mvp.model.entity.FollowComplains;
import com.brisario.brisario.mvp.model.entity.Followers;
import com.brisario.brisario.mvp.model.entity.GoogBad;
import com.brisario.brisario.mvp.model.entity.HelpLawyer;
import com.brisario.brisario.mvp.model.entity.HelpReport;
import com.brisario.brisario.mvp.model.entity.HomeDataLists;
import com.brisario.brisario.mvp.model.entity.HomeEnterpriseList;
import com.brisario.brisario.mvp.model.entity.HomeSuspendedAdvertising;
import com.brisario.brisario.mvp.model.entity.HotComlpains;
import com.brisario.brisario.mvp.model.entity.HotFlash;
import com.brisario.brisario.mvp.model.entity.HxSwitch;
import com.brisario.brisario.mvp.model.entity.Hytjs;
import com.brisario.brisario.mvp.model.entity.IndexActivityStatus;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.Information;
import com.brisario.brisario.mvp.model.entity.Insurance;
import com.brisario.brisario.mvp.model.entity.InsuranceMsg;
import com.brisario.brisario.mvp.model.entity.IntegralDetails;
import com.brisario.brisario.mvp.model.entity.Integrals;
import com.brisario.brisario.mvp.model.entity.Issue;
import com.brisario.brisario.mvp.model.entity.JoinCommittee;
import com.brisario.brisario.mvp.model.entity.Keywords;
import com.brisario.brisario.mvp.model.entity.Lawyer;
import com.brisario.brisario.mvp.model.entity.Lawyers;
import com.brisario.brisario.mvp.model.entity.LeaderBoard;
import com.brisario.brisario.mvp.model.entity.LifeArticleDetails;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.entity.LifeTypes;
import com.brisario.brisario.mvp.model.entity.Messages;
import com.brisario.brisario.mvp.model.entity.MyServiceOrder;
import com.brisario.brisario.mvp.model.entity.NewIndexData;
import com.brisario.brisario.mvp.model.entity.Order;
import com.brisario.brisario.mvp.model.entity.OrderList;
import com.brisario.brisario.mvp.model.entity.OrderPay;
import com.brisario.brisario.mvp.model.entity.Orders;
import com.brisario.brisario.mvp.model.entity.PaySuccess;
import com.brisario.brisario.mvp.model.entity.PaySuccessRsp;
import com.brisario.brisario.mvp.model.entity.Payment;
import com.brisario.brisario.mvp.model.entity.PointsGoods;
import com.brisario.brisario.mvp.model.entity.PremiumBrands;
import com.brisario.brisario.mvp.model.entity.Problems;
import com.brisario.brisario.mvp.model.entity.Proclamations;
import com.brisario.brisario.mvp.model.entity.ProductArticles;
import com.brisario.brisario.mvp.model.entity.ProductDetails;
import com.brisario.brisario.mvp.model.entity.ProductEntryTypes;
import com.brisario.brisario.mvp.model.entity.ProductKeep;
import com.brisario.brisario.mvp.model.entity.ProductOrderList;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.Products;
import com.brisario.brisario.mvp.model.entity.Properties;
import com.brisario.brisario.mvp.model.entity.Protocol;
import com.brisario.brisario.mvp.model.entity.PurchaseVipEntity;
import com.brisario.brisario.mvp.model.entity.RankList;
import com.brisario.brisario.mvp.model.entity.Ratio;
import com.brisario.brisario.mvp.model.entity.RecommendProduct;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.entity.RefundType;
import com.brisario.brisario.mvp.model.entity.Repairs;
import com.brisario.brisario.mvp.model.entity.Reports;
import com.brisario.brisario.mvp.model.entity.Resolve;
import com.brisario.brisario.mvp.model.entity.RewardList;
import com.brisario.brisario.mvp.model.entity.ServiceBanner;
import com.brisario.brisario.mvp.model.entity.ServiceComments;
import com.brisario.brisario.mvp.model.entity.ServiceDetail;
import com.brisario.brisario.mvp.model.entity.ServiceIndexStatus;
import com.brisario.brisario.mvp.model.entity.ServiceOrder;
import com.brisario.brisario.mvp.model.entity.ServiceOrderDetails;
import com.brisario.brisario.mvp.model.entity.SubmitOrderRsp;
import com.brisario.brisario.mvp.model.entity.SubmitReport;
import com.brisario.brisario.mvp.model.entity.SuccessPay;
import com.brisario.brisario.mvp.model.entity.Teams;
import com.brisario.brisario.mvp.model.entity.TheArticleLabel;
import com.brisario.brisario.mvp.model.entity.TheIntegralSubsidiary;
import com.brisario.brisario.mvp.model.entity.Timelines;
import com.brisario.brisario.mvp.model.entity.Topic;
import com.brisario.brisario.mvp.model.entity.TopicComments;
import com.brisario.brisario.mvp.model.entity.TopicEntity;
import com.brisario.brisario.mvp.model.entity.TopicTAGS;
import com.brisario.brisario.mvp.model.entity.Topics;
import com.brisario.brisario.mvp.model.entity.TrendingSearchs;
import com.brisario.brisario.mvp.model.entity.TrialList;
import com.brisario.brisario.mvp.model.entity.UserInfo;
import com.brisario.brisario.mvp.model.entity.UserServiceAddress;
import com.brisario.brisario.mvp.model.entity.UserServiceAddressList;
import com.brisario.brisario.mvp.model.entity.Version;
import com.brisario.brisario.mvp.model.entity.VideoDetail;
import com.brisario.brisario.mvp.model.entity.VideoImg;
import com.brisario.brisario.mvp.model.entity.VideoIndexData;
import com.brisario.brisario.mvp.model.entity.Videos;
import com.brisario.brisario.mvp.model.entity.WeekHots;
import com.brisario.brisario.mvp.model.entity.addressResponse;
import com.brisario.brisario.mvp.model.entity.commodity;
import com.brisario.brisario.mvp.model.entity.websiteAddress;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 通用服务请求接口
 */
public interface CommonService {
    //获取账户信息
    @POST("/v6.5.1/member/info")
    Observable<BaseEntity<UserInfo>> getUserInfo(@Header("sign") String sign);

    // 获取积分流水信息
    @FormUrlEncoded
    @POST("/v6.5.1/member/bill/list")
    Observable<BaseEntity<BillEntity>> getUserBill(@Header("sign") String sign, @Field("inc_or_dec") String is_add
    );

    // 设置个人地址信息
    @FormUrlEncoded
    @POST("/v6.5.1/member/address/save")
    Observable<BaseEntity<BindIdentity>> setAddress(@Header("sign") String sign, @Field("username") String username,
                                                    @Field("mobile") String mobile, @Field("address") String address,
                                                    @Field("ar_level_1") String ar_level_1, @Field("ar_level_2") String ar_level_2,
                                                    @Field("ar_level_3") String ar_level_3

    );

    @FormUrlEncoded
    @POST("/v6.5.1/member/read_message")
    Observable<BaseEntity> readDeleteMsg(@Header("sign") String sign, @Field("content_id") String content_id,
                                         @Field("read_type") String read_type);

    // 购买vip价格列表
    @POST("/v6.5.1/member/vip/priceList/v3")
    Observable<BaseEntity<PurchaseVipEntity>> purchaseVipList(@Header("sign") String sign
    );

    // vip兑换码兑换
    @FormUrlEncoded
    @POST("/v6.5.1/member/vip/exchange")
    Observable<BaseEntity> exchangeVip(@Header("sign") String sign, @Field("code") String code);

    // 校验账户信息
    @POST("/v6.5.1/checkMemberInfo")
    Observable<BaseEntity<UserInfo>> checkUser(@Header("sign") String sign
    );

    // 获取账户地址信息
    @POST("/v6.5.1/member/address/list")
    Observable<BaseEntity<AddressList>> getUserServiceAddressList(@Header("sign") String sign
    );

    // 获取版本信息
    @FormUrlEncoded
    @POST("/v6.5.1/home/version?version=android")
    Observable<BaseEntity<Version>> getVersion(@Field("client") String client);

    // 获取广告信息
    @POST
    Observable<BaseEntity<Ads>> getAD(@Url String url);

    /**
     * Sends no parameters and no sign header from this interface. Retrofit still issues a POST,
     * with an empty request body, because no form or body annotation is present.
     */
    @POST("/v6.5.1/direct")
    Observable<BaseEntity<Directs>> getDirect();

    /**
     * Another parameterless POST. The Discovery payload arrives inside the BaseEntity envelope, so
     * subscribers unwrap it themselves before use.
     */
    @POST("/v6.5.1/discover/list")
    Observable<BaseEntity<Discovery>> getDiscovery();

    /**
     * Parameterless POST to the hot_keyword path. The reply is read as Keywords, and subscribing
     * to the same Observable twice sends the request twice.
     */
    @POST("/v6.5.1/home/hot_keyword")
    Observable<BaseEntity<Keywords>> getKeyWork();

    /**
     * Parameterless POST whose reply is parsed into HotFlash. It has the same shape as the
     * neighbouring home endpoints, so it can be subscribed independently of them.
     */
    @POST("/v6.5.1/home/hot_flash")
    Observable<BaseEntity<HotFlash>> getFlash();

    /**
     * Parameterless POST to activity_list_news, with the reply parsed into Activitys.
     */
    @POST("/v6.5.1/home/activity_list_news")
    Observable<BaseEntity<Activitys>> getActivity();

    /**
     * Parameterless POST to indexViewOnMobile, with the reply parsed into NewIndexData. No sign
     * header is set for this call.
     */
    @POST("/v6.5.1/home/indexViewOnMobile")
    Observable<BaseEntity<NewIndexData>> getIndexData();

    /**
     * Unlike its neighbours, this reply is not wrapped in BaseEntity. The converter maps the whole
     * response body onto Classification, so any status information has to be read from that type.
     */
    @POST("/v6.5.1/type")
    Observable<Classification> getTypes();

    /**
     * The only form field is page, and it is a String. A null page is therefore left out of the
     * body rather than sent as zero, and the body is still sent form-encoded, just empty.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/enterprise/list")
    Observable<BaseEntity<HomeEnterpriseList>> getEnterpriseList(@Field("page") String page);

    Observable<BaseEntity<EnterpriseData>> getEnterpriseData(String id);

    /**
     * Eight String form fields are sent, and any that are null are omitted from the body. That is
     * what lets callers fill only the filters they need. The keys, precent_type and solve_etime
     * among them, are matched by the server exactly as written, so the strings must stay
     * unchanged.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/aggregate/getTsNumsTopList")
    Observable<BaseEntity<WeekHots>> getWeekHot(@Field("type") String type,
                                                @Field("days") String days,
                                                @Field("limit") String limit,
                                                @Field("id") String id,
                                                @Field("cat_id") String cat_id,
                                                @Field("sort") String sort,
                                                @Field("precent_type") String precent_type,
                                                @Field("solve_etime") String solve_etime);

    /**
     * Pages the list with a String page field and the caller's sign header. The tousuList path
     * here is a different endpoint from the tousu_list path used by getComplainList just below.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/tousuList")
    Observable<BaseEntity<Complains>> getMyComplain(@Header("sign") String sign, @Field("page") String page);

    /**
     * Sends six filter fields plus the sign header, and each filter left null is dropped from the
     * form. The server therefore sees only the filters the caller actually set. The reply is
     * parsed as Recommends.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/tousu_list")
    Observable<BaseEntity<Recommends>> getComplainList(@Header("sign") String sign,
                                                       @Field("status") String status,
                                                       @Field("page") String page,
                                                       @Field("rows") String rows,
                                                       @Field("type_id") String type_id,
                                                       @Field("keywords") String keywords,
                                                       @Field("brand_id") String brand_id);

    /**
     * A POST under the 8.0 segment that carries only the sign header. Its reply type
     * ComplaintsOfDynamic is shared with getComplaintsRights below.
     */
    @POST("/v6.5.1/8.0/tousu_solve_list")
    Observable<BaseEntity<ComplaintsOfDynamic>> getComplaintsOfDynamic(@Header("sign") String sign);

    @POST("/v6.5.1/8.0/tousu_list")
    Observable<BaseEntity<ComplaintsOfDynamic>> getComplaintsRights(@Header("sign") String sign,
                                                                    @Query("page") int page,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("tag") String tag,
                                                                    @Query("type") int type,
                                                                    @Query("brand_id") int brand_id);


    /**
     * getFollowComplain and getAttentionComplain post the same sign header and page field to the
     * same favours path. They differ only in the reply type: FollowComplains here and Recommends
     * in the next method. Choose the method whose type matches how the caller reads the data.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/favours")
    Observable<BaseEntity<FollowComplains>> getFollowComplain(@Header("sign") String sign, @Field("page") String page);

    /**
     * Same request as getFollowComplain, but the reply is parsed into Recommends, the type
     * getComplainList and getSearchComplain also use.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/favours")
    Observable<BaseEntity<Recommends>> getAttentionComplain(@Header("sign") String sign, @Field("page") String page);

    /**
     * Same sign-and-page shape as the favours calls, but on the collects path, with the reply read
     * as Articles.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/collects")
    Observable<BaseEntity<Articles>> getFollowArticle(@Header("sign") String sign, @Field("page") String page);

    /**
     * No sign header is set. The complain_id form key is filled from the parameter named id.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/tousu/follower_list")
    Observable<BaseEntity<Followers>> getFollowers(@Field("complain_id") String id);

    //热点播报
    @POST("/v6.5.1/complain/hot_list")
    Observable<BaseEntity<HotComlpains>> getHotComplain();

    /**
     * The only form field is position, sent without a sign header. The reply is parsed into
     * IndexHotAdArray.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/ad/list")
    Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd(@Field("position") String position);

    @POST("/v6.5.1")
    Observable<BaseEntity<TrialList>> getVipMessage(@Header("sign") String sign);

    /**
     * Paged by a single page field with no sign header, and the reply is read as PremiumBrands.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/brand/gradeRankingList")
    Observable<BaseEntity<PremiumBrands>> getPremiumBrandList(@Field("page") String page);

    /**
     * tousuId and commentId are sent under the keys tousu_id and comment_id, together with page
     * and rows and the caller's sign header. The reply type CommentData is also returned by
     * moreComment.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/tousu/comment_list")
    Observable<BaseEntity<CommentData>> getComplainComment(@Header("sign") String sign,
                                                           @Field("tousu_id") String tousuId,
                                                           @Field("comment_id") String commentId,
                                                           @Field("page") String page,
                                                           @Field("rows") String rows);

    //首页企业区
    @POST("/v6.5.1/8.0/rank_list")
    Observable<BaseEntity<HomeDataLists>> getHomeListData(@Header("sign") String sign, @Query("days") String days,
                                                          @Query("limit") String limit,
                                                          @Query("is_android") String is_android);

    //首页悬浮广告
    @GET("/v6.5.1/8.0/shoplaw_index_show")
    Observable<BaseEntity<HomeSuspendedAdvertising>> getHomeSuspendedAdvertising(@Header("sign") String sign);

    /**
     * The annotation holds a full URL with scheme and host. Retrofit therefore sends this request
     * there instead of resolving it against the configured base URL, and param is appended to that
     * URL's query string.
     */
    @POST("http://n.service.example/about")
    Observable<BaseEntity<Information>> getInformation(@Query("param") String param);

    /**
     * Returns the same Information type as getInformation, but it goes to the base host's 8.0
     * home_article path and sends the sign header instead of a query parameter.
     */
    @POST("/v6.5.1/8.0/home_article")
    Observable<BaseEntity<Information>> getInformationData(@Header("sign") String sign);

    /**
     * Parameterless POST under qualityLife, with the reply read as LifeTypes.
     */
    @POST("/v6.5.1/qualityLife/articleType")
    Observable<BaseEntity<LifeTypes>> getLifeTypes();

    /**
     * Five optional form fields feed one list endpoint. Any field left null is omitted, so
     * author_id and is_recommend only reach the server when the caller sets them.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/qualityLife/articleList")
    Observable<BaseEntity<LifeArticleList>> getLifeArticleList(@Field("type_id") String type_id, @Field("page") String page
            , @Field("rows") String rows, @Field("author_id") String author_id, @Field("is_recommend") String is_recommend);

    /**
     * The sign header is declared after the field. Retrofit ignores parameter order when it builds
     * headers and form fields, so callers only have to follow this signature's order.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/article/detail")
    Observable<BaseEntity<LifeArticleDetails>> getQualityLifeArticleDetails(@Field("article_id") String article_id,
                                                                            @Header("sign") String sign);

    /**
     * id is a primitive int, so it is always sent and cannot be omitted. This is the shop
     * receive_address delete endpoint, which is separate from the service/user/address delete used
     * by deleteAddress further down.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/shop/receive_address/del")
    Observable<BaseEntity<Addresss>> delAddress(@Header("sign") String sign, @Field("id") int id);

    /**
     * Lists the receive_address entries with the sign header. It uses the same Addresss reply type
     * as delAddress.
     */
    @POST("/v6.5.1/shop/receive_address/list")
    Observable<BaseEntity<Addresss>> getAddressList(@Header("sign") String sign);


    //积分商品列表
    @FormUrlEncoded
    @POST("/v6.5.1/shop/goods/list")
    Observable<BaseEntity<PointsGoods>> getPointsGood(@Field("page") int page, @Field("free_try") String free_try, @Field("index_show") String index_show);

    /**
     * A GET carrying only the sign header. The raw BaseEntity type means the converter is given no
     * payload type for this reply.
     */
    @GET("/v6.5.1/service/changeDot")
    Observable<BaseEntity> changerDot(@Header("sign") String sign);

    /**
     * The goods_ids form key is filled from the parameter named address, so callers pass the goods
     * ids in that slot. address_id and pay_type follow, and the reply is read as Payment, the type
     * orderPay also returns.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/shop/order/create")
    Observable<BaseEntity<Payment>> PaymentIn(@Header("sign") String sign, @Field("goods_ids") String address,
                                              @Field("address_id") String address_id, @Field("pay_type") String pay_type);

    /**
     * getGoodBad, Proclamation and getAftermarket all post type and pid to the same crunchies
     * path. They differ only in the reply type each parses and, for Proclamation, one extra field.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/crunchies")
    Observable<BaseEntity<GoogBad>> getGoodBad(@Field("type") String type, @Field("pid") String pid);

    /**
     * Adds an identify field to the type and pid pair sent to crunchies. The reply is read as
     * Proclamations.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/crunchies")
    Observable<BaseEntity<Proclamations>> Proclamation(@Field("type") String type, @Field("pid") String pid,
                                                       @Field("identify") String identify);

    //发送反馈
    @FormUrlEncoded
    @POST("/v6.5.1/feedback")
    Observable<BaseEntity> sendDeedBack(@Header("sign") String sign, @Field("content") String content,
                                        @Field("contact") String contact);

    //获取积分明细
    @POST("/v6.5.1/integral/info")
    Observable<BaseEntity<IntegralDetails>> getIntegralDetails(@Header("sign") String sign);


    //获取积分排行列表
    @FormUrlEncoded
    @POST("/v6.5.1/integral/list")
    Observable<BaseEntity<Integrals>> getIntegralSort(@Header("sign") String sign, @Field("type_id") String type_id);

    /**
     * Posts name as a form field to the brand path. searchBrand further down is a different
     * request: a GET with a keywords query on another path.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/brand")
    Observable<BaseEntity<Brands>> getBrands(@Field("name") String name);

    /**
     * type and limit are Strings, so a numeric limit has to be turned into text by the caller. A
     * null value drops that key from the form.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/aggregate/getToplistTag")
    Observable<BaseEntity<Categorys>> getCategory(@Field("type") String type, @Field("limit") String limit);

    /**
     * getProblems, getAppeals and getProperties each send only subtype_id to parallel complaint
     * paths. None needs another's reply, so they can be subscribed in any order.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/complaint/problems")
    Observable<BaseEntity<Problems>> getProblems(@Field("subtype_id") String subtype_id);

    /**
     * Same single subtype_id field as getProblems, sent to the suqius path, with the reply read as
     * Appeals.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/complaint/suqius")
    Observable<BaseEntity<Appeals>> getAppeals(@Field("subtype_id") String subtype_id);

    /**
     * Same single subtype_id field, sent to the properties path, with the reply read as
     * Properties.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/complaint/properties")
    Observable<BaseEntity<Properties>> getProperties(@Field("subtype_id") String subtype_id);

    //创建投诉
    @FormUrlEncoded
    @POST("/v6.5.1/complaint/create")
    Observable<BaseEntity<CreateComplain>> createComplain(@Header("sign") String sign, @Field("real_name") String real_name, @Field("address") String address
            , @Field("province") String province, @Field("city") String city, @Field("type_id") String type_id
            , @Field("subtype_id") String subtype_id, @Field("problems") String problems, @Field("suqius") String suqius
            , @Field("title") String title, @Field("content") String content, @Field("properties") String properties
            , @Field("pics") String pics, @Field("brand_name") String brand_name, @Field("brand_id") String brand_id
            , @Field("source") String source, @Field("version") String version, @Field("mobile") String mobile, @Field("captcha") String captcha
            , @Field("regid") String regid, @Field("money") String money);

    /**
     * brand_name_required is a primitive int, so it is always present in the form. subtype_id is
     * dropped if it is null.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/getInput")
    Observable<BaseEntity<AttributeAppealQuestion>> getAttributeAppealQuestion(@Field("subtype_id") String subtype_id, @Field("brand_name_required") int brand_name_required);

    /**
     * Sends page, status and product_id with the sign header to the after/service orderList path.
     * A null status or product_id is left out of the form.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/after/service/orderList")
    Observable<BaseEntity<OrderList>> getOrderListData(@Header("sign") String sign,
                                                       @Field("page") String page,
                                                       @Field("status") String status,
                                                       @Field("product_id") String product_id);

    ///////////////////////////////////商品模块///////////////////////////////////////////////////////
    //商品详情
    @FormUrlEncoded
    @POST("/v6.5.1/shop/goods/detail")
    Observable<BaseEntity<commodity>> commodityDetails(@Field("id") String id);

    //检查库存
    @FormUrlEncoded
    @POST("/v6.5.1/shop/goods/check_inventory")
    Observable<BaseEntity> checkInventory(@Field("id") String id);

    //积分订单查询
    @FormUrlEncoded
    @POST("/v6.5.1/shop/order/status")
    Observable<BaseEntity> checkOrder(@Header("sign") String sign, @Field("trade_no") String trade_id);

    //获取商品订单列表
    @FormUrlEncoded
    @POST("/v6.5.1/shop/order/list")
    Observable<BaseEntity<Orders>> getOrder(@Header("sign") String sign, @Field("order_status") String order_status,
                                            @Field("page") int page);

    //获取商品订单详情
    @FormUrlEncoded
    @POST("/v6.5.1/shop/order/detail")
    Observable<BaseEntity<Order>> getOrderDetails(@Header("sign") String sign, @Field("id") String id);

    //取消订单
    @FormUrlEncoded
    @POST("/v6.5.1/shop/order/cancel")
    Observable<BaseEntity<Orders>> cancelOrder(@Header("sign") String sign, @Field("id") String id);

    //删除订单
    @FormUrlEncoded
    @POST("/v6.5.1/shop/order/delete")
    Observable<BaseEntity> deleteOrder(@Header("sign") String sign, @Field("id") String id);

    //点击提醒
    @FormUrlEncoded
    @POST("/v6.5.1/shop/order/reminder")
    Observable<BaseEntity<Orders>> reminder(@Header("sign") String sign, @Field("id") String id);

    //订单支付
    @FormUrlEncoded
    @POST("/v6.5.1/shop/order/pay")
    Observable<BaseEntity<Payment>> orderPay(@Header("sign") String sign, @Field("id") String id,
                                             @Field("pay_type") String pay);

    ////////////////////////////////地址模块///////////////////////////////////////////////////////////
    //新增地址
    @FormUrlEncoded
    @POST("/v6.5.1/shop/receive_address/add")
    Observable<BaseEntity<addressResponse>> sendAddress(@Header("sign") String sign, @Field("province") String province,
                                                        @Field("province_code") String province_code,
                                                        @Field("city") String city, @Field("city_code") String city_code,
                                                        @Field("address") String address, @Field("receive_username") String receive_username,
                                                        @Field("receive_mobile") String receive_mobile,
                                                        @Field("is_default") String is_default);

    //编辑地址
    @FormUrlEncoded
    @POST("/v6.5.1/shop/receive_address/edit")
    Observable<BaseEntity<addressResponse>> editAddress(@Header("sign") String sign, @Field("id") String id,
                                                        @Field("province") String province,
                                                        @Field("province_code") String province_code,
                                                        @Field("city") String city, @Field("city_code") String city_code,
                                                        @Field("address") String address, @Field("receive_username") String receive_username,
                                                        @Field("receive_mobile") String receive_mobile,
                                                        @Field("is_default") String is_default);

    //搜索文章
    @FormUrlEncoded
    @POST("/v6.5.1/search")
    Observable<BaseEntity<Articles>> getSearchArticles(@Field("type") String type, @Field("page") String page,
                                                       @Field("keyword") String keyword);

    //搜索投诉
    @FormUrlEncoded
    @POST("/v6.5.1/search")
    Observable<BaseEntity<Recommends>> getSearchComplain(@Header("sign") String sign, @Field("type") String type, @Field("page") String page,
                                                         @Field("keyword") String keyword);

    /**
     * Posts six String fields with the sign header to the wechat unifiedorder path. total_fee is a
     * String, so the caller fixes its numeric format before the call, and the reply is parsed into
     * OrderPay.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/pay/wechat/unifiedorder")
    Observable<BaseEntity<OrderPay>> payVipOrder(@Header("sign") String sign, @Field("total_fee") String total_fee,
                                                 @Field("vip") String vip, @Field("body") String body,
                                                 @Field("detail") String detail, @Field("trade_type") String trade_type,
                                                 @Field("type") String type);

    /**
     * Sends out_trade_no with the sign header to orderQuery. The reply is read only as the raw
     * envelope, with no payload type.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/pay/wechat/orderQuery")
    Observable<BaseEntity> vipOrderCheck(@Header("sign") String sign, @Field("out_trade_no") String out_trade_no);

    /**
     * getPaySuccessData and getPayResult each send only order_id with the sign header. They go to
     * different paths and parse different reply types: PaySuccess here and PaySuccessRsp next.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/service/shop/payResult")
    Observable<BaseEntity<PaySuccess>> getPaySuccessData(
            @Header("sign") String sign,
            @Field("order_id") String orderId
    );

    /**
     * Same order_id-and-sign request as getPaySuccessData, sent to the queryOrder path, with the
     * reply parsed into PaySuccessRsp.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/service/shop/order/queryOrder")
    Observable<BaseEntity<PaySuccessRsp>> getPayResult(
            @Header("sign") String sign,
            @Field("order_id") String orderId
    );

    /**
     * 完成支付之后在请求自进入支付成功页面的参数
     *
     * @param id
     * @return
     */
    Observable<BaseEntity<SuccessPay>> successfulPay(String id);

    /**
     * 投诉和解结果
     *
     * @param type   和解操作
     * @param mobile 手机号
     * @param date   验证码
     * @return
     */
    @FormUrlEncoded
    @POST("/v6.5.1/compromise/resolve")
    Observable<BaseEntity<Resolve>> setResolve(@Header("sign") String sign,
                                               @Field("action") String type,
                                               @Field("tousu_result_id") String tousuResultId,
                                               @Field("mobile") String mobile,
                                               @Field("verifyCode") String date,
                                               @Field("reject_remark") String reject_remark
    );

    /**
     * @return id : 协议ID    content : 协议内容
     */
    @FormUrlEncoded
    @POST("/v6.5.1/compromise/settlement")
    Observable<BaseEntity<Agreement>> getAgreement(@Header("sign") String sign,
                                                   @Field("tousu_result_id") String tousu_result_id,
                                                   @Field("action_type") String action_type
    );

    /**
     * @param tousuId 投诉结果ID
     * @param content 申诉内容
     */
    @FormUrlEncoded
    @POST("/v6.5.1/compromise/appeal")
    Observable<BaseEntity> compromiseAppeal(@Header("sign") String sign,
                                            @Field("tousu_result_id") String tousuId,
                                            @Field("content") String content
    );

    /**
     * The payload type is String, so the converter reads the envelope's data as a plain string.
     * The mobile number is the only form field.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/compromise/sendSms")
    Observable<BaseEntity<String>> sendSms(@Header("sign") String sign,
                                           @Field("mobile") String mobile
    );

    /**
     * result_id and type go as form fields with the sign header. The reply carries no payload
     * type.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/tousu/result_zan")
    Observable<BaseEntity> addResultZan(@Header("sign") String sign,
                                        @Field("result_id") String result_id,
                                        @Field("type") String type);

    /**
     * A GET with no parameters and no sign header, with the reply read as ServiceBanner.
     */
    @GET("/v6.5.1/service/getBanner")
    Observable<BaseEntity<ServiceBanner>> getServiceBanner();

    //获取推荐维修类型
    @GET("/v6.5.1/service/recommend")
    Observable<BaseEntity<Repairs>> getRecommendRepairTList(@Header("sign") String sign);

    //获取维修类型
    @GET
    Observable<BaseEntity<Repairs>> repairTypeList(@Url String url, @Header("sign") String sign,
                                                   @Query("page") String page);

    //地址修改设置默认地址
    @FormUrlEncoded
    @POST("/v6.5.1/service/user/address/setdefault")
    Observable<BaseEntity> setDefaultAddress(@Header("sign") String sign, @Field("id") String id);

    //删除地址
    @FormUrlEncoded
    @POST("/v6.5.1/service/user/address/delete")
    Observable<BaseEntity> deleteAddress(@Header("sign") String sign, @Field("id") String id);

    /**
     * The payload is read as an Integer. Eleven address fields are sent, with a name and a code
     * for each of province, city, district and street. upDateAddress sends the same eleven fields
     * plus id.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/service/user/address/create")
    Observable<BaseEntity<Integer>> createAddress(@Header("sign") String sign,
                                                  @Field("receive_username") String receive_username,
                                                  @Field("receive_mobile") String receive_mobile,
                                                  @Field("province") String province,
                                                  @Field("province_code") String province_code,
                                                  @Field("city") String city,
                                                  @Field("city_code") String city_code,
                                                  @Field("district") String district,
                                                  @Field("district_code") String district_code,
                                                  @Field("street") String street,
                                                  @Field("street_code") String street_code,
                                                  @Field("address") String address);

    //编辑服务地址
    @FormUrlEncoded
    @POST("/v6.5.1/service/user/address/edit")
    Observable<BaseEntity<UserServiceAddress>> upDateAddress(@Header("sign") String sign,
                                                             @Field("receive_username") String receive_username,
                                                             @Field("receive_mobile") String receive_mobile,
                                                             @Field("province") String province,
                                                             @Field("province_code") String province_code,
                                                             @Field("city") String city,
                                                             @Field("city_code") String city_code,
                                                             @Field("district") String district,
                                                             @Field("district_code") String district_code,
                                                             @Field("street") String street,
                                                             @Field("street_code") String street_code,
                                                             @Field("address") String address,
                                                             @Field("id") String id);

    /**
     * A GET carrying only the sign header. Its reply type UserServiceAddress matches the type
     * upDateAddress returns.
     */
    @GET("/v6.5.1/service/user/address/getdefault")
    Observable<BaseEntity<UserServiceAddress>> getDefaultAddress(@Header("sign") String sign);

    /**
     * A GET carrying only the sign header, with the reply read as UserServiceAddressList.
     */
    @GET("/v6.5.1/service/user/address")
    Observable<BaseEntity<UserServiceAddressList>> getServiceAddressList(@Header("sign") String sign);


    /**
     * As a GET, it sends id in the query string rather than in a form body, together with the sign
     * header.
     */
    @GET("/v6.5.1/service/shop/goods/detail")
    Observable<BaseEntity<ServiceDetail>> getServiceProductMsg(@Header("sign") String sign,
                                                               @Query("id") String id);

    //提交维修
    @FormUrlEncoded
    @POST("/v6.5.1/service/repair/order/create")
    Observable<BaseEntity<SubmitOrderRsp>> submitRsp(@Header("sign") String sign,
                                                     @Field("goods_id") String goods_id,
                                                     @Field("brand_id") String brand_id,
                                                     @Field("brand_name") String brand_name,
                                                     @Field("model") String model,
                                                     @Field("is_warranty") String is_warranty,
                                                     @Field("budget_low") String budget_low,
                                                     @Field("budget_hign") String budget_hign,
                                                     @Field("question") String question,
                                                     @Field("address_id") String address_id);

    @GET
    Observable<BaseEntity<ServiceOrderDetails>> getServiceOrderDetails(@Url String url,
                                                                       @Header("sign") String sign,
                                                                       @Query("order_id") String order_id);

    /**
     * Posts order_id and status to a caller-supplied address with the sign header. The reply
     * payload is read as a Boolean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseEntity<Boolean>> updateServiceOrder(@Url String url,
                                                       @Header("sign") String sign,
                                                       @Field("order_id") String orderId,
                                                       @Field("status") String status);

    /**
     * Nine form fields go to a caller-supplied address with the sign header. The form keys,
     * budget_hign among them, are matched by the server exactly as written.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseEntity<SubmitOrderRsp>> subRecycleOrService(@Url String url,
                                                               @Header("sign") String sign,
                                                               @Field("brand_name") String brand_name,
                                                               @Field("model") String model,
                                                               @Field("is_warranty") String is_warranty,
                                                               @Field("budget_low") String budget_low,
                                                               @Field("budget_hign") String budget_hign,
                                                               @Field("question") String question,
                                                               @Field("address_id") String address_id,
                                                               @Field("goods_id") String goods_id,
                                                               @Field("use_time") String use_time);

    /**
     * Sends sixteen String form fields and no sign header. Any null value is left out of the form,
     * and the reply is read as SubmitReport.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/clues/create")
    Observable<BaseEntity<SubmitReport>> submitReport(@Field("reporter_name") String reporter_name,
                                                      @Field("reporter_mobile") String reporter_mobile,
                                                      @Field("reporter_age") String reporter_age,
                                                      @Field("reporter_sex") String reporter_sex,
                                                      @Field("reporter_province") String reporter_province,
                                                      @Field("reporter_city") String reporter_city,
                                                      @Field("reporter_address") String reporter_address,
                                                      @Field("involved_name") String involved_name,
                                                      @Field("involved_product") String involved_product,
                                                      @Field("involved_start_time") String involved_start_time,
                                                      @Field("involved_end_time") String involved_end_time,
                                                      @Field("involved_address") String involved_address,
                                                      @Field("involved_phone") String involved_phone,
                                                      @Field("involved_event") String involved_event,
                                                      @Field("captcha") String captcha,
                                                      @Field("pics") String pics
    );

    //获取预约时间
    @GET("/v6.5.1/service/appointment")
    Observable<BaseEntity<AppointmentTime>> getCleanTimeList(@Query("goods_id") String goodsId);

    //获取评价列表
    @GET("/v6.5.1/service/comment")
    Observable<BaseEntity<ServiceComments>> getServiceCommentList(@Query("goods_id") String goodId,
                                                                  @Query("type") String type,
                                                                  @Query("status") String status);

    //提交服务评价
    @FormUrlEncoded
    @POST("/v6.5.1/service/comment/create")
    Observable<BaseEntity<Boolean>> subEvaluation(@Header("sign") String sign,
                                                  @Field("order_id") String order_id,
                                                  @Field("type") String type,
                                                  @Field("score1") String score1,
                                                  @Field("score2") String score2,
                                                  @Field("content") String content,
                                                  @Field("images[]") List<String> images,
                                                  @Field("goods_id") String goods_id);

    //获取使用时间范围
    @GET("/v6.5.1/service/recycle/useTimeList")
    Observable<BaseEntity<ArrayList<String>>> getUserUseTimeList(@Header("sign") String sign);

    /**
     * A GET carrying only the sign header, with the reply read as ServiceIndexStatus.
     */
    @GET("/v6.5.1/service/indexStatus")
    Observable<BaseEntity<ServiceIndexStatus>> getServiceIndexStatus(@Header("sign") String sign);


    //提交订单
    @FormUrlEncoded
    @POST("/v6.5.1/service/shop/order/create")
    Observable<BaseEntity<SubmitOrderRsp>> submitOrder(
            @Header("sign") String sign,
            @Field("source") String source,
            @Field("goods_id") String goods_id,
            @Field("sku_id") String sku_id,
            @Field("subscribe_date") String subscribe_date,
            @Field("subscribe_subTime") String subscribe_subTime,
            @Field("subscribe_rangeTime") String subscribe_rangeTime,
            @Field("coupons_id") String coupons_id,
            @Field("num") String num,
            @Field("address_id") String address_id,
            @Field("remarks") String remarks,
            @Field("check_act") String check_act);

    //获取账户优惠券信息
    @GET("/v6.5.1/service/user/getCanUseAct")
    Observable<BaseEntity<Coupons>> getCouponList(@Header("sign") String sign,
                                                  @Query("order_amount") String order_amount);

    //领取首页优惠券
    @POST("/v6.5.1/service/user/receivecoupon")
    Observable<BaseEntity> getIndexCoupon(@Header("sign") String sign);

    /**
     * A GET carrying only the sign header. The coupon status payload is read as an Integer.
     */
    @GET("/v6.5.1/service/user/getUserCouponStatus")
    Observable<BaseEntity<Integer>> getUserCouponStatus(@Header("sign") String sign);

    //获取订单列表
    @GET
    Observable<BaseEntity<MyServiceOrder>> getMyServiceOrder(@Url String url,
                                                             @Header("sign") String sign,
                                                             @Query("page") String page,
                                                             @Query("status") String status);

    //优惠券详情
    @GET("/v6.5.1/service/user/coupons/detail")
    Observable<BaseEntity<CouponDetail>> getCouponDetail(@Header("sign") String sign,
                                                         @Query("id") String id);

    /**
     * Posts order_id, refund_choose and refund_reason with the sign header. The reply has no
     * payload type.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/service/shop/order/requestRefund")
    Observable<BaseEntity> subRefund(@Header("sign") String sign, @Field("order_id") String order_id, @Field("refund_choose") String refund_choose
            , @Field("refund_reason") String refund_reason);

    /**
     * A GET carrying only the sign header. It returns RefundType from the same service/shop/order
     * path family that subRefund posts to.
     */
    @GET("/v6.5.1/service/shop/order/getRefundChoose")
    Observable<BaseEntity<RefundType>> getRefundType(@Header("sign") String sign);

    //注销协议
    @POST("/v6.5.1/account/cancel/protocol/get")
    Observable<BaseEntity<Protocol>> getProtocol(@Header("sign") String sign);

    //注销发送验证码
    @FormUrlEncoded
    @POST("/v6.5.1/account/cancel/sms/send")
    Observable<BaseEntity> sendCancellationSms(@Header("sign") String sign, @Field("mobile") String mobile);

    //注销获取凭证
    @FormUrlEncoded
    @POST("/v6.5.1/account/cancel/send")
    Observable<BaseEntity<Cancellation>> userCancellation(@Header("sign") String sign, @Field("mobile") String mobile,
                                                         @Field("captcha") String captcha);

    //用户注销校验
    @POST("/v6.5.1/account/cancel/check")
    Observable<BaseEntity> userCheck(@Header("sign") String sign);

    /**
     * A GET under service/drp carrying only the sign header, with the reply read as DrpDetails.
     */
    @GET("/v6.5.1/service/drp")
    Observable<BaseEntity<DrpDetails>> getDrpDetails(@Header("sign") String sign);

    /**
     * A GET to drpShow carrying only the sign header, with the reply read as DrpRsp.
     */
    @GET("/v6.5.1/service/drp/drpShow")
    Observable<BaseEntity<DrpRsp>> getDrpList(@Header("sign") String sign);

    /**
     * A GET to inviteList carrying only the sign header, with the reply read as Teams.
     */
    @GET("/v6.5.1/service/drp/inviteList")
    Observable<BaseEntity<Teams>> getMyTeam(@Header("sign") String sign);

    /**
     * The page value travels as a query parameter on this GET and is left out of the URL when
     * null.
     */
    @GET("/v6.5.1/service/drp/tixianList")
    Observable<BaseEntity<ExtractList>> getExtractList(@Header("sign") String sign, @Query("page") String page);

    /**
     * A GET under service/drp that, unlike its neighbours, sends no sign header.
     */
    @GET("/v6.5.1/service/drp/getIndexShow")
    Observable<BaseEntity<IndexActivityStatus>> getIndexActivityStatus();

    /**
     * Posts a single source field with the sign header to the tixian path. The reply has no
     * payload type.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/service/drp/tixian")
    Observable<BaseEntity> subTiXian(@Header("sign") String sign, @Field("source") String source);

    @FormUrlEncoded
    @POST("/v6.5.1/service/drp/tixian")
    Observable<BaseEntity> getMiniCodeImg(@Header("sign") String sign, @Field("source") String source);

    //获取分析报告
    @POST("/v6.5.1/article/report")
    Observable<BaseEntity<AnalysisReports>> getAnalysisReport();

    /**
     * Parameterless POST, with the reply read as ArticleTypes.
     */
    @POST("/v6.5.1/article/type")
    Observable<BaseEntity<ArticleTypes>> getArticleType();

    /**
     * Pages article_list by page and rows. getWarings posts to the same path with extra identify
     * and is_recommend fields and parses the reply as ArticleAds instead of Hytjs.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/article/article_list")
    Observable<BaseEntity<Hytjs>> getIndustry(@Field("type_id") String type_id,
                                              @Field("page") String page,
                                              @Field("rows") String rows);

    /**
     * addCollect and addArticle send identical fields to the same tousu_addCollects path. Calling
     * either produces the same request; only the method name differs.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/tousu_addCollects")
    Observable<BaseEntity> addCollect(
            @Header("sign") String sign,
            @Field("id") String id,
            @Field("type") String type,
            @Field("source") String source);

    /**
     * Same request as addCollect: sign header plus id, type and source posted to
     * tousu_addCollects.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/tousu_addCollects")
    Observable<BaseEntity> addArticle(
            @Header("sign") String sign,
            @Field("id") String id,
            @Field("type") String type,
            @Field("source") String source);

    /**
     * dropCollect and dropArticle post the same id, type and source fields to the same delCollects
     * path. They mirror addCollect and addArticle.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/tousu/delCollects")
    Observable<BaseEntity> dropCollect(
            @Header("sign") String sign,
            @Field("id") String id,
            @Field("type") String type,
            @Field("source") String source);

    /**
     * Same request as dropCollect, posted to tousu/delCollects with the sign header.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/tousu/delCollects")
    Observable<BaseEntity> dropArticle(
            @Header("sign") String sign,
            @Field("id") String id,
            @Field("type") String type,
            @Field("source") String source);

    /**
     * Article comments are paged by page and rows with no sign header. Replies to a single comment
     * come from getArticleCommentReply next.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/article/comment_list")
    Observable<BaseEntity<ArticleComments>> getArticleCommentList(
            @Field("article_id") String article_id,
            @Field("page") String page,
            @Field("rows") String rows);

    /**
     * Sends comment_id with page and rows and no sign header. The reply is read as CommentReply,
     * the same type getCommentReply returns from the tousu path.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/article/reply_list")
    Observable<BaseEntity<CommentReply>> getArticleCommentReply(
            @Field("comment_id") String comment_id,
            @Field("page") String page,
            @Field("rows") String rows);

    /**
     * Six form fields go with the sign header. pid and to_member_id are omitted from the form when
     * null, so the same method sends both the shorter and the longer request.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/tousu_addComment")
    Observable<BaseEntity> addComment(
            @Header("sign") String sign,
            @Field("type") String type,
            @Field("article_id") String article_id,
            @Field("content") String content,
            @Field("source") String source,
            @Field("pid") String pid,
            @Field("to_member_id") String to_member_id
    );

    @FormUrlEncoded
    @POST
    Observable<BaseEntity> addCommentTest(
            @Url String string,
            @Field("") String content
    );

    /**
     * Posts type and comment_id with the sign header to the tousu comment_zan path. The reply has
     * no payload type.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/tousu/comment_zan")
    Observable<BaseEntity> addComApprove(
            @Header("sign") String sign,
            @Field("type") String type,
            @Field("comment_id") String comment_id
    );

    /**
     * Sends type, by_zan_id and client with the sign header to topic/zan_add. recallApprove sends
     * the same type with a by_cancel_id to topic/cancel_zan.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/topic/zan_add")
    Observable<BaseEntity> addApprove(
            @Header("sign") String sign,
            @Field("type") String type,
            @Field("by_zan_id") String by_zan_id,
            @Field("client") String client
    );

    /**
     * The topic_id form key is filled from the parameter named id. pic is a single String field,
     * so several pictures would have to be joined into one value by the caller.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/topic/answer_add")
    Observable<BaseEntity<Topic>> addAnswer(
            @Header("sign") String sign,
            @Field("topic_id") String id,
            @Field("content") String content
            , @Field("pic") String pic);

    //获取问答详情
    @FormUrlEncoded
    @POST("/v6.5.1/topic/details")
    Observable<BaseEntity<AskDetails>> getAskDetails(
            @Header("sign") String sign,
            @Field("topic_id") String topic_id,
            @Field("page") String page);

    /**
     * Uses the same CommentReply type as getArticleCommentReply, but on the tousu path and with
     * the sign header. comment_id is filled from the parameter id.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/tousu/reply_list")
    Observable<BaseEntity<CommentReply>> getCommentReply(
            @Header("sign") String sign,
            @Field("comment_id") String id);

    //添加评论回复
    @FormUrlEncoded
    @POST("/v6.5.1/topic/comment_add")
    Observable<BaseEntity> addTopicComment(
            @Header("sign") String sign,
            @Field("type") String type,
            @Field("by_comments_id") String by_zan_id,
            @Field("to_member_id") String comments_id,
            @Field("content") String content,
            @Field("client") String client
    );

    /**
     * Pages the topic/my_collect list by type and page with the sign header. getMyTopicList uses
     * the same fields on the my_topic path and the same Topics reply type.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/topic/my_collect")
    Observable<BaseEntity<Topics>> getFollowTopic(
            @Header("sign") String sign,
            @Field("type") String type,
            @Field("page") String page
    );

    /**
     * Sends type and by_cancel_id with the sign header. addCollectTopic is its counterpart and
     * uses the by_collect_id key plus client.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/topic/cancel_collect")
    Observable<BaseEntity> cancelCollectTopic(
            @Header("sign") String sign,
            @Field("type") String type,
            @Field("by_cancel_id") String by_cancel_id
    );

    /**
     * Posts type and by_cancel_id to topic/cancel_zan. It uses the same key name as
     * cancelCollectTopic but a different path.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/topic/cancel_zan")
    Observable<BaseEntity> recallApprove(
            @Header("sign") String sign,
            @Field("type") String type,
            @Field("by_cancel_id") String by_cancel_id
    );

    /**
     * Sends type, by_collect_id and client with the sign header to topic/collect_add. The reply
     * has no payload type.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/topic/collect_add")
    Observable<BaseEntity> addCollectTopic(
            @Header("sign") String sign,
            @Field("type") String type,
            @Field("by_collect_id") String by_collect_id,
            @Field("client") String client
    );

    /**
     * Same type-and-page form as getFollowTopic, sent to the my_topic path, with the reply read as
     * Topics.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/topic/my_topic")
    Observable<BaseEntity<Topics>> getMyTopicList(
            @Header("sign") String sign,
            @Field("type") String type,
            @Field("page") String page
    );

    /**
     * Posts type, id and member_id with the sign header to topic/invite. A null member_id is left
     * out of the form.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/topic/invite")
    Observable<BaseEntity> inviteTopic(
            @Header("sign") String sign,
            @Field("type") String type,
            @Field("id") String id,
            @Field("member_id") String member_id
    );

    /**
     * The only form field is type, sent without a sign header, and the reply is read as TopicTAGS.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/topic/tag")
    Observable<BaseEntity<TopicTAGS>> getTag(
            @Field("type") String type
    );

    /**
     * Seven values go with the sign header, including tag_id and a single pic string. The reply is
     * read as Topic, the type addAnswer also returns.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/topic/add")
    Observable<BaseEntity<Topic>> topicIssueReply(
            @Header("sign") String sign,
            @Field("title") String title,
            @Field("content") String content,
            @Field("type") String type,
            @Field("tag_id") String tag_id
            , @Field("pic") String pic
            , @Field("client") String client
    );

    /**
     * Sends type and search_id with the sign header. Replies to one of these comments come from
     * getReplyList, which uses the same TopicComments type.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/topic/comments_list")
    Observable<BaseEntity<TopicComments>> getTopicComment(
            @Header("sign") String sign,
            @Field("type") String type,
            @Field("search_id") String search_id
    );

    /**
     * The only form field is comments_id, sent with the sign header. The reply type matches
     * getTopicComment.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/topic/reply_list")
    Observable<BaseEntity<TopicComments>> getReplyList(
            @Header("sign") String sign,
            @Field("comments_id") String comments_id
    );

    /**
     * Pages the topic list by page, optionally filtered by tag_id, which is dropped from the form
     * when null.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/topic/list")
    Observable<BaseEntity<TopicEntity>> getTopicList(
            @Header("sign") String sign,
            @Field("page") String page,
            @Field("tag_id") String tag_id
    );

    /**
     * A GET under the 8.0 segment carrying only the sign header, with the reply read as
     * TrendingSearchs.
     */
    @GET("/v6.5.1/8.0/hot_serch_keywords")
    Observable<BaseEntity<TrendingSearchs>> getTrendingSearch(@Header("sign") String sign);

    /**
     * Posts tousu_id, content and pics with the sign header, and the reply is parsed into Addon.
     * pics is one String, so the caller combines several pictures into that single value.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/tousu_replenish")
    Observable<BaseEntity<Addon>> addon(@Header("sign") String sign, @Field("tousu_id") String tousuId
            , @Field("content") String content, @Field("pics") String pics);

    /**
     * Sends only tousu_id, without a sign header, and the reply is read as Timelines.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/tousu/process")
    Observable<BaseEntity<Timelines>> getTimeline(@Field("tousu_id") String tousuId);


    /**
     * Six form fields go with the sign header to tousu/appraise. Any left null, such as
     * assessment_append, is omitted from the form.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/tousu/appraise")
    Observable<BaseEntity> asSenssm(@Header("sign") String sign,
                                    @Field("tousu_id") String tousuId,
                                    @Field("assessment") String assessment,
                                    @Field("user_satisfaction_grade") String user_satisfaction_grade,
                                    @Field("complaint_appraise_tag") String complaint_appraise_tag,
                                    @Field("assessment_append") String assessment_append,
                                    @Field("source") String source
    );


    /**
     * Posts complain_id, type and share_speed with the sign header. Note the key complain_id here,
     * while praise next uses complaint_id.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/complain/help")
    Observable<BaseEntity> complainHelp(@Header("sign") String sign, @Field("complain_id") String complain_id
            , @Field("type") String type, @Field("share_speed") String share_speed
    );

    /**
     * The only form field is complaint_id, spelled differently from the complain_id key in
     * complainHelp, and it is sent with the sign header.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/member/add_complaint_favour")
    Observable<BaseEntity> praise(@Header("sign") String sign, @Field("complaint_id") String complaint_id);

    /**
     * submitApply and upDateApplyClose send the same tousu_id and content fields and parse the
     * same ApplyClose type. They go to the add and upd paths respectively.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/tousu/apply/finish/add")
    Observable<BaseEntity<ApplyClose>> submitApply(@Header("sign") String sign, @Field("tousu_id") String tousuId
            , @Field("content") String content);

    /**
     * Same request shape as submitApply, sent to the apply/finish/upd path.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/tousu/apply/finish/upd")
    Observable<BaseEntity<ApplyClose>> upDateApplyClose(@Header("sign") String sign, @Field("tousu_id") String tousuId
            , @Field("content") String content);

    /**
     * Sends tousu_id with the sign header to the apply/finish/detail path. The reply type
     * ApplyCloseHistory differs from the ApplyClose type the add and upd calls return.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/tousu/apply/finish/detail")
    Observable<BaseEntity<ApplyCloseHistory>> getApplyCloseDetail(@Header("sign") String sign, @Field("tousu_id") String tousuId);

    /**
     * Parameterless POST with no sign header. It reads the ExitTag list from the survey tag path.
     */
    @POST("/v6.5.1/mur/cancel/tousu/survey/tag/get")
    Observable<BaseEntity<ExitTag>> getExitTag();

    /**
     * Posts tags, content and page_tag with no sign header to the survey collect path. The reply
     * has no payload type.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/mur/cancel/tousu/survey/collect")
    Observable<BaseEntity> submitExitMsg(@Field("tags") String tags, @Field("content") String content,
                                         @Field("page_tag") String page_tag);

    /**
     * Not form-encoded, so page, pageSize and tag travel as query parameters on an empty POST. The
     * two ints are always sent, even when 0.
     */
    @POST("/v6.5.1/8.0/article_list")
    Observable<BaseEntity<TheArticleLabel>> getTheArticleLabel(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("tag") String tag
    );

    /**
     * A GET that sends the sign header and two int query parameters. page and pageSize cannot be
     * omitted because they are primitives.
     */
    @GET("/v6.5.1/8.0/member_integral_list")
    Observable<BaseEntity<TheIntegralSubsidiary>> getTheIntegralSubsidiary(
            @Header("sign") String sign,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Pages the member message list by a String page with the sign header. The reply is read as
     * Messages.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/member/message")
    Observable<BaseEntity<Messages>> getMessage(@Header("sign") String sign, @Field("page") String page);

    /**
     * The article_id form key is filled from the parameter named source_id. No sign header is
     * sent.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/tousu_getComment")
    Observable<BaseEntity<CommentData>> moreComment(
            @Field("article_id") String source_id,
            @Field("type") String type
    );

    /**
     * The sign header is declared last, after the type and id fields. Retrofit builds the same
     * request regardless of that order.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/article/userful")
    Observable<BaseEntity> setArticleGood(@Field("type") String type, @Field("id") String id, @Header("sign") String sign);

    /**
     * The third crunchies variant: the same type and pid pair as getGoodBad, with the reply parsed
     * as Aftermarket.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/crunchies")
    Observable<BaseEntity<Aftermarket>> getAftermarket(
            @Field("type") String type,
            @Field("pid") String pid
    );

    /**
     * Sends article_id with the sign header. The payload is read as a Boolean.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/member/article_is_collected")
    Observable<BaseEntity<Boolean>> isCollect(
            @Header("sign") String sign,
            @Field("article_id") String article_id
    );

    /**
     * Posts id with the sign header to product/conversion. The reply has no payload type.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/product/conversion")
    Observable<BaseEntity> getConversion(@Header("sign") String sign, @Field("id") String id);

    //发送咨询
    @FormUrlEncoded
    @POST("/v6.5.1/bulter/consult")
    Observable<BaseEntity> sendConsult(@Header("sign") String sign,
                                       @Field("butler_service_id") String lawyer_id,
                                       @Field("content") String content
    );

    //律师列表
    @FormUrlEncoded
    @POST("/v6.5.1/lawyer/lawyer_list")
    Observable<BaseEntity<Lawyers>> getLawyer(@Field("page") String page);

    //律师详情
    @FormUrlEncoded
    @POST("/v6.5.1/lawyer/detail")
    Observable<BaseEntity<Lawyer>> getLawyerDetails(@Field("lawyer_id") String lawyer_id);

    /**
     * Parameterless POST to lawyer/watch_lawyer, with the reply read as HelpLawyer.
     */
    @POST("/v6.5.1/lawyer/watch_lawyer")
    Observable<BaseEntity<HelpLawyer>> getHelpLawyer();

    /**
     * Sends resource_type and page with no sign header, and the reply is read as Cases.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/lawyer/example")
    Observable<BaseEntity<Cases>> getCases(@Field("resource_type") String resource_type, @Field("page") String page);

    /**
     * CommitLawyer and CommitReport send the same title, content, is_show, source_type and pics
     * fields with the sign header. Only the id key differs, lawyer_id here and reporter_id there,
     * along with the path.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/lawyer/commit")
    Observable<BaseEntity> CommitLawyer(@Header("sign") String sign,
                                        @Field("lawyer_id") String lawyer_id,
                                        @Field("title") String title,
                                        @Field("content") String content,
                                        @Field("is_show") String is_show,
                                        @Field("source_type") String source_type,
                                        @Field("pics") String pics);

    //记者列表
    @FormUrlEncoded
    @POST("/v6.5.1/reporter/reporter_list")
    Observable<BaseEntity<Reports>> getReport(@Field("page") String page);

    //记者详情
    @FormUrlEncoded
    @POST("/v6.5.1/reporter/detail")
    Observable<BaseEntity<Lawyer>> getReportDetails(@Field("reporter_id") String reporter_id);

    /**
     * Parameterless POST to reporter/watch_reporter, with the reply read as HelpReport.
     */
    @POST("/v6.5.1/reporter/watch_reporter")
    Observable<BaseEntity<HelpReport>> getHelpReport();

    /**
     * Mirrors CommitLawyer, sending reporter_id instead of lawyer_id to the reporter/commit path.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/reporter/commit")
    Observable<BaseEntity> CommitReport(@Header("sign") String sign,
                                        @Field("reporter_id") String reporter_id,
                                        @Field("title") String title,
                                        @Field("content") String content,
                                        @Field("is_show") String is_show,
                                        @Field("source_type") String source_type,
                                        @Field("pics") String pics);

    /**
     * keywords travels as a query parameter on this GET, and no sign header is set.
     */
    @GET("/v6.5.1/service/brand")
    Observable<BaseEntity<Brands>> searchBrand(@Query("keywords") String keywords);

    /**
     * @param type_id 分类id
     * @param search  搜索词
     * @param page    页码
     * @return
     */
    @FormUrlEncoded
    @POST("/v6.5.1/video/list")
    Observable<BaseEntity<VideoIndexData>> getVideoList(
            @Field("type_id") String type_id,
            @Field("search") String search,
            @Field("page") String page
    );

    /**
     * @param video_id  视频id
     * @return
     */
    @FormUrlEncoded
    @POST("/v6.5.1/video/detail")
    Observable<BaseEntity<VideoDetail>> getVideoDetail(
            @Header("sign") String sign,
            @Field("id") String video_id
    );

    /**
     * 投诉详情
     *
     * @param id 投诉id
     * @return
     */
    @FormUrlEncoded
    @POST("/v6.5.1/complaint/detailinfo")
    Observable<BaseEntity<ComplainDetail>> getComplainDetail(
            @Field("id") String id,
            @Header("sign") String sign
    );

    Observable<BaseEntity<LeaderBoard>> getLeaderBoard(String param);

    /**
     * 视频首页缩略图
     */
    Observable<BaseEntity<VideoImg>> getVideoImg(String type_id);

    /**
     * 视频推荐期号展示
     */
    Observable<BaseEntity<Issue>> getIssue(String id);

    /**
     * 保险推荐配置信息
     */
    @POST("/v6.5.1/insurance/recommend/link/isshow")
    Observable<BaseEntity<Insurance>> getInsuranceConfiguration();

    /**
     * 保险推荐信息
     */
    Observable<BaseEntity<InsuranceMsg>> getInsuranceMsg(String id);

    /**
     * 申请加入评审委员会
     */
    @FormUrlEncoded
    @POST("/v6.5.1/member/appraiseCommitteeApply")
    Observable<BaseEntity<JoinCommittee>> joinResponse(
            @Header("sign") String sign,
            @Field("name") String name,
            @Field("email") String email,
            @Field("occupation") String occupation,
            @Field("id_card") String id_card,
            @Field("address") String address,
            @Field("detail") String detail
    );
    /**
     * 作者详情
     */
    @FormUrlEncoded
    @POST("/v6.5.1/qualityLife/authorDetail")
    Observable<BaseEntity<AuthorDetails>> responseAuthorDetails(
            @Field("author_id") String author_id
    );
    /**
     * 根据身份获取文章列表
     * "type_id" : 类型id
     * "page": 页码
     * "rows" : 每页的条数
     * "identify": 身份id
     * "is_recommend" 1,为推荐文章.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/article/article_list")
    Observable<BaseEntity<ArticleAds>> getWarings(
            @Field("type_id") String type_id,
            @Field("page") String page,
            @Field("rows") String rows,
            @Field("identify") String identify,
            @Field("is_recommend") String is_recommend
    );
    /**
     * 首页悬浮窗信息信息
     */
    @POST("/v6.5.1/home/huaxia_switch")
    Observable<BaseEntity<HxSwitch>> switchHx();

    /**
     * 根据key获取IP地址信息
     */
    @FormUrlEncoded
    @POST
    Observable<websiteAddress> getipaddress(
            @Url String geip,
            @Field("key") String address
    );
    // 服务下单
    @FormUrlEncoded
    @POST("/v6.5.1/after/service/orderAdd")
    Observable<BaseEntity<ProductOrderList>> addOrder(@Header("sign") String sign, @Field("product_id") String
            product_id
            , @Field("detail") String detail, @Field("username") String username
            , @Field("mobile") String mobile, @Field("address") String address
            , @Field("ar_level_1") String ar_level_1, @Field("ar_level_2") String ar_level_2
            , @Field("ar_level_3") String ar_level_3);

    //取消服务订单
    @FormUrlEncoded
    @POST("/v6.5.1/after/service/orderCancel")
    Observable<BaseEntity> cancelProductOrder(@Header("sign") String sign, @Field("order_no") String order_no);

    //服务评价
    @FormUrlEncoded
    @POST("/v6.5.1/after/service/orderAppraise")
    Observable<BaseEntity> orderAppraise(@Header("sign")
                                                 String sign, @Field("order_no") String order_no,
                                         @Field("grade") String username);

    //服务订单详情
    @FormUrlEncoded
    @POST("/v6.5.1/after/service/orderDetail")
    Observable<BaseEntity<ServiceOrder>> getProductOrderDetails(@Header("sign") String sign, @Field("order_no") String
            order_no);


    //服务分类
    @POST("/v6.5.1/after/service/productTypeList")
    Observable<BaseEntity<ProductEntryTypes>> getProductTypes(@Header("sign") String sign);


    //保存产品
    @FormUrlEncoded
    @POST("/v6.5.1/after/service/productSave")
    Observable<BaseEntity<ProductKeep>> keepProduct(@Header("sign") String sign, @Field("type_id") String type
            , @Field("brand_id") String brand_id, @Field("product_name") String product_name
            , @Field("buy_date") String buy_date, @Field("warranty_period") String warranty_period
            , @Field("warranty_period_type") String warranty_period_type,
                                                    @Field("file_list") String file_list
            , @Field("product_id") String product_id);

    //产品详情
    @FormUrlEncoded
    @POST("/v6.5.1/after/service/productDetail")
    Observable<BaseEntity<ProductDetails>> getProductDetails(@Header("sign") String sign, @Field("product_id") String
            product_id);

    //删除产品
    @FormUrlEncoded
    @POST("/v6.5.1/after/service/productDel")
    Observable<BaseEntity> deleteProduct(@Header("sign") String sign, @Field("product_id") String product_id);

    /**
     * Pages the after/service productList by page and rows, optionally filtered by status. A null
     * status is left out of the form.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/after/service/productList")
    Observable<BaseEntity<Products>> getProductList(@Header("sign") String sign, @Field("page") String page,
                                                    @Field("rows") String rows
            , @Field("status") String status);

    //服务文章
    @FormUrlEncoded
    @POST("/v6.5.1/cechoice_article/article_list_new")
    Observable<BaseEntity<ProductArticles>> getProductArticle(@Field("type_id") String type_id, @Field("page")
            String page, @Field("rows") String rows);

    /**
     * Posts to the same article_list_new path as getProductArticle but sends only page and rows.
     * The reply is parsed as CeList.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/cechoice_article/article_list_new")
    Observable<BaseEntity<CeList>> getCeList(@Field("page") String page, @Field("rows") String rows);

    /**
     * A third request to article_list_new. It sends getRecommend and type_id and parses the reply
     * as RecommendProduct, so one endpoint feeds three reply types depending on the method called.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/cechoice_article/article_list_new")
    Observable<BaseEntity<RecommendProduct>> getHelpCerticle(@Field("getRecommend") String getRecommend,
                                                             @Field("type_id") String type_id);

    /**
     * A form-encoded POST to a caller-supplied address. type, type_id and page are sent as fields,
     * and the reply is read as CeArticles.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseEntity<CeArticles>> getCeData(@Url String url, @Field("type") String type,
                                                 @Field("type_id") String type_id, @Field("page") String page);

    //服务品牌
    @FormUrlEncoded
    @POST("/v6.5.1/tousu/brands")
    Observable<BaseEntity<Brands>> getProductBrands(@Field("subtype_id") String subtype_id);

    //服务统计
    @POST("/v6.5.1/after/service/statistic")
    Observable<BaseEntity<ProductStatistic>> getProductStatistic(@Header("sign") String sign);

    /**
     * The only form field is days, sent without a sign header, and the reply is read as
     * AnalysisBannerData.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/aggregate/getBannerData")
    Observable<BaseEntity<AnalysisBannerData>> getAnalysisBannerData(@Field("days") String days);

    /**
     * The grouplimit form key is filled from the parameter named days. type and limit are sent
     * under their own names.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/aggregate/getMultipleTopList")
    Observable<BaseEntity<AnalysisDataList>> getAnalysisData(@Field("type") String type,
                                                             @Field("grouplimit") String days,
                                                             @Field("limit") String limit
    );

    //获取投诉数量曲线数据
    @FormUrlEncoded
    @POST("/v6.5.1/aggregate/getTsNumByDays")
    Observable<BaseEntity<AnalysisCurveDatas>> getCurveData(@Field("type") String type
            , @Field("id") String id, @Field("days") String days, @Field("limit") String limit);

    /**
     * A GET under service/drp carrying only the sign header, with the reply read as RankList.
     */
    @GET("/v6.5.1/service/drp/rank")
    Observable<BaseEntity<RankList>> getRankList(@Header("sign") String sign);

    /**
     * status and page travel as query parameters on this GET and are omitted when null.
     */
    @GET("/v6.5.1/service/drp/list")
    Observable<BaseEntity<RewardList>> getRewardList(@Header("sign") String sign, @Query("status") String status, @Query("page") String page);

    /**
     * A GET carrying only the sign header, with the reply read as Ratio.
     */
    @GET("/v6.5.1/service/drp/ratio")
    Observable<BaseEntity<Ratio>> getRatio(@Header("sign") String sign);

    /**
     * A GET carrying only the sign header. The reply has no payload type.
     */
    @GET("/v6.5.1/service/shsStatistics")
    Observable<BaseEntity> shsStatistics(@Header("sign") String sign);

    /**
     * @param page 页码
     * @return JSON数据
     */
    @FormUrlEncoded
    @POST("/v6.5.1/home/dynamic_list")
    Observable<BaseEntity<Dynamics>> getDynamicData(
            @Field("page") String page,
            @Field("rows") String rows
    );

    /**
     * The type form key is filled from the parameter named like. The reply payload is read as a
     * String.
     */
    @FormUrlEncoded
    @POST("/v6.5.1/video/zan")
    Observable<BaseEntity<String>> setLike(
            @Header("sign") String sign,
            @Field("id") String id,
            @Field("type") String like
    );
    // 获取点赞视频列表
    @FormUrlEncoded
    @POST("/v6.5.1/video/like/list")
    Observable<BaseEntity<Videos>> getLikeVideo(
            @Header("sign") String sign,
            @Field("page") String page
    );
}
