/*
 * Runs the app's main screen: four bottom radio tabs switch among four fragments stacked in one
 * container, and a top bar shows login state, a message badge and shortcuts to search, messages,
 * complaints and a floating activity entry. initData either creates and adds the fragments, or
 * after recreation finds them again in the fragment manager and re-shows the tab whose index was
 * saved in fragmentShow. onResume asks the presenter for the ad, service status, activity status
 * and user check, and the presenter's callbacks write fields and update views. Event-bus
 * subscribers and onActivityResult switch tabs or resume an action that waited for login, keyed by
 * LOGINTYPE. Delayed pop-ups go through weakHandler messages told apart by arg1.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.gavin.library.LogReport;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.qingyc.fixedanimatedradiobutton.FixedAnimatedRadioButton;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.vector.update_app.UpdateAppManager;
import com.brisario.brisario.R;
import com.brisario.brisario.app.AppManager;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.SPUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.app.utils.UpdateAppHttpUtil;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.app.utils.WeakHandler;
import com.brisario.brisario.di.component.DaggerMainComponent;
import com.brisario.brisario.di.module.BaseModule;
import com.brisario.brisario.mvp.contract.BaseContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Categorys;
import com.brisario.brisario.mvp.model.entity.HomeSuspendedAdvertising;
import com.brisario.brisario.mvp.model.entity.HxSwitch;
import com.brisario.brisario.mvp.model.entity.IndexActivityStatus;
import com.brisario.brisario.mvp.model.entity.IndexHotComplain;
import com.brisario.brisario.mvp.model.entity.NewIndexData;
import com.brisario.brisario.mvp.model.entity.Popular;
import com.brisario.brisario.mvp.model.entity.PreloadData;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.entity.ServiceIndexStatus;
import com.brisario.brisario.mvp.model.entity.UserInfo;
import com.brisario.brisario.mvp.model.entity.Version;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.BaseXfbPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.create.FirstStepActivity;
import com.brisario.brisario.mvp.ui.activity.webview.AnswerWebActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ElectronicCommerceLawActivity;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.ArticleSetFragment;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.EnterpriseListFragment;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.HomeFragment;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.IndexFragment;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.NewIndexFragment;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.ServiceForLifefFragment;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.UserCenterFragment;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.VipServiceFragment;
import com.brisario.brisario.mvp.ui.widget.pop.ActivityImgPop;
import com.brisario.brisario.mvp.ui.widget.pop.CouponPop;
import com.brisario.brisario.mvp.ui.widget.pop.EvaluationPop;
import com.brisario.brisario.mvp.ui.widget.pop.ProtocolIndexPop;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MainActivity extends BaseXfbActivity<BaseXfbPresenter> implements BaseContract.View, View.OnClickListener {
    static {
        // Runs once when the class is loaded, before any instance exists; a missing library makes
        // class loading fail with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }


    public static final String TAG = "MainActivity";
    @BindView(R.id.activity_pop_layout)
    RelativeLayout activityPopLayout;
    public static final String  HOME = "HOME";
    private static final String INFORMATION = "INFORMATION";
    private static final String HOUSE ="HOUSE";
    private static final String RECOMMEND = "RECOMMEND";
    private static final String RECOURSE = "RECOURSE";
    public static final String VIEWISSHOW = "VIEWISSHOW";
    public static final String XFBPUSH = "XFBPUSH";
    public static final String CATEGORY = "CATEGORY";
    /**
     * COMPLAIN, ANSWER and MSG are values kept in LOGINTYPE to remember which action to resume
     * once onActivityResult sees result code 201.
     */
    public static final int COMPLAIN = 209;
    public static final String GO_VIP = "GO_VIP_FRAGMENT";
    public static final String INDEX_DATA = "INDEX_DATA";
    /**
     * ANSWER is also matched against the "LOGIN_TYPE" intent extra in initData; ANSWER_OUT is both
     * the request code for the answer page and a result code handled in onActivityResult.
     */
    public static final int ANSWER = 234;
    public static final int ANSWER_OUT = 235;
    public static final String COMPLAIN_HOT_LIST_DATA = "COMPLAIN_HOT_LIST_DATA";
    private static final int MSG = 210;
    public static final String COMSTATUS = "STATUS";
    public static final String LOGIN_INVALID = "LOGIN_INVALID";

    @BindView(R.id.hx_answer)
    ImageView hxAnswer;
    @BindView(R.id.close_hx_answer)
    ImageView closeHxAnswer;

    @BindView(R.id.home_tab)
    FixedAnimatedRadioButton homeTab;
    @BindView(R.id.complaint_tab)
    FixedAnimatedRadioButton complaintTab;
    @BindView(R.id.information_tab)
    FixedAnimatedRadioButton informationTab;
    @BindView(R.id.user_tab)
    FixedAnimatedRadioButton userTab;

    @BindView(R.id.msg_text)
    TextView msgText;
    @BindView(R.id.msg_notify_text)
    TextView msgNotifyText;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.home_fragment_layout)
    FrameLayout homeFragmentLayout;
    @BindView(R.id.home_indicator)
    RadioGroup homeIndicator;
    @BindView(R.id.complain_tab)
    ImageView complainTab;
    @BindView(R.id.complaint_tv)
    TextView complaint_tv;
    @BindView(R.id.go_answer)
    Button goAnswer;
    @BindView(R.id.top_msg)
    ImageView topMsg;
    @BindViews({R.id.home_tab, R.id.complaint_tab, R.id.information_tab, R.id.user_tab})
    List<FixedAnimatedRadioButton> radioButtons;

    @BindView(R.id.answer_pop)
    RelativeLayout answerPop;
    @BindView(R.id.answer_pop_close)
    ImageView answerPopClose;
    @BindView(R.id.answer_img)
    ImageView answerImg;

    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.user_phone)
    TextView userPhone;

    //最顶部控件
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.index_top_bar)
    RelativeLayout indexTopBar;

    /**
     * The four top drawables line up by index with radioButtons and are applied only inside the
     * festival window in initData.
     */
    private List<Integer> topIcon = Arrays.asList(R.drawable.new_home_seletctor, R.drawable.new_complain_selector, R.drawable.new_activity_seletor, R.drawable.new_user_seletor);
    private List<Integer> blackHomeImg = Arrays.asList(R.mipmap.home_b_n, R.mipmap.complain_b_n, R.mipmap.home_vip_icon, R.mipmap.activit_b_n, R.mipmap.user_b_n);
    private List<Integer> grayHomeImg = Arrays.asList(R.mipmap.home_n, R.mipmap.complain_n, R.mipmap.home_vip_icon, R.mipmap.activit_n, R.mipmap.user_n);
    private ServiceForLifefFragment mInformationFragment;
    private ArticleSetFragment mRecourseFragment;
    private HomeFragment vipServiceFragment;
    private UserCenterFragment mUserCenterFragment;
    private FragmentTransaction mTransaction;
    /**
     * Order is fixed: 0 HomeFragment, 1 ArticleSetFragment, 2 ServiceForLifefFragment, 3
     * UserCenterFragment, matching the radioButtons order and the values of fragmentShow.
     */
    private List<Fragment> mFragments;
    private XfbApplication xfbApplication;
    private List<Integer> greenHomeImg = Arrays.asList(R.mipmap.home_s, R.mipmap.complain_s, R.mipmap.home_s, R.mipmap.activit_s, R.mipmap.user_s);
    private boolean mIsExit;
    private RxPermissions mRxPermissions;
    private UserLite mUser;
    private EvaluationPop pop;
    private boolean answerShow;
    private int showDot;
    private CouponPop couponPop;
    /**
     * Set back to true on logout and after a login result, and cleared by setUserView once a
     * stored user is found.
     */
    private boolean isStartSocket =true ;
    private boolean isAD;
    private String Ad_url;
    private HomeSuspendedAdvertising homeSuspendedAdvertisingBean;
    /**
     * Index of the visible tab; saved in onSaveInstanceState and read back in initData to re-show
     * the same fragment after recreation.
     */
    private int fragmentShow;
    private Recommends recommends;
    private NewIndexData indexData;
    private boolean isPreloadOver;
    private int isReceive;
    /**
     * Pending action to resume after login: 0 for none, otherwise COMPLAIN, ANSWER or MSG; set by
     * clicks and by the "LOGIN_TYPE" extra, and cleared once the action runs.
     */
    public int LOGINTYPE;
    ProtocolIndexPop protocolIndexPop;
    private ActivityImgPop activityImgPop;
    private boolean isRestore;
    private boolean isPopShowPass;
    /**
     * Goes from 1 to 2 on the first onResume where the protocol pop is no longer needed, so the
     * camera permission request in that branch is made only once per activity instance.
     */
    private int tag = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Created before injection so the presenter can get it through getRxPermissions.
        mRxPermissions = new RxPermissions(this);
        // Builds the component with this activity as the view and injects mPresenter, which
        // initData and onResume call.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .baseModule(new BaseModule(this))
                .build()
                .inject(this);
    }


    @Override
    public boolean useEventBus() {
        return super.useEventBus();
    }

    @Subscriber(tag = GO_VIP)
    private void goVipFragment(boolean Vip) {
        // Waits 800 ms and then switches to the home tab through showIndexService; the boolean
        // payload is ignored.
        new Handler().postDelayed(() -> showIndexService(), 800);
    }


    @Subscriber(tag = HOME)
    private void showHome(boolean show) {
        // Does the same as showIndexService: marks tab 0, hides fragments 1 to 3 and shows
        // fragment 0 in one commit.
        Log.e(TAG, "showHome");
        fragmentShow = 0;
        radioButtons.get(0).setChecked(true);
        mTransaction = getSupportFragmentManager().beginTransaction();
        mTransaction.hide(mFragments.get(1)).
                hide(mFragments.get(2)).
                hide(mFragments.get(3))
                .show(mFragments.get(0)).commit();
        // On the home tab the status bar area is taken by topView with light status bar text,
        // unlike the other tabs, which use fitsSystemWindows and a status bar color.
        ImmersionBar.with(this).reset().statusBarView(topView).statusBarDarkFont(false).init();

        homeIndicator.setBackgroundColor(getResources().getColor(R.color.white));

    }

    //接收预加载数据
    @Subscriber(mode = ThreadMode.MAIN, tag = COMPLAIN_HOT_LIST_DATA)
    private void getComplainHotData(PreloadData preloadData) {
        // Runs on the main thread and stores the preloaded recommends and index data, then flags
        // the preload as finished.
        recommends = preloadData.getRecommends();
        indexData = preloadData.getIndexData();
        isPreloadOver = true;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the tab index is saved; the fragment manager restores the fragments themselves, and
        // initData looks them up again by type.
        outState.putInt("fragmentShow", fragmentShow);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        // Sticky registration also delivers events that were posted before this activity
        // registered.
        EventBus.getDefault().registerSticky(this);

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.main_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The log upload runs only in debug builds.
        if (Utils.isApkInDebug(this)) {
            LogReport.getInstance().upload(this);
        }
        // Defaults to 0 when the extra is absent; if it equals ANSWER, a login check runs near the
        // end of this method.
        LOGINTYPE = getIntent().getIntExtra("LOGIN_TYPE", 0);
        mFragments = new ArrayList<>();
        userIcon.setOnClickListener(this);
        userPhone.setOnClickListener(this);
        hxAnswer.setOnClickListener(this);
        closeHxAnswer.setOnClickListener(this);
        search.setOnClickListener(this);

        goAnswer.setOnClickListener(this);
        topMsg.setOnClickListener(this);
        complainTab.setOnClickListener(this);
        complaint_tv.setOnClickListener(this);
        answerPopClose.setOnClickListener(this);
        answerPop.setOnClickListener(this);
        answerImg.setOnClickListener(this);

        // On a fresh start this transaction receives all four adds; on the restore path it is
        // replaced by a new one that only shows the saved tab.
        mTransaction = getSupportFragmentManager().beginTransaction();
        if (savedInstanceState == null) {
            isRestore = false;
            // The ad flag and URL are read once here and consumed by the next onResume.
            isAD = getIntent().getBooleanExtra("isAD", false);
            Ad_url = getIntent().getStringExtra("Ad_url");
            setUserView();
            mPresenter.switchHx();
            // The update check runs only outside debug builds.
            if (!Utils.isApkInDebug(MainActivity.this)) {
                new UpdateAppManager
                        .Builder()
                        .setActivity(this)
                        .setUpdateUrl("https://api2.service.example/v5/home/version?version=android")
                        .handleException(t -> t.printStackTrace())
                        .setTopPic(R.mipmap.top_3)
                        .setThemeColor(Color.parseColor("#39c1e9"))
                        .setThemeColor(getResources().getColor(R.color.colorAccent))
                        .setHttpManager(new UpdateAppHttpUtil())
                        .build()
                        .update();
            }


            mInformationFragment = new ServiceForLifefFragment();
            mRecourseFragment = new ArticleSetFragment();
            vipServiceFragment = new HomeFragment();
            mUserCenterFragment = new UserCenterFragment();
            mFragments.add(vipServiceFragment);
            mFragments.add(mRecourseFragment);
            mFragments.add(mInformationFragment);
            mFragments.add(mUserCenterFragment);
            // Each fragment is tagged with its class name; all four share home_fragment_layout and
            // visibility is controlled only by hide and show.
            mTransaction.add(R.id.home_fragment_layout, vipServiceFragment, vipServiceFragment.getClass().getName());
            mTransaction.add(R.id.home_fragment_layout, mRecourseFragment, mRecourseFragment.getClass().getName());
            mTransaction.add(R.id.home_fragment_layout, mInformationFragment, mInformationFragment.getClass().getName());
            mTransaction.add(R.id.home_fragment_layout, mUserCenterFragment, mUserCenterFragment.getClass().getName());
            // The first commit leaves only fragment 0, the home fragment, visible.
            mTransaction.hide(mFragments.get(1)).
                    hide(mFragments.get(2)).hide(mFragments.get(3)).show(mFragments.get(0)).commit();
            // The tab buttons go through onClick, whose FixedAnimatedRadioButton branch does the
            // tab switching.
            for (FixedAnimatedRadioButton button : radioButtons) {
                button.setOnClickListener(this);
            }
            radioButtons.get(0).setChecked(true);
        } else {
            //屏幕分辨率因为等原因需要重新加载,此时fragment记录需要通过保存值重新查找并且把记录添加到集合里边
            isRestore = true;
            // Restore path: the saved index picks the tab, and the loop below finds each surviving
            // fragment by its type, logging an analytics event for three of the types.
            fragmentShow = savedInstanceState.getInt("fragmentShow");
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof NewIndexFragment) {
                }
                if (fragment instanceof ArticleSetFragment) {
                    MobclickAgent.onEvent(this,"A0407");
                    mRecourseFragment = (ArticleSetFragment) fragment;
                }
                if (fragment instanceof ServiceForLifefFragment) {
                    MobclickAgent.onEvent(this,"A0401");
                    mInformationFragment = (ServiceForLifefFragment) fragment;
                }

                if (fragment instanceof UserCenterFragment) {
                    MobclickAgent.onEvent(this, "A1101");
                    mUserCenterFragment = (UserCenterFragment) fragment;
                }
                if (fragment instanceof HomeFragment) {
                    vipServiceFragment = (HomeFragment) fragment;
                }
            }
            // Rebuilt in the same order as on a fresh start, so indices still match radioButtons
            // and fragmentShow.
            mFragments.add(vipServiceFragment);
            mFragments.add(mRecourseFragment);
            mFragments.add(mInformationFragment);
            mFragments.add(mUserCenterFragment);
            // Shows only the saved tab; this transaction hides none of the other fragments.
            mTransaction = getSupportFragmentManager()
                    .beginTransaction()
                    .show(mFragments.get(fragmentShow));
            mTransaction.commit();
            for (FixedAnimatedRadioButton button : radioButtons) {
                button.setOnClickListener(this);
            }
            // The button at the same index is checked, for example fragmentShow 2 checks
            // information_tab.
            radioButtons.get(fragmentShow).setChecked(true);
            // The floating activity entry and its animation belong to the home tab only.
            if (fragmentShow == 0) {
                showHxImg();
            }
        }
        long nowData = TimeUtils.getNowData();
        // The festival window is inclusive at both ends, using the bounds held on IndexFragment.
        if (nowData >= IndexFragment.festivalStartTime && TimeUtils.getNowData() <= IndexFragment.festivalEndTime) {

            complainTab.setImageDrawable(getResources().getDrawable(R.mipmap.gala_index_complain));

            for (int i = 0; i < radioButtons.size(); i++) {
                Drawable drawable = getResources().getDrawable(topIcon.get(i));
                // setCompoundDrawables draws with the drawable's current bounds, so they are set
                // from its minimum size before it goes into the top slot.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                radioButtons.get(i).setCompoundDrawables(null, drawable, null, null);
                // Unchecked tabs use product_color and the checked tab uses gala_color_red.
                setSelectorColor(radioButtons.get(i), getResources().getColor(R.color.product_color), getResources().getColor(R.color.gala_color_red));
            }
        }
        if (LOGINTYPE == ANSWER) {
            // When the activity was opened with LOGIN_TYPE ANSWER, the login check runs; a later
            // result code 201 then opens the answer page from onActivityResult.
            UserCheck.LoginCheck(this);
        }
        // The Types callback stores the returned categories as JSON under "CATEGORY".
        mPresenter.getTypes("category");
        //处理statusbar
        ImmersionBar.with(this).reset().fitsSystemWindows(true).statusBarColor(TimeUtils.getNowData() < IndexFragment.festivalStartTime || TimeUtils.getNowData() > IndexFragment.festivalEndTime ? R.color.colorPrimary : R.color.gala_color_red).autoStatusBarDarkModeEnable(false, 0.2f).init();
    }


    /**
     * Android picks the first state set that matches, so the order matters: unchecked gives
     * normalColor, checked gives checkedColor, and the empty set at the end matches anything left
     * over and also gives normalColor. For example, a checked tab matches states[1] and is drawn
     * in checkedColor.
     */
    public void setSelectorColor(RadioButton radioButton, int normalColor, int checkedColor) {
        ColorStateList csl = null;
        int[] colors = new int[]{normalColor, checkedColor, normalColor};
        int[][] states = new int[3][];
        states[0] = new int[]{-android.R.attr.state_checked}; // Not checked
        states[1] = new int[]{android.R.attr.state_checked};// Checked
        states[2] = new int[]{};// other States
        csl = new ColorStateList(states, colors);
        radioButton.setTextColor(csl);
    }

    /**
     * Forwards the top texts to the home fragment, and does nothing if it has not been created
     * yet.
     */
    public void setIndexFragmentData(SpannableString spannableString, SpannableString workTimeStr) {
        if (vipServiceFragment != null)
            vipServiceFragment.setTopData(spannableString, workTimeStr);
    }


    /**
     * 切换到生活页
     */
    public void life(boolean show) {
        // Switches to tab 2 and hides the other three fragments in one commit; in the festival
        // window the status bar becomes gala red, otherwise colorPrimary.
        fragmentShow = 2;
        radioButtons.get(2).setChecked(true);
        mTransaction = getSupportFragmentManager().beginTransaction();
        mTransaction.hide(mFragments.get(0)).
                hide(mFragments.get(1)).
                hide(mFragments.get(3))
                .show(mFragments.get(2)).commit();
        ImmersionBar.with(this).reset().fitsSystemWindows(true).statusBarColor(TimeUtils.getNowData() >= IndexFragment.festivalStartTime && TimeUtils.getNowData() <= IndexFragment.festivalEndTime ? R.color.gala_color_red : R.color.colorPrimary).autoStatusBarDarkModeEnable(true, 0.2f).init();
        homeIndicator.setBackgroundColor(getResources().getColor(R.color.white));
    }


    /**
     * 切换到更多页
     */
    public void moreLift(boolean show) {
        // Switches to tab 1 with a white status bar and auto dark-mode icons.
        fragmentShow = 1;
        radioButtons.get(1).setChecked(true);
        mTransaction = getSupportFragmentManager().beginTransaction();
        mTransaction.hide(mFragments.get(0)).
                hide(mFragments.get(2)).
                hide(mFragments.get(3))
                .show(mFragments.get(1)).commit();
        ImmersionBar.with(this).reset().fitsSystemWindows(true).statusBarColor(R.color.white).autoStatusBarDarkModeEnable(true, 0.2f).init();
        homeIndicator.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * 切换到首页
     */
    public void showIndexService() {
        // Switches to tab 0, hides the other three fragments in one commit and gives the status
        // bar to topView.
        fragmentShow = 0;
        radioButtons.get(0).setChecked(true);
        mTransaction = getSupportFragmentManager().beginTransaction();
        mTransaction.hide(mFragments.get(1)).
                hide(mFragments.get(2)).
                hide(mFragments.get(3))
                .show(mFragments.get(0)).commit();
        ImmersionBar.with(this).reset().statusBarView(topView).statusBarDarkFont(false).init();
        homeIndicator.setBackgroundColor(getResources().getColor(R.color.white));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored user is reread on every resume, so login changes made in other screens are
        // picked up; logged-out requests get a null token.
        mUser = UserLite.findFirst(UserLite.class);
        mPresenter.getHomeSuspendedAdvertising(mUser == null ? null : mUser.getToken());
        mPresenter.getServiceIndexStatus(mUser == null ? null : mUser.getToken());
        mPresenter.getIndexActivityStatus();
        // When no user is stored, the unread badge is hidden and no user check is made.
        if (mUser != null) {
            mPresenter.checkUser(mUser.getToken());
        } else
            msgNotifyText.setVisibility(View.GONE);

        // Only the first queued push message can open a pop, and only if none exists yet and a
        // user is logged in; the queue is cleared in every case, so the remaining messages are
        // dropped. The pop appears 500 ms later, centered on the search view.
        if (XfbApplication.getPushMessages().size() != 0) {
            if (pop == null && mUser != null) {
                pop = new EvaluationPop(this, XfbApplication.getPushMessages().get(0));
                new Handler().postDelayed(() -> pop.showAtLocation(search, Gravity.CENTER, 0, 0), 500);

            }
            XfbApplication.getPushMessages().clear();
        }
        if (isAD && !TextUtils.isEmpty(Ad_url)) {
            // The flag is cleared before the new activity starts, so the ad URL opens only once.
            isAD = false;
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("url", Ad_url);
            intent.putExtra("isAD", true);
            startActivity(intent);
        }
        if (fragmentShow == 0) {
            goAnswer.setVisibility(View.VISIBLE);
        }
        // "isFirstMain" defaults to true. While it is true the protocol pop is created once and
        // shown 500 ms later through message arg1 1; once it is false, the camera permission is
        // requested on the first resume only.
        boolean isFirstMain = (boolean) SPUtils.get(this, "isFirstMain", true);
        if (isFirstMain && protocolIndexPop == null) {
            protocolIndexPop = new ProtocolIndexPop(this, weakHandler);
            Message msg = new Message();
            msg.arg1 = 1;
            weakHandler.sendMessageDelayed(msg, 500);
        } else if (!isFirstMain && tag == 1) {
            tag = 2;
            mPresenter.getCameraPermission();
        }
        // Both bounds are exclusive epoch milliseconds, and isPopShowPass limits the image pop
        // (message arg1 2) to once per activity instance.
        if (TimeUtils.getNowData() > 1615737600000L && TimeUtils.getNowData() < 1615823999000L && !isPopShowPass) {
            isPopShowPass = true;
            Message msg = new Message();
            msg.arg1 = 2;
            weakHandler.sendMessageDelayed(msg, 500);
        }

    }

    /**
     * Handles delayed pop-ups by arg1: 1 shows the protocol pop if it and the search anchor exist;
     * 2 lazily creates the activity image pop, shows it and dims the background to 0.5; 3 requests
     * the camera permission and calls initUM on the stored XfbApplication, or on a newly
     * constructed one when none is stored.
     */
    private WeakHandler weakHandler = new WeakHandler(message -> {
        if (message.arg1 == 1) {
            if (protocolIndexPop != null && search != null) {
                protocolIndexPop.showAtLocation(search, Gravity.CENTER, 0, 0);
            }
        } else if (message.arg1 == 2) {
            if (activityImgPop == null) {
                activityImgPop = new ActivityImgPop(this);
            }
            activityImgPop.showAtLocation(search, Gravity.CENTER, 0, 0);
            activityImgPop.backgroundAlpha(0.5f);
        } else if (message.arg1 == 3) {
            mPresenter.getCameraPermission();
            if (xfbApplication != null) {
                xfbApplication.initUM();
            } else {
                xfbApplication = new XfbApplication();
                xfbApplication.initUM();
            }
        }
        return false;
    });


    @Subscriber(tag = XFBPUSH)
    public void Penetrate(MiPushMessage miPushMessage) {
        // A pop that already exists blocks every later push message, because pop is never reset to
        // null in this class.
        if (pop == null) {
            pop = new EvaluationPop(this, miPushMessage);
            pop.showAtLocation(search, Gravity.CENTER, 0, 0);
        }
    }


    @Subscriber(tag = VIEWISSHOW)
    private void isViewShow(boolean show) {

    }

    @Subscriber(tag = COMSTATUS)
    private void showStatusLayout(boolean show) {
    }

    @Override
    public void onClick(View v) {
        // Non-tab views are handled in this switch; tab buttons fall through to the
        // FixedAnimatedRadioButton branch below.
        switch (v.getId()) {
            case R.id.search:
                startActivity(new Intent(this, SearchActivity.class));

                break;
            case R.id.go_answer://跳转答题
                // When LoginCheck returns false the answer page opens at once; when it returns
                // true, LOGINTYPE keeps ANSWER so that onActivityResult opens the page after
                // result code 201.
                if (!UserCheck.LoginCheck(this)) {
                    Intent intent = new Intent(this, AnswerWebActivity.class);
                    intent.putExtra("TYPE", 1);
                    startActivityForResult(intent, ANSWER_OUT);
                    answerPop.setVisibility(View.GONE);
                    showHxImg();
                    LOGINTYPE = 0;
                } else {
                    LOGINTYPE = ANSWER;
                }
                break;
            case R.id.hx_answer://跳广告
                // The ad needs a loaded bean with a non-empty article URL, which
                // getHomeSuspendedAdvertising stores; otherwise a toast is shown and the method
                // returns.
                if (homeSuspendedAdvertisingBean == null || TextUtils.isEmpty(homeSuspendedAdvertisingBean.getArticle_url())) {
                    T.showToast("参数配置错误");
                    return;
                }
                if (!UserCheck.LoginCheck(this)) {
                    Intent intent = new Intent(this, ElectronicCommerceLawActivity.class);
                    intent.putExtra("url", homeSuspendedAdvertisingBean.getArticle_url());
                    intent.putExtra("isVote", true);
                    startActivity(intent);
                }
                break;
            case R.id.complain_tab:
            case R.id.complaint_tv:
                MobclickAgent.onEvent(this,"A0301");
                // Unlike createComplain, this path has no login check; the early return also skips
                // the tab logic below.
                startActivityForResult(new Intent(this, FirstStepActivity.class), 222);
                return;
            case R.id.user_icon:
            case R.id.user_phone:
                Intent intent;
                intent = new Intent(this, UserMangeActivity.class);
                // Request code 201 opens user management; the result is read by result code in
                // onActivityResult.
                startActivityForResult(intent, 201);
                break;
            case R.id.answer_pop_close:
                answerPop.setVisibility(View.GONE);
                showHxImg();
                break;
            case R.id.touch_one:
                // A true login check returns early; either way no other action is taken here.
                if (UserCheck.LoginCheck(this)) {
                    return;
                }
                break;
            case R.id.top_msg:
                // Remembers MSG so that, if login is required, a later result code 201 calls myMsg
                // again.
                LOGINTYPE = MSG;
                myMsg();
                break;
            case R.id.close_hx_answer:
                // Clearing answerShow keeps showHxImg from showing the entry again until
                // IndexActivityStatus sets it once more.
                answerShow = false;
                activityPopLayout.setVisibility(View.GONE);
                break;

        }

        // Every tab is visited: the clicked one is checked, set bold and its fragment shown, and
        // each of the others is unchecked, set to normal weight and hidden, each change in its own
        // transaction.
        if (v instanceof FixedAnimatedRadioButton) {
            int id = v.getId();
            for (int index = 0; index < radioButtons.size(); index++) {
                FixedAnimatedRadioButton button = radioButtons.get(index);
                if (button.getId() == id) {
                    fragmentShow = index;
                    button.setChecked(true);
                    button.getPaint().setFakeBoldText(true);//加粗
                    getSupportFragmentManager().beginTransaction().show(mFragments.get(index)).commit();

                    // Tabs 2 and 3 re-fetch the switch flag and hide the floating entry; tab 0
                    // shows it only if answerShow is set; tab 1 takes the last branch. Every
                    // branch applies the festival-aware status bar color.
                    if (index == 2 || index == 4 || index == 3) {
                        mPresenter.switchHx();
                        activityPopLayout.setVisibility(View.GONE);
                        ImmersionBar.with(this).reset().fitsSystemWindows(true).statusBarColor(TimeUtils.getNowData() < IndexFragment.festivalStartTime || TimeUtils.getNowData() > IndexFragment.festivalEndTime ? R.color.colorPrimary : R.color.gala_color_red).autoStatusBarDarkModeEnable(false, 0.2f).init();

                    } else if (index == 0) {
                        activityPopLayout.setVisibility(answerShow ? View.VISIBLE : View.GONE);
                        ImmersionBar.with(this).reset().fitsSystemWindows(true).statusBarColor(TimeUtils.getNowData() < IndexFragment.festivalStartTime || TimeUtils.getNowData() > IndexFragment.festivalEndTime ? R.color.colorPrimary : R.color.gala_color_red).autoStatusBarDarkModeEnable(false, 0.2f).init();

                    } else {
                        Log.e(TAG, "111111");
                        activityPopLayout.setVisibility(View.GONE);
                        ImmersionBar.with(this).reset().fitsSystemWindows(true).statusBarColor(TimeUtils.getNowData() < IndexFragment.festivalStartTime || TimeUtils.getNowData() > IndexFragment.festivalEndTime ? R.color.colorPrimary : R.color.gala_color_red).autoStatusBarDarkModeEnable(false, 0.2f).init();
                    }
                } else {
                    button.setChecked(false);
                    button.getPaint().setFakeBoldText(false);//去加粗
                    getSupportFragmentManager().beginTransaction().hide(mFragments.get(index)).commit();
                }
                // This runs whenever the loop reaches index 2, whichever tab was clicked, so any
                // tab click refreshes the user while a user is stored.
                if (index == 2 || index == 4) {
                    if (mUser != null)
                        mPresenter.checkUser(mUser.getToken());
                }
            }
            for (int index = 0; index < radioButtons.size(); index++) {

                if (fragmentShow == index) {
                } else {
                }
            }


            // A pending complaint is dropped on any tab switch.
            if (LOGINTYPE == COMPLAIN) {
                LOGINTYPE = 0;
            }

        }


    }

    /**
     * 显示答题
     */
    public void showHxImg() {
        // Visibility follows answerShow each time this is called, but the bounce animation is
        // built and started only once, because anim1 stays non-null afterwards.
        activityPopLayout.setVisibility(answerShow ? View.VISIBLE : View.GONE);

        if (anim1 == null) {
            // Two animators drive the same translationY path, 0 to 100 to 0 pixels, repeating
            // forever; the set plays them together over 3000 ms per cycle.
            anim1 = ObjectAnimator.ofFloat(activityPopLayout, "translationY", 0.0f, 100.0f, 0.0f);

            ObjectAnimator anim2 = ObjectAnimator.ofFloat(activityPopLayout, "translationY", 0.0f, 100.0f, 0.0f);
            anim1.setRepeatCount(Animation.INFINITE);
            anim2.setRepeatCount(Animation.INFINITE);
            AnimatorSet animSet = new AnimatorSet();
            animSet.play(anim1).with(anim2);//a,b同时执行
            animSet.setDuration(3000);//设置时间
            animSet.start();
        }
    }

    /**
     * Non-null once the floating entry's bounce animation has been started by showHxImg.
     */
    ObjectAnimator anim1;

    /*----------------------------------下面是跳转-------------------------------*/

    private void createComplain() {
        // Request code 222 opens the complaint flow only when LoginCheck returns false.
        if (!UserCheck.LoginCheck(this))
            startActivityForResult(new Intent(this, FirstStepActivity.class), 222);
    }

    private void myMsg() {
        // Request code 200 opens messages only when LoginCheck returns false.
        if (!UserCheck.LoginCheck(this))
            startActivityForResult(new Intent(this, MessageActivity.class), 200);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        // The instance created in setupActivityComponent; it is set to null in onDestroy.
        return mRxPermissions;
    }

    /*------------------------------网络请求--------------------------------------*/
    public void getAmountData() {
    }

    public void setVipListData(List<Popular> populars, List<IndexHotComplain> hotComplains, String first, String second) {

    }

    @Override
    public void getDate(BaseEntity baseEntityList) {

    }

    @Override
    public void isCollect(BaseEntity data) {

    }

    /*------------------------------------更新-------------------------------------*/
    //版本更新接口
    @Override
    public void checkVersion(BaseEntity<Version> version) {
    }


    @Override
    public void UpdataApk() {
    }

    @Override
    public void upLoadVersion(String first, String second, boolean force) {

    }

    @Override
    public void getHomeSuspendedAdvertising(BaseEntity<HomeSuspendedAdvertising> homeSuspendedAdvertisingBaseEntity) {
        // Only msg_type 200 with data is used: the bean is kept for the hx_answer click, and the
        // cover image is loaded into hxAnswer with corner radius 0.
        if (homeSuspendedAdvertisingBaseEntity.getMsg_type() == 200) {
            if (homeSuspendedAdvertisingBaseEntity.getData() == null)
                return;
            homeSuspendedAdvertisingBean = homeSuspendedAdvertisingBaseEntity.getData();
            if (homeSuspendedAdvertisingBaseEntity.getData().getCover_image() != null) {
                GlideUtils.GlideRoundedLoad(this, homeSuspendedAdvertisingBean.getCover_image(), 0, hxAnswer);
            }


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Branches on resultCode, not requestCode; 201 means a login finished.
        if (resultCode == 202) {
        } else if (resultCode == 201) {
            // After login the user is reread, service status refreshed and the top bar rebuilt
            // before the pending LOGINTYPE action runs.
            mUser = DataSupport.findFirst(UserLite.class);
            //刷新登录状态
            mPresenter.getServiceIndexStatus(mUser.getToken());
            isStartSocket = true;
            setUserView();
            mUserCenterFragment.UserLogin(false);
            // Resumes the action that waited for login, then resets LOGINTYPE to 0 so it runs
            // once.
            if (LOGINTYPE == MSG) {
                LOGINTYPE = 0;
                myMsg();
            } else if (LOGINTYPE == ANSWER) {
                //答题入口
                Intent intent = new Intent(this, AnswerWebActivity.class);
                intent.putExtra("TYPE", 1);
                startActivityForResult(intent, ANSWER_OUT);
                answerPop.setVisibility(View.GONE);
                showHxImg();
                LOGINTYPE = 0;
            } else if (LOGINTYPE == COMPLAIN) {
                createComplain();
                LOGINTYPE = 0;
            } else if (radioButtons.get(2).isChecked()) {//还是在生活页面
            }

            mPresenter.getServiceIndexStatus(mUser == null ? null : mUser.getToken());

        } else if (resultCode == 204) {
            // 204 passes true to UserLogin, the same value as checkUser's failure path; 220 passes
            // false, as its success path does.
            mUserCenterFragment.UserLogin(true);
        } else if (resultCode == 220) {
            mUserCenterFragment.UserLogin(false);
        } else if (resultCode == 222 || resultCode == 211) {
        } else if (ANSWER_OUT == resultCode) {
            // Coming back from the answer page, ANSWER is stored again and a login check runs, so
            // a following 201 result reopens the answer page.
            LOGINTYPE = ANSWER;
            mUserCenterFragment.UserLogin(true);
            UserCheck.LoginCheck(this);

        } else if (362 == resultCode) {
            // Result code 362 only asks the user center to recheck its product list size.
            mUserCenterFragment.checkUserProduceListSize();
        }
    }

    @Override
    public void checkUser(BaseEntity<UserInfo> checkUserBaseEntity) {

        // For msg_type 200 the badge shows the notify count: 1 to 9 at 12sp, 10 to 99 at 10sp, and
        // 100 or more as "99+" at 9sp; for example 7 shows "7" and 150 shows "99+". A count of 0
        // or below hides it.
        if (checkUserBaseEntity.getMsg_type() == 200) {
            if (checkUserBaseEntity.getNotify() > 0) {
                msgNotifyText.setVisibility(View.VISIBLE);
                if (checkUserBaseEntity.getNotify() < 10) {
                    msgNotifyText.setTextSize(12f);
                    msgNotifyText.setText(checkUserBaseEntity.getNotify() + "");
                } else if (checkUserBaseEntity.getNotify() >= 10 && checkUserBaseEntity.getNotify() < 100) {
                    msgNotifyText.setTextSize(10f);
                    msgNotifyText.setText(checkUserBaseEntity.getNotify() + "");
                } else {
                    msgNotifyText.setTextSize(9f);
                    msgNotifyText.setText("99+");
                }
            } else {
                msgNotifyText.setVisibility(View.GONE);
            }
            // The single local user row is replaced with the fresh data plus the notify count as a
            // string, which setMsgText later parses, and mUser is reloaded from storage.
            UserLite.deleteAll(UserLite.class);
            UserLite userLite = new UserLite(checkUserBaseEntity.getData());
            userLite.setNotify(checkUserBaseEntity.getNotify() + "");
            userLite.save();
            Log.d("----", "" + userLite.updateAll());
            mUser = DataSupport.findFirst(UserLite.class);
            mUserCenterFragment.UserLogin(false);
        } else {
            // Any other msg_type logs the user out locally: stored user deleted, "isCheckIn" set
            // to false, web view cache cleared and the server message shown.
            msgNotifyText.setVisibility(View.GONE);
            DataSupport.deleteAll(UserLite.class);
            SPUtils.put(this, "isCheckIn", false);
            Utils.clearWebViewCache(this);
            T.showShort(checkUserBaseEntity.getMsg());
            mUserCenterFragment.UserLogin(true);
        }
        // Both outcomes rebuild the top bar, and the user center's dot is shown when the notify
        // count is not zero.
        setUserView();
        setMsgText();
        if (mUserCenterFragment != null)
            mUserCenterFragment.showNotify(checkUserBaseEntity.getNotify() == 0 ? false : true);

    }


    @Override
    public void switchHx(BaseEntity<HxSwitch> baseEntity) {

        if (baseEntity.getMsg_type() == 200) {
            // Only msg_type 200 is used; the new-shop flag is stored under "shop".
            SPUtils.put(this, "shop", baseEntity.getData().getShop_new());

        }
    }

    @Override
    public void Types(BaseEntity<Categorys> baseEntity) {
        if (baseEntity.getMsg_type() == 200) {
            Gson gson = new Gson();
            // The category data is kept as a JSON string rather than as an object.
            SPUtils.put(this, "CATEGORY", gson.toJson(baseEntity.getData()));
        }

    }

    /**
     * 降服务的接口回调，记录返回的showDot
     *
     * @param baseEntity 返回降服务状态
     */
    @Override
    public void indexStatusRsp(BaseEntity<ServiceIndexStatus> baseEntity) {
        if (baseEntity.getMsg_type() == 200) {
            // Only msg_type 200 updates showDot; other responses leave the previous value.
            showDot = baseEntity.getData().getShowDot();
            if (couponPop != null)
                couponPop.isShowing();
        }
    }

    @Override
    public void getIndexCouponRsp(BaseEntity baseEntity) {
        if (baseEntity.getMsg_type() == 200) {
            // A 200 response marks the coupon as received; nothing resets it in this class.
            isReceive = 1;
        }
    }


    @Override
    public void IndexActivityStatus(BaseEntity<IndexActivityStatus> indexActivityStatusBaseEntity) {
        if (indexActivityStatusBaseEntity.getMsg_type() == 200) {
            // answerShow comes from the server; the entry is shown only on the home tab, and only
            // while the answer pop is hidden or the activity was restored.
            answerShow = indexActivityStatusBaseEntity.getData().isIs_show();
            if (activityPopLayout.getVisibility() == View.GONE && fragmentShow == 0) {

            }
            if (fragmentShow == 0 && (answerPop.getVisibility() == View.GONE || isRestore)) {
                activityPopLayout.setVisibility(answerShow ? View.VISIBLE : View.GONE);
                showHxImg();
            }
        }
    }

    public void setUserView() {
        // Three states: a user with a phone shows the phone and message icon and hides the user
        // icon; a user without a phone shows the icon and hides both; no user gives the logged-out
        // layout and sets isStartSocket back to true.
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            if (mUser != null && isStartSocket) {
                isStartSocket = false;
            }
            Log.d("sign", mUser.getToken());
            userPhone.setVisibility(View.VISIBLE);
            topMsg.setVisibility(View.VISIBLE);
            Utils.setTextPhone(userPhone, mUser.getPhone());
            if (mUser.getPhone() != null && !"".equals(mUser.getPhone()))
                userIcon.setVisibility(View.GONE);
            else {
                userIcon.setVisibility(View.VISIBLE);
                topMsg.setVisibility(View.GONE);
                userPhone.setVisibility(View.GONE);
            }
            setMsgText();
        } else {
            msgNotifyText.setVisibility(View.GONE);
            isStartSocket = true;
            userIcon.setVisibility(View.VISIBLE);
            userPhone.setVisibility(View.GONE);
            topMsg.setVisibility(View.GONE);
            msgText.setVisibility(View.GONE);
        }

    }

    public void setMsgText() {
        // notify must be "0", null or a decimal integer string, as checkUser writes it: "0" or
        // null hides the badge, values above 9 show "9+", and other values are shown as stored, so
        // "3" shows "3" and "12" shows "9+".
        if (mUser != null) {
            if ("0".equals(mUser.getNotify()) || mUser.getNotify() == null) {
                msgText.setVisibility(View.GONE);
            } else {
                msgText.setVisibility(View.VISIBLE);
                if (Integer.parseInt(mUser.getNotify()) > 9)
                    msgText.setText("9+");
                else
                    msgText.setText(mUser.getNotify());
            }
        } else {
            msgText.setVisibility(View.GONE);
        }
    }

    @Override
    public void addArticle(BaseEntity data) {

    }


    @Override
    public void dropArticle(BaseEntity data) {

    }

    @Override
    protected void onDestroy() {
        mRxPermissions = null;
        EventBus.getDefault().registerSticky(this);//注册
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press shows a toast and arms mIsExit for 2000 ms; a second press inside
        // that window exits through AppManager and finishes this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsExit) {
                AppManager.getAppManager().AppExit(this);
                finish();
            } else {
                Toast.makeText(this, R.string.press_again_exit, Toast.LENGTH_SHORT).show();
                mIsExit = true;
                new Handler().postDelayed(() -> mIsExit = false, 2000);
            }
            // Back is always consumed here, so the default back handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
