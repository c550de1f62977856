/*
 * Shows a screen for joining an evaluation committee. It has a two-column grid of trial products,
 * the cached user's avatar, name and evaluation level, and buttons to apply for a trial, join,
 * take the exam, open the rating page or share. The user comes from the first stored LitePal
 * UserLite record, and onResume asks the presenter to check its token. checkUser replaces both the
 * stored record and mUser, then upDateUi redraws the header. Products land in the moguls list that
 * backs the adapter, where a tap marks one item chosen for the apply button to read, and results
 * from the join and exam pages reload the user and redraw.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerMogulComponent;
import com.brisario.brisario.di.module.MogulModule;
import com.brisario.brisario.mvp.contract.MogulContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.PointsGood;
import com.brisario.brisario.mvp.model.entity.PointsGoods;
import com.brisario.brisario.mvp.model.entity.UserInfo;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.MogulPresenter;
import com.brisario.brisario.mvp.ui.activity.mall.CommodityDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.vip.PurchaseVipActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.adapter.BigTrialAdapter;
import com.brisario.brisario.mvp.ui.widget.MyProgressDialog;
import com.brisario.brisario.mvp.ui.widget.SharePopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class MogulActivity extends BaseActivity<MogulPresenter> implements MogulContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mogul_recyclerView)
    RecyclerView mogulRecyclerView;
    private BigTrialAdapter mTrialAdapter;
    /**
     * Product list handed to the adapter and read by both click handlers; it is changed in place
     * and each change is followed by notifyDataSetChanged.
     */
    private List<PointsGood> moguls;
    private int mPage;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.try_text)
    TextView tryText;
    @BindView(R.id.join_privilege)
    TextView joinPrivilege;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.user_head)
    RoundedImageView userHead;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.waring_text)
    TextView waringText;
    @BindView(R.id.vip_status)
    TextView vipStatus;
    @BindView(R.id.level_tip)
    TextView levelTip;
    @BindView(R.id.rating_icon)
    ImageView ratingIcon;
    /**
     * Cached user, null when no UserLite record is stored; a null value skips the token check in
     * onResume and hides the level views in upDateUi.
     */
    private UserLite mUser;
    private String[] privilegeList;
    /**
     * Labels indexed by evaluation level; upDateUi reads entries 0 to 3, so the array needs at
     * least four items.
     */
    private String[] evaluationLevel;
    @BindView(R.id.share_img)
    ImageView shareImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields first, because initView reads those views and also calls
        // mPresenter.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the application component and a module holding this
        // view, then injects mPresenter into this activity.
        DaggerMogulComponent
                .builder()
                .appComponent(appComponent)
                .mogulModule(new MogulModule(this))
                .build()
                .inject(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first one after onCreate, because
        // initView has already loaded mUser by then.
        if (mUser!=null && mPresenter!=null) {
            mPresenter.checkUser(mUser.getToken());
        }

    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource used for this screen.
        return R.layout.activity_mogul;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        moguls = new ArrayList<>();
        privilegeList = getResources().getStringArray(R.array.privilege_list);
        evaluationLevel = getResources().getStringArray(R.array.evaluation_level);
    }

    private void initView() {
        // Takes the first stored UserLite record; with none stored, mUser stays null and the
        // header keeps its layout defaults.
        mUser = DataSupport.findFirst(UserLite.class);

        // Uses topView as the status-bar spacer and selects light status-bar text over the header.
        ImmersionBar.with(this)
                .reset()
                .statusBarView(topView)
                .statusBarDarkFont(false)
                .init();
        if (mUser!=null) {
            // upDateUi at the end of this method repeats these two header steps.
            GlideUtils.GlideLoad(this, mUser.getAvatar(), R.mipmap.user_d_head, userHead);
            userName.setText(TextUtils.isEmpty(mUser.getName()) ? Utils.getStarMobile(mUser.getPhone()) : mUser.getName());
        }
        // INVISIBLE rather than GONE, so the hidden layout still keeps its space.
        findViewById(R.id.try_list_layout).setVisibility(View.INVISIBLE);
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        mogulRecyclerView.setLayoutManager(layoutManager);
        mTrialAdapter = new BigTrialAdapter(this,R.layout.free_try_mogul_item,moguls,R.color.choose_goods_shape,R.color.white);
        mogulRecyclerView.setAdapter(mTrialAdapter);
        //item点击事件
        mTrialAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Keeps a single selection: tapping position 1 in a list of three leaves the flags
            // false, true, false, and the full redraw shows the new highlight.
            for (int i = 0; i < moguls.size(); i++) {
                if (i==position) {
                    moguls.get(i).setChoose(true);
                } else {
                    moguls.get(i).setChoose(false);
                }
            }
            mTrialAdapter.notifyDataSetChanged();
        });
        // Requests the trial products once; getTryPointsGood appends them when they arrive.
        mPresenter.getTryPointsGood();
        //申请试用
        tryText.setOnClickListener(v->{
            PointsGood choosePg = null;
            // If more than one product is flagged, the last one in list order wins.
            for (PointsGood good : moguls) {
                if (good.isChoose()) {
                    choosePg = good;
                }
            }
            // The checks run in order: login, then membership, then selection, so a user who is
            // not logged in never sees the selection toast.
            if (UserCheck.LoginCheck(this))return;
            // Sends a user with vip 0 whose committee status is anything other than "1" to the
            // purchase page; a null mUser passes this gate.
            if (mUser!=null && mUser.getVip()==0 && !"1".equals(mUser.getOmmittee_status())) { //不是VIP且不是委员会成员就跳转到开通VIP页面
                startActivity(new Intent(this, PurchaseVipActivity.class));
                return;
            }
            if (choosePg==null) {
                T.showShort("请选择需要申请试用的产品");
                return;
            }
            Intent intent = new Intent(this, CommodityDetailsActivity.class);
            // The product id goes to the details page as a string extra.
            intent.putExtra("id",""+choosePg.getId());
            startActivity(intent);
        });
        //评测图标点击
        ratingIcon.setOnClickListener(v->{
            Intent intent = new Intent(this, ArticleDetailActivity.class);
            // Appends the cached user's id as the mid query parameter of the page address.
            intent.putExtra("url","https://n.consumer-rights.example/exam/credential?mid="+mUser.getUserId());
            intent.putExtra("title","消费保服务质量评测团");
            intent.putExtra("isshow",1);
            startActivity(intent);
        });
        //返回
        backImg.setOnClickListener(v-> finish());
        //更新UI
        upDateUi();
        //分享
        shareImg.setOnClickListener(v->{
            //分享
            sharaPopWindow("https://n.consumer-rights.example/star", "消费保服务质量评测团招募令",
                    "complain", "点击立即申请加入可享6大服务特权");
        });
    }

    /**
     * Held per instance. Each share call replaces it, and the callbacks
     * dismiss whichever dialog is current.
     */
    private MyProgressDialog progressDialog;
    /**
     * Each call builds a new progress dialog and a new popup. The share callbacks show the dialog
     * when sharing starts and dismiss it on result, error or cancel, each time with a toast. The
     * popup opens at the bottom centre of the window that holds shareImg.
     */
    public void sharaPopWindow(String shareUrl,String shareTitle,String shareType,String shareContent) {
        progressDialog = new MyProgressDialog(this, getString(R.string.sharing_please_wait));
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                progressDialog.show();

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                progressDialog.dismiss();
                T.showShort(MogulActivity.this.getString(R.string.share_success));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                T.showShort(MogulActivity.this.getString(R.string.share_fail));
                progressDialog.dismiss();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                progressDialog.dismiss();
                T.showToast(MogulActivity.this.getString(R.string.share_cancel));
            }
        },shareUrl,shareTitle, shareType,shareContent,null,false);
        sharePopupWindow.showAtLocation(shareImg, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        sharePopupWindow.backgroundAlpha(0.5f);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before handing it to ArmsUtils as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * With no committee status, opens the join form (request 200). With a level below 3, opens the
     * exam page (request 210). Level 3 or above, or an empty level, does nothing. parseInt throws
     * if the level is not numeric.
     */
    @OnClick(R.id.join_privilege)
    public void onViewClicked() {
        if (UserCheck.LoginCheck(this))return;
        if (TextUtils.isEmpty(mUser.getOmmittee_status())) {  //申请加入
            Intent joinIntent = new Intent(this, JoinCommitteeActivity.class);
            startActivityForResult(joinIntent,200);
        } else if (!TextUtils.isEmpty(mUser.getEvaluating_level()) && Integer.parseInt(mUser.getEvaluating_level()) < 3){ //去考试
            Intent intent = new Intent(this, ArticleDetailActivity.class);
            intent.putExtra("url","https://n.consumer-rights.example/exam");
            intent.putExtra("title","评测团答题考试");
            intent.putExtra("isshow",1);
            startActivityForResult(intent,210);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the stored user so the header reflects whatever the join or exam page saved,
        // then redraws.
        mUser = DataSupport.findFirst(UserLite.class);
        upDateUi();
        // Keys on the result code, not the request code: a 200 result from either child page opens
        // the exam (request 210) when the reloaded level is below 3, for example level 1 after
        // joining.
        if (resultCode==200 && Integer.parseInt(mUser.getEvaluating_level()) < 3) {
            Intent intent = new Intent(this, ArticleDetailActivity.class);
            intent.putExtra("url","https://n.consumer-rights.example/exam");
            intent.putExtra("title","评测团答题考试");
            intent.putExtra("isshow",1);
            startActivityForResult(intent,210);
        }
    }

    /**
     * Redraws the header from mUser. Without a committee status it shows the join prompt and hides
     * the warning; with one and a level below 4, it shows that level's label and sets the rest by
     * level. Level 0 hides the rating icon and shows the join title; level 2 shows the icon and
     * the tip; level 3 shows the icon, hides the tip and makes the join button unclickable. A
     * level of 4 or more, or a null level, leaves these views unchanged.
     */
    public void upDateUi(){

        if (mUser!=null) {
            GlideUtils.GlideLoad(this, mUser.getAvatar(), R.mipmap.user_d_head, userHead);
            userName.setText(TextUtils.isEmpty(mUser.getName()) ? Utils.getStarMobile(mUser.getPhone()) : mUser.getName());
            if (!TextUtils.isEmpty(mUser.getOmmittee_status())){ //申请过才有等级
                if (mUser.getEvaluating_level()!=null && Integer.parseInt(mUser.getEvaluating_level())<4) { //等级>=4不显示特权文案
                    vipStatus.setText("消费保服务质量评测团");
                    levelTip.setVisibility(View.VISIBLE);
                    joinPrivilege.setText(evaluationLevel[Integer.parseInt(mUser.getEvaluating_level())]);
                    ratingIcon.setVisibility(Integer.parseInt(mUser.getEvaluating_level())>0?View.VISIBLE:View.GONE);
                    if (Integer.parseInt(mUser.getEvaluating_level())>2) {
                        joinPrivilege.setClickable(false);
                        levelTip.setVisibility(View.GONE);
                    }
                    if (Integer.parseInt(mUser.getEvaluating_level()) == 0) vipStatus.setText("立即加入");
                }
            }else {
                waringText.setVisibility(View.GONE);
                joinPrivilege.setText("申请加入");
                joinPrivilege.setClickable(true);
            }

        } else {
            // Without a user, the level tip and the rating icon are hidden.
            levelTip.setVisibility(View.GONE);
            ratingIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTryPointsGood(BaseEntity<PointsGoods> baseEntity) {
        // Appends only when msg_type is 200 and the list is non-empty; existing items are kept, so
        // a second response adds to them.
        if (baseEntity.getMsg_type()==200 && baseEntity.getData().size()>0) {
            moguls.addAll(baseEntity.getData());
            mTrialAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void checkUser(BaseEntity<UserInfo> baseEntity) {
        if (baseEntity.getMsg_type()==200){
            // Replaces the stored user: every UserLite row is deleted, then one built from the
            // response is saved with notify stored as a string, so later findFirst calls return
            // it.
            UserLite.deleteAll(UserLite.class);
            UserLite userLite = new UserLite(baseEntity.getData());
            userLite.setNotify(""+baseEntity.getNotify());
            userLite.save();
            // mUser is a separate instance built from the same data without the notify value set;
            // the header is then redrawn from it.
            mUser = new UserLite(baseEntity.getData());
            upDateUi();
        }
    }
}
