/*
 * Drives the user-center tab: it reads the first locally stored UserLite row, switches the header
 * widgets between a logged-in and a logged-out look, and routes taps on each entry to a target
 * screen, many of them behind UserCheck.LoginCheck. Sign-in state comes back through the presenter
 * callbacks. UserLogin asks for product statistics, while onHiddenChanged and getListData ask for
 * sign-in data. signInMsg then writes today, days and the points into the widgets, the CheckInPop
 * and local storage. The today and days fields are shared by those callbacks, onClick and the pop,
 * so the check-in label and the mall extra follow the latest reply.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.SPUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerHomeComponent;
import com.brisario.brisario.di.module.HomeListModule;
import com.brisario.brisario.mvp.contract.HomeListContract;
import com.brisario.brisario.mvp.model.entity.AddressList;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Discovery;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.SignInMsg;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.CommonPresenter;
import com.brisario.brisario.mvp.ui.activity.ActivityList;
import com.brisario.brisario.mvp.ui.activity.BindIdentityActivity;
import com.brisario.brisario.mvp.ui.activity.FeedbBackActivity;
import com.brisario.brisario.mvp.ui.activity.InsuranceActivity;
import com.brisario.brisario.mvp.ui.activity.InviteFriendsActivity;
import com.brisario.brisario.mvp.ui.activity.JoinCommitteeActivity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.MessageActivity;
import com.brisario.brisario.mvp.ui.activity.MogulActivity;
import com.brisario.brisario.mvp.ui.activity.PromoteActivity;
import com.brisario.brisario.mvp.ui.activity.UserLoginActivity;
import com.brisario.brisario.mvp.ui.activity.UserMsgActivity;
import com.brisario.brisario.mvp.ui.activity.UserSetActivity;
import com.brisario.brisario.mvp.ui.activity.collection.ProtocolActivity;
import com.brisario.brisario.mvp.ui.activity.list.FollowArticleActivity;
import com.brisario.brisario.mvp.ui.activity.list.MyComplainListActivity;
import com.brisario.brisario.mvp.ui.activity.list.MyTopicAnswerListActivity;
import com.brisario.brisario.mvp.ui.activity.mall.PointsMallActivity;
import com.brisario.brisario.mvp.ui.activity.service.CouponListActivity;
import com.brisario.brisario.mvp.ui.activity.service.MyServiceOrderActivity;
import com.brisario.brisario.mvp.ui.activity.vip.EntryProductActivity;
import com.brisario.brisario.mvp.ui.activity.vip.MyProductListActivity;
import com.brisario.brisario.mvp.ui.activity.vip.PurchaseVipActivity;
import com.brisario.brisario.mvp.ui.activity.vip.VipServiceActivity;
import com.brisario.brisario.mvp.ui.activity.webview.AnswerWebActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ElectronicCommerceLawActivity;
import com.brisario.brisario.mvp.ui.widget.UserManageView;
import com.brisario.brisario.mvp.ui.widget.pop.CheckInPop;
import com.brisario.brisario.mvp.ui.widget.pop.FirstLoginPop;

import org.litepal.crud.DataSupport;

public class UserCenterFragment extends BaseFragment<CommonPresenter> implements HomeListContract.View,View.OnClickListener {
    @BindView(R.id.user_head)
    RoundedImageView userHead;
    @BindView(R.id.user_name_text)
    TextView userNameText;
    @BindView(R.id.ed_user_msg)
    TextView edUserMsg;
    @BindView(R.id.ed_msg_img)
    ImageView edMsgImg;
    @BindView(R.id.bill_text)
    TextView billText;
    @BindView(R.id.user_login_layout)
    RelativeLayout userLoginLayout;
    @BindView(R.id.service_user)
    TextView service;
    @BindView(R.id.maintain_text)
    TextView maintainText;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.set_img)
    ImageView setImg;
    @BindView(R.id.my_topic)
    UserManageView myTopic;
    @BindView(R.id.activity_user)
    UserManageView activityUser;
    @BindView(R.id.answer_userview)
    UserManageView answer_userview;
    @BindView(R.id.insurance_layout)
    UserManageView insuranceLayout;
    @BindView(R.id.my_post_layout)
    UserManageView myPostLayout;
    @BindView(R.id.my_collection_layout)
    UserManageView myCollectionLayout;
    @BindView(R.id.report)
    UserManageView report;
    @BindView(R.id.about)
    UserManageView about;
    @BindView(R.id.answer_go)
    UserManageView answerGo;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.mogul_text)
    RelativeLayout mogulText;
    @BindView(R.id.promote_layout)
    RelativeLayout promoteLayout;
    @BindView(R.id.mall)
    UserManageView mall;
    @BindView(R.id.recommend)
    UserManageView recommend;
    @BindView(R.id.user_vip_layout)
    RelativeLayout userVipLayout;
    @BindView(R.id.overseas_layout)
    RelativeLayout overseasLayout;
    @BindView(R.id.vip_text2)
    TextView vipText2;
    @BindView(R.id.vip_icon)
    ImageView vipIcon;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.user_msg_layout)
    UserManageView userMsgLayout;
    @BindView(R.id.img_v2)
    ImageView imgV2;
    @BindView(R.id.img_v3)
    ImageView imgV3;
    @BindView(R.id.check_in)
    TextView checkIn;
    @BindView(R.id.tip_three)
    TextView tipThree;
    @BindView(R.id.msg_hint_text)
    TextView msgHintText;
    @BindView(R.id.my_complain)
    TextView myComplain;
    /**
     * Snapshot of the first stored UserLite row, refreshed on each UserLogin call; null means no
     * stored user, which stops the refresh in onHiddenChanged and the sign-in call from the
     * check-in button.
     */
    private UserLite mUser;
    Unbinder unbinder;
    /**
     * Looked up by id in onCreateView instead of being bound by ButterKnife; its badge is toggled
     * by showNotify and cleared by the logged-out branch of UserLogin.
     */
    BGABadgeImageView topMsg;
    /**
     * 1 when the user has checked in today, otherwise 0; set from each sign-in reply, set to 1
     * after a successful sign-in, and reset to 0 by the logged-out branch.
     */
    private int today;
    /**
     * Check-in day count handed to checkInPop.upDataUi; getListData raises it by one on success
     * before the next sign-in reply overwrites it.
     */
    private int days;
    private SignInMsg mSignInMsg;
    private RxPermissions mRxPermissions;
    private Context context;
    private CheckInPop checkInPop;
    /**
     * Product count from the last successful statistics reply; it stays 0 until one arrives, and
     * userServiceAddressList treats 0 as having no products.
     */
    private int userProductNum;
    /**
     * Request code used when the address-list result opens EntryProductActivity or
     * BindIdentityActivity.
     */
    public static final int ADD_USER_SERVICE_ADDRESS = 0x16a;

    /**
     * Keeps the attach context, which later code casts to Activity and to MainActivity, so the
     * host has to be such an activity for those paths to work.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Wraps the host Activity in RxPermissions, served later by getRxPermissions, then injects
     * mPresenter through the Dagger home component with this fragment as the contract view.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        mRxPermissions = new RxPermissions((Activity) context);
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeListModule(new HomeListModule(this))
                .build()
                .inject(this);
    }

    /**
     * Only inflates, without attaching to the parent; binding and listener wiring happen later in
     * onCreateView.
     */
    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.usermanage_activity_layout, viewGroup, false);
    }

    /**
     * When the tab becomes visible again and a user is stored, refreshes the sign-in data so the
     * check-in label and points are current.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mUser != null) {
            mPresenter.getUserSignMsg(mUser.getToken());
        }
    }

    /**
     * Called from onCreateView after binding. UserLogin runs before checkInPop is created, which
     * is why UserLogin checks checkInPop for null.
     */
    public void initView() {
        UserLogin(false);
        checkIn.setOnClickListener(this);
        myComplain.setOnClickListener(this);
        integral.setOnClickListener(this);
        userMsgLayout.setOnClickListener(this);
        overseasLayout.setOnClickListener(this);
        mall.setOnClickListener(this);
        service.setOnClickListener(this);
        activityUser.setOnClickListener(this);
        answer_userview.setOnClickListener(this);
        myTopic.setOnClickListener(this);
        myPostLayout.setOnClickListener(this);
        userVipLayout.setOnClickListener(this);
        edUserMsg.setOnClickListener(this);
        maintainText.setOnClickListener(this);
        billText.setOnClickListener(this);
        setImg.setOnClickListener(this);
        userLoginLayout.setOnClickListener(this);
        recommend.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
        answerGo.setOnClickListener(this);
        promoteLayout.setOnClickListener(this);
        mogulText.setOnClickListener(this);
        myCollectionLayout.setOnClickListener(this);
        report.setOnClickListener(this);
        about.setOnClickListener(this);
        insuranceLayout.setOnClickListener(this);
        // The pop receives this fragment, which implements View.OnClickListener.
        checkInPop = new CheckInPop((Activity) context, this, 0);
        topMsg.setOnClickListener(this);

        ((Boolean) SPUtils.get(context, "Insurance_show", false)).booleanValue();
    }

    /**
     * Re-reads the stored user and redraws the header. With a user it requests statistics, shows
     * the name, points, check-in and VIP badge, and may schedule the first-login pop. The second
     * block runs when no user is stored or when isReset is true, so isReset forces the logged-out
     * look even while a row still exists, and it resets today to 0.
     */
    public void UserLogin(boolean isReset) {
        // findFirst yields null when no row is stored, which skips the first block and selects the
        // logged-out look.
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            if (checkInPop != null)
                checkInPop.upDataUi(days);
            mPresenter.getStatistic(mUser.getToken());
            Log.d("UserMsg", mUser.toString());
            // The badge is hidden for vip 0; vip_type 0 picks the normal VIP icon and any other
            // value picks the super-VIP icon.
            vipIcon.setVisibility(mUser.getVip() == 0 ? View.GONE : View.VISIBLE);
            vipIcon.setBackgroundResource(mUser.getVip_type() == 0 ? R.mipmap.vip_icon : R.mipmap.svip_icon);

            userNameText.setVisibility(View.VISIBLE);
            loginBtn.setVisibility(View.GONE);
            integral.setVisibility(View.VISIBLE);
            edMsgImg.setVisibility(View.VISIBLE);
            userLoginLayout.setVisibility(View.VISIBLE);
            checkIn.setVisibility(View.VISIBLE);
            // A null or empty name falls back to a fixed default display name.
            if (mUser.getName() != null && !"".equals(mUser.getName())) {
                userNameText.setText(mUser.getName());
            } else {
                userNameText.setText("网友保保");
            }
            // With a null avatar no load is made, so the image already shown stays in place.
            if (mUser.getAvatar() != null) {
                GlideUtils.GlideLoad(context, mUser.getAvatar(), R.mipmap.user_d_head, userHead);
            }
            //判断是弹出弹框
            if ("1".equals(mUser.getAdd_integral()) && isAdded()) {
                Handler mHandler = new Handler();
                mHandler.postDelayed(() -> {
                    // Checked again after the delay because the fragment may have been detached,
                    // or its views unbound, in the meantime.
                    if (!isAdded() || userLoginLayout == null) return;
                    final FirstLoginPop firstLoginPop = new FirstLoginPop(getActivity());
                    firstLoginPop.showAtLocation(userLoginLayout, Gravity.CENTER, 0, 0);
                    UserLite user = new UserLite();
                    user.setAdd_integral("0");
                    user.update(1);
                    Handler mHandler1 = new Handler();
                    // Closes the pop 3000 ms after it is shown.
                    mHandler1.postDelayed(() -> {
                        firstLoginPop.dismiss();
                    }, 3000);
                }, 1000);
            }

            if (TextUtils.isEmpty(mUser.getReal_name()) || TextUtils
                    .isEmpty(mUser.getPhone()) || TextUtils.isEmpty(mUser.getAddress())) {
            }
            // A Recommend_hide value of "0" hides the recommend entry; any other value, null
            // included, shows it.
            recommend.setVisibility("0".equals(mUser.getRecommend_hide()) ? View.GONE : View.VISIBLE);
        }

        if (mUser == null || isReset) {
            // An empty path with the default head resource resets the avatar to the placeholder.
            GlideUtils.GlideLoad(context, "", R.mipmap.user_d_head, userHead);
            loginBtn.setVisibility(View.VISIBLE);
            integral.setVisibility(View.GONE);
            checkIn.setVisibility(View.GONE);
            userNameText.setVisibility(View.GONE);
            today = 0;
            topMsg.hiddenBadge();
            vipIcon.setVisibility(View.GONE);
            edMsgImg.setVisibility(View.GONE);
        }

    }


    /**
     * Dispatches each tapped view by id. A true result from UserCheck.LoginCheck ends the case
     * without navigating, so guarded entries either return early or act only on false. Request
     * codes 100 and 200 mark screens opened for a result; the others are started plainly.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.my_complain:
                if (UserCheck.LoginCheck(context)) return;
                startActivity(new Intent(context, MyComplainListActivity.class));
                break;
            // Mall and about share one path. A stored shop flag of 0 blocks entry with a
            // maintenance notice unless the APK is a debug build. Otherwise the mall opens with
            // isCheckIn set to true only when today is 1.
            case R.id.mall:
            case R.id.about:
                int shop = (int) SPUtils.get(context, "shop", 0);
                Log.e(TAG, "staut " + shop + " debug状态 " + Utils.isApkInDebug(context));
                if (shop == 0 && !Utils.isApkInDebug(context)) {
                    T.showLong(context, getString(R.string.system_maintenance_upgrade));
                } else {
                    intent = new Intent(context, PointsMallActivity.class);
                    intent.putExtra("isCheckIn", today == 1 ? true : false);
                    startActivity(intent);
                }
                break;
            case R.id.user_msg_layout:
                startActivity(new Intent(context, FeedbBackActivity.class));
                break;
            // These two entries only show a fixed short toast and open nothing.
            case R.id.bill_text:
                T.showShort("该功能暂未开放");
                break;
            case R.id.overseas_layout:
                T.showShort("该功能暂未开放");
                break;
            case R.id.maintain_text:
                if (UserCheck.LoginCheck(context)) return;
                startActivity(new Intent(context, MyServiceOrderActivity.class));
                break;
            // Both profile header taps open UserMsgActivity with request code 100, the same code
            // the login button uses.
            case R.id.ed_user_msg:
            case R.id.user_login_layout:
                if (UserCheck.LoginCheck(context)) return;
                intent = new Intent(context, UserMsgActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.set_img:
                startActivityForResult(new Intent(context, UserSetActivity.class), 200);
                break;
            case R.id.activity_user:
                startActivity(new Intent(context, ActivityList.class));
                break;
            case R.id.my_post_layout:
                if (UserCheck.LoginCheck(context)) return;
                startActivity(new Intent(context, FollowArticleActivity.class));
                break;
            case R.id.my_topic:
                if (!UserCheck.LoginCheck(context)) {
                    intent = new Intent(context, MyTopicAnswerListActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                break;
            case R.id.insurance_layout:
                startActivity(new Intent(context, InsuranceActivity.class));
                break;
            case R.id.my_collection_layout:
                if (UserCheck.LoginCheck(context)) return;

                intent = new Intent(context, MyComplainListActivity.class);
                intent.putExtra("TYPE", 2);
                startActivity(intent);
                break;
            // Shows the check-in pop centred on the name text, passes 0.3 to its backgroundAlpha,
            // and redraws it with the current day count.
            case R.id.check_in:
                checkInPop.showAtLocation(userNameText, Gravity.CENTER, 0, 0);
                checkInPop.backgroundAlpha(0.3f);
                checkInPop.upDataUi(days);
                break;
            // Signs in only when a user is stored and today is not 1. A tap after checking in only
            // shows the already-checked-in notice, and with no stored user nothing happens.
            case R.id.check_in_btn:
                if (mUser == null || today == 1) {
                    if (today == 1) {
                        T.showShort(getString(R.string.checked_in));
                    }
                } else {
                    mPresenter.signIn(mUser.getToken());
                }
                break;
            case R.id.report:
                intent = new Intent(context, ProtocolActivity.class);
                context.startActivity(intent);
                break;
            case R.id.other:
                startActivity(new Intent(context, AnswerWebActivity.class));
                break;
            case R.id.answer_go:
                if (!UserCheck.LoginCheck(context)) {
                    intent = new Intent(context, CouponListActivity.class);
                    context.startActivity(intent);
                }
                break;
            case R.id.answer_userview:
                if (!UserCheck.LoginCheck(context)) {
                    intent = new Intent(context, ElectronicCommerceLawActivity.class);
                    intent.putExtra("url", "https://shoplaw.app.example/");
                    intent.putExtra("isVote", true);
                    startActivity(intent);
                }
                break;
            case R.id.login_btn:
                startActivityForResult(new Intent(context, UserLoginActivity.class), 100);
                break;
            case R.id.user_vip_layout://消费保VIP
                startActivityForResult(new Intent(context, VipServiceActivity.class), 200);
                break;
            case R.id.promote_layout:
                startActivity(new Intent(context, PromoteActivity.class));
                break;
            // Returns instead of breaking, which has the same effect because nothing follows the
            // switch.
            case R.id.invoice:
                if (!UserCheck.LoginCheck(context)) {
                    intent = new Intent(context, MyProductListActivity.class);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                }
                return;
            case R.id.orders:
                if (!UserCheck.LoginCheck(context)) {
                    intent = new Intent(context, MyProductListActivity.class);
                    intent.putExtra("type", 4);
                    startActivity(intent);
                }
                return;
            // An empty committee status opens the join screen for result 200; any other value
            // opens MogulActivity.
            case R.id.mogul_text:
                if (UserCheck.LoginCheck(context)) return;
                if (TextUtils.isEmpty(mUser.getOmmittee_status())) {
                    startActivityForResult(new Intent(context, JoinCommitteeActivity.class), 200);
                } else {
                    intent = new Intent(context, MogulActivity.class);
                    context.startActivity(intent);
                }
                break;
            // Goes through the presenter's contacts-permission call instead of starting a screen
            // directly.
            case R.id.recommend://推荐好友
                if (!UserCheck.LoginCheck(context)) {
                    mPresenter.getContactsPermission(context);
                }
                break;
            case R.id.service:
                if (!UserCheck.LoginCheck(context)) {
                    intent = new Intent(context, MyProductListActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
                break;
            // Casts context to MainActivity and calls life(true); under any other host activity
            // this cast throws.
            case R.id.service_user:
                ((MainActivity) context).life(true);
                break;
            case R.id.integral_pop://积分规则
                intent = new Intent(context, ArticleDetailActivity.class);
                intent.putExtra("isshow", 1);
                intent.putExtra("title", getString(R.string.points_rules));
                intent.putExtra("url", "http://n.app.example/about/integral");
                startActivity(intent);
                break;
            // Records an analytics event before opening the message screen.
            case R.id.top_msg:
                if (!UserCheck.LoginCheck(context)) {
                    MobclickAgent.onEvent(context, "A1201");
                    intent = new Intent(context, MessageActivity.class);
                    context.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void setAdapter() {
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    public void setLifeList(BaseEntity<LifeArticleList> lifeArticleListBaseEntity) {
    }

    @Override
    public void setAdView(BaseEntity<IndexHotAdArray> indexHotAd) {
    }

    /**
     * A msg_type of 200 sets today to 1, switches the label and pre-increments days for the pop;
     * for example, 4 becomes 5 and the pop draws 5. Whatever the result, sign-in data is requested
     * again, and that reply sets today and days afresh.
     */
    @Override
    public void getListData(BaseEntity baseEntity) {
        if (baseEntity.getMsg_type() == 200) {
            today = 1;
            checkIn.setText(R.string.checked_in);
            checkInPop.upDataUi(++days);
        }
        mPresenter.getUserSignMsg(mUser.getToken());
    }

    /**
     * Skips replies whose msg_type is not 200 and bodies that are null. Otherwise it copies today
     * and days, caches isCheckIn as a boolean preference, and redraws the pop only if it is
     * showing. It writes the points to every stored UserLite row through updateAll and formats
     * them into the integral label. A today of 1 shows the checked-in label and calls setBtn on
     * the pop; any other value shows the sign-in label.
     */
    @Override
    public void signInMsg(BaseEntity<SignInMsg> signInMsgBaseEntity) {
        if (signInMsgBaseEntity.getMsg_type() != 200) return;
        mSignInMsg = signInMsgBaseEntity.getData();
        if (mSignInMsg != null) {
            today = mSignInMsg.getToday();
            SPUtils.put(context, "isCheckIn", today == 1 ? true : false);
            days = mSignInMsg.getDays();
            if (checkInPop.isShowing()) {
                checkInPop.upDataUi(days);
            }
            UserLite user = new UserLite();
            user.setIntegral(signInMsgBaseEntity.getData().getIntegral());
            user.updateAll();
            integral.setText(String.format(getString(R.string.integral_f), signInMsgBaseEntity.getData().getIntegral()));

            if (today == 1) {
                checkIn.setText(R.string.checked_in);
                checkInPop.setBtn();
            } else {
                checkIn.setText(R.string.sign_in);
            }
        }
    }

    @Override
    public void getComplainDate(BaseEntity baseEntity) {

    }

    @Override
    public void followComplain(BaseEntity baseEntity) {

    }

    @Override
    public void dropCollect(BaseEntity baseEntity) {

    }

    /**
     * Caches the product count for userServiceAddressList; a reply that is not 200 keeps the
     * earlier count.
     */
    @Override
    public void setProductStatistic(BaseEntity<ProductStatistic> productStatisticBaseEntity) {
        if (productStatisticBaseEntity.getMsg_type() == 200) {
            userProductNum = productStatisticBaseEntity.getData().getProductCount();
        }
    }

    /**
     * Acts only on msg_type 200. For VIP 1 with addresses, it opens EntryProductActivity when
     * userProductNum is 0 and the type-1 product list otherwise. For VIP 1 with no addresses it
     * opens BindIdentityActivity, and for VIP 0 it opens PurchaseVipActivity. Any other VIP value,
     * such as 2, opens nothing.
     */
    @Override
    public void userServiceAddressList(BaseEntity<AddressList> addressList) {
        if (addressList.getMsg_type() == 200) {
            if (addressList.getData().getList().size() > 0 && mUser.getVip() == 1) {
                if (userProductNum == 0) {
                    startActivityForResult(new Intent(context, EntryProductActivity.class), ADD_USER_SERVICE_ADDRESS);
                } else {
                    Intent intent = new Intent(context, MyProductListActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            } else if (addressList.getData().getList().size() == 0 && mUser.getVip() == 1) {
                startActivityForResult(new Intent(context, BindIdentityActivity.class), ADD_USER_SERVICE_ADDRESS);
            } else if (mUser.getVip() == 0) {
                startActivityForResult(new Intent(context, PurchaseVipActivity.class), 200);
            }
        }
    }

    public void checkUserProduceListSize() {

    }

    @Override
    public void getDiscovery(BaseEntity<Discovery> discoveryBaseEntity) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Does not use the given intent and always starts InviteFriendsActivity.
     */
    @Override
    public void launchActivity(Intent intent) {
        startActivity(new Intent(context, InviteFriendsActivity.class));
    }

    @Override
    public void killMyself() {

    }

    /**
     * Binding has to come before initView, which wires listeners on the bound views. topMsg is
     * found first too, because initView sets its listener and UserLogin may clear its badge.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        topMsg = view.findViewById(R.id.top_msg);
        initView();
        return view;
    }

    /**
     * Releases the ButterKnife bindings, after which the bound view fields must not be used.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * true shows a dot badge on the message icon and false hides it; this works only after
     * onCreateView has set topMsg.
     */
    public void showNotify(boolean show) {
        if (show) {
            topMsg.showCirclePointBadge();
        } else {
            topMsg.hiddenBadge();
        }
    }

    @Override
    public void startLoadMore() {

    }

    /**
     * Returns the helper built in setupFragmentComponent, or null once onDestroy has cleared it.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRxPermissions = null;
    }
}
