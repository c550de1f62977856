/*
 * Drives the membership screen: a user header, a two-column trial-product grid, a three-column
 * points grid, a banner image and a year-or-month plan choice. initData creates the two backing
 * lists, then initView builds adapters around them, wires click handlers and asks the presenter
 * for trial goods, VIP goods and the banner. The replies arrive through setFreeTry, setVipGoods
 * and setAdView, which fill those same lists or the banner view. userLoginUpdate redraws the
 * header from the first stored UserLite row and runs again on every onResume.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.SPUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerVipServiceComponent;
import com.brisario.brisario.di.module.VipServiceModule;
import com.brisario.brisario.mvp.contract.VipServiceContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.PointsGood;
import com.brisario.brisario.mvp.model.entity.PointsGoods;
import com.brisario.brisario.mvp.model.entity.Repairs;
import com.brisario.brisario.mvp.model.entity.ServiceBanner;
import com.brisario.brisario.mvp.model.entity.TrialList;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.VipServicePresenter;
import com.brisario.brisario.mvp.ui.activity.JoinCommitteeActivity;
import com.brisario.brisario.mvp.ui.activity.mall.CommodityDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.mall.PointsMallActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.adapter.TrialAdapter;
import com.brisario.brisario.mvp.ui.adapter.VipIntegralAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * initView and initData call mPresenter, so setupActivityComponent must have injected it before
 * they run.
 */
