/*
 * Declares the app's account HTTP API for Retrofit. Each method maps to one POST request under the
 * /v6.5.1 path and returns an RxJava Observable of BaseEntity wrapping the decoded payload; the
 * request runs when that Observable is subscribed. Form-encoded methods send each argument as a
 * named form field, and the avatar upload sends two multipart parts. Calls that act on a logged-in
 * account pass the session value in a "sign" request header. Registration, the login variants,
 * third-party login and binding, and password reset carry no header, so they can be used before a
 * sign exists.
 */
package com.brisario.brisario.mvp.model.service;

import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.BindMsgList;
import com.brisario.brisario.mvp.model.entity.Code;
import com.brisario.brisario.mvp.model.entity.Invite;
import com.brisario.brisario.mvp.model.entity.SignInMsg;
import com.brisario.brisario.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Several methods share an endpoint and differ only in the fields they send. PasswordLogin and
 * MessageLogin both post to /login, one with password and one with captcha. LoginBind and
 * thirdBind both post to /regBind, with LoginBind also sending sex and union_id. bind and
 * bindPhone both post to /member/third_bind, one with third-party credentials and one with mobile
 * and captcha. loginOut, signIn, userSignMsg and getBindMsg send no body, only the sign header.
 * Retrofit leaves out a form field whose argument is null, so callers can skip optional fields by
 * passing null.
 */
public interface UserService {


    /**
     * 获取短信验证码
     */
    @POST("/v6.5.1/sms/send_sms_captcha")
    @FormUrlEncoded
    Observable<BaseEntity<Code>> getCode(@Field("mobile") String mobile, @Field("type") String type);

    /**
     * 注册
     */
    @POST("/v6.5.1/register")
    @FormUrlEncoded
    Observable<BaseEntity<User>> Register(@Field("mobile") String mobile,
                                          @Field("password") String pwd,
                                          @Field("captcha") String captcha,
                                          @Field("source_type") String type,
                                          @Field("regid") String regid);

    /**
     * 密码登录
     */
    @POST("/v6.5.1/login")
    @FormUrlEncoded
    Observable<BaseEntity<User>> PasswordLogin(@Field("mobile") String mobile,
                                               @Field("password") String pwd,
                                               @Field("source_type") String source_type,
                                               @Field("regid") String regid);

    /**
     * 验证码登录
     */
    @POST("/v6.5.1/login")
    @FormUrlEncoded
    Observable<BaseEntity<User>> MessageLogin(@Field("mobile") String mobile,
                                               @Field("captcha") String captcha,
                                               @Field("source_type") String source_type,
                                               @Field("regid") String regid);


    /**
     * 修改用户信息
     */
    @POST("/v6.5.1/upMemberData")
    @FormUrlEncoded
    Observable<BaseEntity<User>> updateUser(@Header("sign") String sign,
                                            @Field("mobile") String mobile,
                                            @Field("sex") String sex,
                                            @Field("name") String name,
                                            @Field("idcard") String idcard,
                                            @Field("email") String email,
                                            @Field("real_name")String real_name,
                                            @Field("province")String province,
                                            @Field("city")String city,
                                            @Field("address")String address,
                                            @Field("source")String source
                                            );

    /**
     * 修改用户头像
     * @param fileMap 图片转BASE64后的内容
     * @param type  文件类型
     */
    @POST("/v6.5.1/uploadHeadImg")
    @Multipart
    Observable<BaseEntity> avatar(@Header("sign") String sign,
                                  @Part("imgBase64") RequestBody fileMap,
                                  @Part("type") RequestBody type);


    /**
     * 退出登录
     */
    @POST("/v6.5.1/logout")
    Observable<BaseEntity> loginOut(@Header("sign") String sign);


    /**
     * 签到
     */
    @POST("/v6.5.1/sign/create")
    Observable<BaseEntity<String>> signIn(@Header("sign") String sign);

    /**
     * 获取签到信息
     */
    @POST("/v6.5.1/sign/num")
    Observable<BaseEntity<SignInMsg>> userSignMsg(@Header("sign") String sign);

    /**
     * 解除第三方登录绑定
     */
    @POST("/v6.5.1/releaseThirdBind")
    @FormUrlEncoded
    Observable<BaseEntity>  deleteBind(@Header("sign") String sign,
                                       @Field("platform") String platform);


    /**
     * 查询第三方绑定信息
     */
    @POST("/v6.5.1/bindInfo")
    Observable<BaseEntity<BindMsgList>> getBindMsg(@Header("sign") String sign);

    /**
     * 第三方登录
     */
    @POST("/v6.5.1/thirdLogin")
    @FormUrlEncoded
    Observable<BaseEntity<User>> thirdLogin(@Field("certificate") String certificate,
                                            @Field("platform") String platform,
                                            @Field("source_type") String shareType,
                                            @Field("regid") String regid,
                                            @Field("wechat_openid")String openID,
                                            @Field("union_id")String unionId);


    /**
     * 第三方登录注册绑定
     */
    @POST("/v6.5.1/regBind")
    @FormUrlEncoded
    Observable<BaseEntity<User>> LoginBind(@Field("mobile") String mobile,
                                           @Field("certificate")String certificate,
                                           @Field("platform")String platform,
                                           @Field("name")String name,
                                           @Field("password")String pwd,
                                           @Field("captcha") String captcha,
                                           @Field("avatar")String avatar,
                                           @Field("source_type") String shareType,
                                           @Field("sex") String sex,
                                           @Field("wechat_openid") String openid,
                                           @Field("union_id") String unionId,
                                           @Field("regid") String regid);


    /**
     * 第三方登录绑定
     */
    @POST("/v6.5.1/regBind")
    @FormUrlEncoded
    Observable<BaseEntity<User>> thirdBind(@Field("mobile") String mobile,
                                         @Field("certificate")String certificate,
                                         @Field("platform")String platform,
                                         @Field("name")String name,
                                         @Field("password")String pwd,
                                         @Field("captcha") String captcha,
                                         @Field("avatar")String avatar,
                                         @Field("source_type") String shareType,
                                         @Field("wechat_openid") String openid,
                                         @Field("regid") String regid);



    /**
     * 第三方绑定
     */
    @POST("/v6.5.1/member/third_bind")
    @FormUrlEncoded
    Observable<BaseEntity> bind(@Header("sign") String sign,
                                @Field("certificate")String certificate,
                                @Field("platform") String platform,
                                @Field("name") String name,
                                @Field("wechat_openid") String openid);


    /**
     * 手机号绑定
     */
    @POST("/v6.5.1/member/third_bind")
    @FormUrlEncoded
    Observable<BaseEntity> bindPhone(@Header("sign") String sign,
                                     @Field("mobile") String mobile,
                                     @Field("captcha") String code,
                                     @Field("source_type") String source_type);
    /**
     * 重置密码
     */
    @POST("/v6.5.1/resetPassword")
    @FormUrlEncoded
    Observable<BaseEntity<List>> resetPsw(@Field("mobile") String mobile,
                                          @Field("password") String password,
                                          @Field("captcha") String captcha,
                                          @Field("source_type") String source_type);


    /**
     * 推荐好友提交
     */
    @POST("/v6.5.1/member/recommend_friend")
    @FormUrlEncoded
    Observable<BaseEntity<Invite>> InviteReport(@Header("sign") String sign,
                                                @Field("mobile") String mobile);


    /**
     * 设置邮箱推送
     */
    @POST("/v6.5.1/member/email/notice/set")
    @FormUrlEncoded
    Observable<BaseEntity> setEmailPush(@Header("sign") String sign,
                                  @Field("enable") String enable);


}