public class VipServiceActivity extends BaseActivity<VipServicePresenter> implements VipServiceContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.TrialList_recyclerView)
    RecyclerView TrialListRecyclerView;
    /**
     * Backing list shared with mTrialAdapter; setFreeTry appends to it, the item click handler
     * keeps one entry chosen, and the apply button reads that choice.
     */
    private List<PointsGood> TrialLists;
    private TrialAdapter mTrialAdapter;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.vip_toolbar)
    Toolbar vipToolbar;
    @BindView(R.id.integral_recyclerView)
    RecyclerView integralRecyclerView;
    @BindView(R.id.join_vip_text)
    TextView joinVipText;
    @BindView(R.id.user_head)
    RoundedImageView userHead;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.vip_status_time)
    TextView vipStatusTime;
    @BindView(R.id.try_text)
    TextView tryText;

    /**
     * Backing list for mIntegralAdapter; setVipGoods adds at most three goods per reply.
     */
    private List<PointsGood> mIntegralLists;
    private VipIntegralAdapter mIntegralAdapter;
    @BindView(R.id.join_privilege)
    TextView joinPrivilege;
    @BindView(R.id.integral_shopping)
    TextView integralShopping;
    /**
     * Labels indexed by the user's numeric evaluating level; loaded in initView before the first
     * userLoginUpdate, which reads it.
     */
    private String[] privilegeList;
    /**
     * Last UserLite read from local storage, or null when no row exists; refreshed by
     * userLoginUpdate and onViewClicked.
     */
    private UserLite mUser;

    @BindView(R.id.top_bg_img)
    ImageView topBgImg;
    @BindView(R.id.vip_year_bg)
    CheckBox vipYearBg;
    @BindView(R.id.vip_month_bg)
    CheckBox vipMonthBg;
    @BindView(R.id.six_power_7)
    TextView sixPower1;
    @BindView(R.id.six_power_8)
    TextView sixPower2;
    @BindView(R.id.six_power_9)
    TextView sixPower3;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.text_tip)
    TextView textTip;
    /**
     * The first element is vipYearBg itself, so the year handler also re-sets the box that was
     * tapped; vipMonthList likewise starts with vipMonthBg.
     */
    @BindViews({R.id.vip_year_bg, R.id.vip_year_text, R.id.nine_text, R.id.vip_year_icon})
    List<CheckBox> vipYeasList;
    @BindViews({R.id.vip_month_bg, R.id.vip_month_text, R.id.six_text, R.id.vip_month_icon})
    List<CheckBox> vipMonthList;

    /**
     * Builds the Dagger component from the app-wide one plus a module holding this view, then
     * injects this activity's fields such as mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVipServiceComponent
                .builder()
                .appComponent(appComponent)
                .vipServiceModule(new VipServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.vip_service_activity_layout;
    }

    /**
     * The lists must exist before initView, because the adapters hold these exact list objects and
     * later replies change them in place.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TrialLists = new ArrayList<>();
        mIntegralLists = new ArrayList<>();
        initView();
    }

    /**
     * Re-reads the stored user whenever the screen comes back to the front, so changes made while
     * another screen was on top show up in the header.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userLoginUpdate();
    }

    /**
     * Sends three presenter requests; each reply comes back through its own callback and touches
     * only its own list or view.
     */
    private void initView() {
        privilegeList = getResources().getStringArray(R.array.evaluation_level);
        userLoginUpdate();
        mPresenter.getFreeTry();
        userHead.setOnClickListener(view -> UserCheck.LoginCheck(this));
        userName.setOnClickListener(view -> UserCheck.LoginCheck(this));
        //试用申请产品列表
        GridLayoutManager trialManager = new GridLayoutManager(this, 2);
        TrialListRecyclerView.setLayoutManager(trialManager);
        mTrialAdapter = new TrialAdapter(this, R.layout.free_try_item, TrialLists, R.color.choose_goods_shape, R.color.n_goods_shape);
        TrialListRecyclerView.setAdapter(mTrialAdapter);
        // Single choice: position i gets choose true and every other entry false, then the whole
        // grid redraws; e.g. tapping position 1 of three gives false, true, false.
        mTrialAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            for (int j = 0; j < TrialLists.size(); j++) {
                if (j == i) {
                    TrialLists.get(j).setChoose(true);
                } else {
                    TrialLists.get(j).setChoose(false);
                }
            }
            mTrialAdapter.notifyDataSetChanged();
        });
        TrialListRecyclerView.setVisibility(View.GONE);
        tryText.setVisibility(View.GONE);
        mPresenter.getVipGoods();
        //积分商店
        GridLayoutManager integralManager = new GridLayoutManager(this, 3);
        integralRecyclerView.setLayoutManager(integralManager);
        mIntegralAdapter = new VipIntegralAdapter(this, R.layout.vip_integral_item, mIntegralLists);
        integralRecyclerView.setAdapter(mIntegralAdapter);
        // Opens the purchase screen with no login check, whether the label reads open or renew.
        joinVipText.setOnClickListener(view -> {
            Intent intent = new Intent(this, PurchaseVipActivity.class);
            startActivity(intent);
        });
        // Checks run in a fixed order: a true result from LoginCheck ends the handler, then a
        // non-member who is not a committee member goes to purchase, and only then is an empty
        // selection reported. The loop keeps the last chosen good.
        tryText.setOnClickListener(view -> {
            PointsGood checkGood = null;
            for (PointsGood good : TrialLists) {
                if (good.isChoose()) {
                    checkGood = good;
                }
            }
            if (UserCheck.LoginCheck(this))
                return;//判断是否登录
            // If mUser is null here this gate is skipped and the selection check runs next.
            if (mUser != null && mUser.getVip() == 0
                    && !"1".equals(mUser.getOmmittee_status())) { // 不是vip 不是委员
                Intent intent = new Intent(this, PurchaseVipActivity.class);
                startActivity(intent);
                return;
            }
            if (checkGood == null) {
                T.showShort("请选择需要申请试用的产品");
                return;
            }
            Intent intent = new Intent(this, CommodityDetailsActivity.class);
            intent.putExtra("id", checkGood.getId() + "");
            startActivity(intent);
        });
        mPresenter.getAdViewMsg("vip_index_page_top_banner");
    }

    /**
     * Also reattaches both plan listeners on every call; setOnClickListener holds a single
     * listener, so repeated calls replace them rather than stack them.
     */
    public void userLoginUpdate() {
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            //加载用户头像
            GlideUtils.GlideLoad(this, mUser.getAvatar(), R.mipmap.user_d_head, userHead);
            // TextUtils.isEmpty is also true for null, so a missing name falls back to the masked
            // phone.
            userName.setText(TextUtils.isEmpty(mUser.getName()) ? Utils.getStarMobile(mUser.getPhone()) : mUser.getName());
            if (mUser.getVip() == 1) {
                // vip_type 1 picks the svip icon and the permanent-member text; any other type
                // picks the vip icon and shows the end date.
                Drawable topStatusIcon = getResources().getDrawable(mUser.getVip_type() == 1 ? R.mipmap.svip_icon : R.mipmap.vip_icon);
                topStatusIcon.setBounds(0, 0, topStatusIcon.getIntrinsicWidth(), topStatusIcon.getMinimumHeight());
                userName.setCompoundDrawablePadding(10);
                userName.setCompoundDrawables(null, null, topStatusIcon, null);
                vipStatusTime.setText(mUser.getVip_type() == 1 ? "消费保服务管家永久会员" : "有效期至：" + TimeUtils.getTimeYYMMDD(mUser.getVip_end_at()));
                joinVipText.setText("续费");
            } else {
                // The drawable is cleared because this TextView may still carry the icon from an
                // earlier call made while the user was a member.
                userName.setCompoundDrawables(null, null, null, null);
                vipStatusTime.setText("开通即享VIP权益");
                joinVipText.setText("开通");
            }
            // With a committee status, a parsed level below 4 shows privilegeList at that index,
            // e.g. level 2 shows privilegeList[2]; a null or higher level leaves the label as it
            // was. With no status the label invites the user to apply.
            if (!TextUtils.isEmpty(mUser.getOmmittee_status())) {
                if (mUser.getEvaluating_level() != null && Integer.parseInt(mUser.getEvaluating_level()) < 4) {
                    joinPrivilege.setText(privilegeList[Integer.parseInt(mUser.getEvaluating_level())]);
                }
            } else {
                joinPrivilege.setText("申请加入");
                joinPrivilege.setClickable(true);
            }
        } else {
            // No stored user: the header falls back to signed-out text, an empty avatar url with
            // the default head image, no icon and the open label.
            userName.setText("未登录");
            GlideUtils.GlideLoad(this, "", R.mipmap.user_d_head, userHead);
            vipStatusTime.setText("开通即享VIP权益");
            userName.setCompoundDrawables(null, null, null, null);
            joinVipText.setText("开通");
        }
        // Tapping the year box sets all four year views to its checked state and the month views
        // to the opposite. When checked, it also shows the three extra perk rows, the divider and
        // the year tip; otherwise it hides them and clears the tip.
        vipYearBg.setOnClickListener(v -> {
            // isChecked already holds the new state here because a CheckBox toggles itself before
            // its click listener runs.
            for (CheckBox checkBox : vipYeasList) {
                checkBox.setChecked(vipYearBg.isChecked());
            }
            for (CheckBox checkBox : vipMonthList) {
                checkBox.setChecked(!vipYearBg.isChecked());
            }
            int perkVisibility = vipYearBg.isChecked() ? View.VISIBLE : View.GONE;
            sixPower1.setVisibility(perkVisibility);
            sixPower2.setVisibility(perkVisibility);
            sixPower3.setVisibility(perkVisibility);
            line.setVisibility(perkVisibility);
            textTip.setText(vipYearBg.isChecked() ? getResources().getString(R.string.vip_year_tip_text) : "");
        });
        // Mirror of the year handler. When checked, the month choice hides the perk rows and divider
        // and clears the tip; otherwise it shows them and the year tip.
        vipMonthBg.setOnClickListener(v -> {
            for (CheckBox checkBox : vipYeasList) {
                checkBox.setChecked(!vipMonthBg.isChecked());
            }
            for (CheckBox checkBox : vipMonthList) {
                checkBox.setChecked(vipMonthBg.isChecked());
            }
            int perkVisibility = vipMonthBg.isChecked() ? View.GONE : View.VISIBLE;
            sixPower1.setVisibility(perkVisibility);
            sixPower2.setVisibility(perkVisibility);
            sixPower3.setVisibility(perkVisibility);
            line.setVisibility(perkVisibility);
            textTip.setText(vipMonthBg.isChecked() ? "" : getResources().getString(R.string.vip_year_tip_text));
        });
    }

    /**
     * Only msg_type 200 replies are used; items are appended, so a second reply adds to the grid
     * instead of replacing it.
     */
    @Override
    public void setFreeTry(BaseEntity<PointsGoods> entity) {
        if (entity.getMsg_type() == 200) {
            if (entity.getData().size() > 0) {
                TrialLists.addAll(entity.getData());
                mTrialAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Takes at most the first three goods with one guarded add per index; e.g. a reply of two
     * goods adds indices 0 and 1. Any 200 reply refreshes the adapter, even an empty one.
     */
    @Override
    public void setVipGoods(BaseEntity<PointsGoods> entity) {
        if (entity.getMsg_type() == 200) {
            if (entity.getData().size() > 0) {
                mIntegralLists.add(entity.getData().get(0));
            }
            if (entity.getData().size() > 1) {
                mIntegralLists.add(entity.getData().get(1));
            }
            if (entity.getData().size() > 2) {
                mIntegralLists.add(entity.getData().get(2));
            }
            mIntegralAdapter.notifyDataSetChanged();
        }
    }

    /**
     * ad_position is not read; the first item's picture goes into topBgImg with 0 as the
     * placeholder, and empty or null data leaves the image as it was.
     */
    @Override
    public void setAdView(BaseEntity<IndexHotAdArray> entity, String ad_position) {
        if (entity.getMsg_type() == 200) {
            if (entity.getData() != null && entity.getData().size() > 0) {
                GlideUtils.GlideLoad(this, entity.getData().get(0).getPic(), 0, topBgImg);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void getVipMessage(BaseEntity<TrialList> entity) {

    }

    @Override
    public void serviceBannerRsp(BaseEntity<ServiceBanner> entity) {

    }

    @Override
    public void recommendList(BaseEntity<Repairs> entity) {

    }

    @Override
    public void shsStatisticsRsp() {

    }

    /**
     * Reads the user again instead of trusting mUser. No committee status opens the join screen
     * with request code 200; a level below 3 opens the exam page with code 210; e.g. level 3 shows
     * a label in userLoginUpdate but a tap here does nothing.
     */
    @OnClick(R.id.join_privilege)
    public void onViewClicked() {
        mUser = DataSupport.findFirst(UserLite.class);
        if (UserCheck.LoginCheck(this))
            return;

        if (TextUtils.isEmpty(mUser.getOmmittee_status())) {
            startActivityForResult(new Intent(this, JoinCommitteeActivity.class), 200);
        } else if (mUser.getEvaluating_level() != null && Integer.parseInt(mUser.getEvaluating_level()) < 3) {
            Intent intent = new Intent(this, ArticleDetailActivity.class);
            intent.putExtra("url", "https://n.exam-service.example/exam");
            intent.putExtra("title", "评测团答题考试");
            intent.putExtra("isshow", 1);
            startActivityForResult(intent, 210);
        }
    }

    /**
     * A stored shop value of 0 shows the maintenance message unless the build is a debug APK;
     * otherwise the points mall opens with the stored check-in flag. The casts require SPUtils.get
     * to return the default's type.
     */
    @OnClick(R.id.integral_shopping)
    public void onIntegralViewClicked() {

        int integral = (int) SPUtils.get(this, "shop", 0);
        boolean ischeckIn = (Boolean) SPUtils.get(this, "isCheckIn", false);
        if (integral == 0 && !Utils.isApkInDebug(this)) {
            T.showLong(this, getString(R.string.system_maintenance_upgrade));
        } else {
            Intent intent = new Intent(this, PointsMallActivity.class);
            intent.putExtra("isCheckIn", ischeckIn);
            startActivity(intent);
        }
    }
}
