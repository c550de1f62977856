/*
 * Shows a promotion screen with four parts: yesterday's top three on a podium, today's ranking
 * list, the user's balance, and a scrolling marquee of invite items. A popup offers a QR poster or
 * a copyable link. initData asks the Dagger-built presenter for rankings and the invite list, and
 * the answers return through getRankList and DrpRspList, which fill views bound by ButterKnife.
 * The stored UserLite row supplies the id added to both share links. initView and onResume each
 * rebuild codBitmap, the poster that drpPop shows and its save button writes out. The invite and
 * withdraw clicks act only when UserCheck.LoginCheck returns false.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mylhyl.zxing.scanner.encode.QREncode;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.BitmapUtils;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.ImgUtils;
import com.brisario.brisario.app.utils.NumberUtils;
import com.brisario.brisario.app.utils.SPUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerPromoteComponent;
import com.brisario.brisario.di.module.PromoteModule;
import com.brisario.brisario.mvp.contract.PromoteContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.DrpRsp;
import com.brisario.brisario.mvp.model.entity.InviteItem;
import com.brisario.brisario.mvp.model.entity.RankList;
import com.brisario.brisario.mvp.model.entity.TodayRankItem;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.PromotePresenter;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.adapter.InviteFriendsMarquee;
import com.brisario.brisario.mvp.ui.adapter.RankListAdapter;
import com.brisario.brisario.mvp.ui.widget.MarqueeFactory;
import com.brisario.brisario.mvp.ui.widget.MarqueeView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.pop.ShareDrpPop;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.litepal.crud.DataSupport;

public class PromoteActivity extends BaseActivity<PromotePresenter> implements PromoteContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.activity_rule)
    TextView activityRule;
    @BindView(R.id.leader_board_recycle)
    RecyclerView RankListRecyclerView;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.invite_friends)
    ImageView inviteFriends;
    @BindView(R.id.to_withdraw)
    TextView Towithdraw;
    @BindView(R.id.Rank_layout)
    ConstraintLayout RankLayout;
    @BindView(R.id.my_make_money)
    TextView myMakeMoney;
    @BindView(R.id.Leader_board_layout)
    ConstraintLayout LeaderBoardLayout;
    @BindView(R.id.spots)
    MarqueeView SpotsView;

    /**
     * The five three-slot lists line up by index: slot 0, 1 and 2 of each belong to podium places
     * one to three, and getRankList writes yesterday's entry i into slot i of every list.
     */
    @BindViews({R.id.user_head_one, R.id.user_head_two, R.id.user_head_three})
    List<RoundedImageView> userRankHead;
    @BindViews({R.id.one_name_tv, R.id.two_name_tv, R.id.three_name_tv})
    List<TextView> userNameList;
    @BindViews({R.id.one_money_tv, R.id.two_money_tv, R.id.three_money_tv})
    List<TextView> userMoneyList;
    @BindViews({R.id.one_multiple, R.id.two_multiple, R.id.three_multiple})
    List<TextView> userMultipleList;
    @BindViews({R.id.crown_one, R.id.crown_t, R.id.crown_three})
    List<ImageView> crownList;
    /**
     * Page counter: onRefresh resets it to 0 and onLoadMoreRequested adds one.
     */
    private int mPage;
    private RankListAdapter mRankListAdapter;
    /**
     * Re-read from the LitePal store in initData, initView and onResume. It is null when no user
     * row exists; then the share links keep their field defaults and the withdraw label takes its
     * second text.
     */
    private UserLite userLite;
    /**
     * Backs mRankListAdapter. getRankList refills this same instance in place, so the adapter,
     * which was handed this list, sees the new rows.
     */
    private List<TodayRankItem>RankLists;
    private List<InviteItem>SpotsList;
    private ShareDrpPop drpPop;
    /**
     * QR poster: the share-code QR merged onto the shape_img_bg image. It is shown in drpPop and
     * saved by the popup's save button.
     */
    private Bitmap codBitmap;

    /**
     * Both links start as the base address with an empty pid. initView and onResume add the stored
     * user id when a user exists.
     */
    public String shareLink = "https://n.app-host.example?from=miniprogram&adposition=share&pid=";
    public String shareCodeLink = "https://n.app-host.example?from=miniprogram&adposition=share&pid=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, and initView() runs after binding, because initView
        // reads bound views such as RankListRecyclerView and activityRule.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Called by the base activity to get the layout resource. The private initView() without
     * arguments below is a separate method.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_promote;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to PromoteModule as the view, then
        // injects mPresenter.
        DaggerPromoteComponent
                .builder()
                .appComponent(appComponent)
                .promoteModule(new PromoteModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
     // Read on every resume, so a changed DEBUG value in shared preferences takes effect without
     // recreating the activity.
     boolean isDebug = (boolean) SPUtils.get(PromoteActivity.this,"DEBUG",false);
        userLite=DataSupport.findFirst(UserLite.class);
        if (userLite != null){
            shareLink = isDebug? "https://n.test.app-host.example/housekeeper/product?type=2&pid=": "https://n.app-host.example/housekeeper/product?type=2&pid=" + userLite.getUserId();
            shareCodeLink = "https://n.app-host.example?from=miniprogram&adposition=share&pid=" + userLite.getUserId();
            // Same poster recipe as initView: a 180-pixel black QR of shareCodeLink with margin 1,
            // merged onto shape_img_bg, then given to drpPop so the popup shows the current user's
            // code.
            codBitmap = BitmapUtils.mergeBitmap(this, BitmapFactory.decodeResource(this.getResources(), R.mipmap.shape_img_bg, null),
                    new QREncode.Builder(this).setSize(180).setMargin(1).setColor(getResources().getColor(R.color.black))
                            .setContents(shareCodeLink).build().encodeAsBitmap(), null, R.mipmap.shape_img_bg);
            drpPop.setImageViewBg(codBitmap);
        }

        // The withdraw label depends only on whether a stored user row exists at resume time.
        if(userLite!=null){
            Towithdraw.setText("去提现");
        }else{
            Towithdraw.setText("去登陆");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RankLists=new ArrayList<>();
        userLite=DataSupport.findFirst(UserLite.class);
        // The results come back to this view through getRankList and DrpRspList.
        mPresenter.getRankList();
        mPresenter.getDrpList();
        SpotsList=new ArrayList<>();

    }
    private void initView() {

        // One click handler serves the whole popup and switches on the tapped view's id. Both
        // actions dismiss the popup afterwards.
        drpPop= new ShareDrpPop(this, v -> {
            switch (v.getId()) {
                case R.id.save_img:
                    T.showShort("保存成功");
                    // Saves whatever codBitmap holds when tapped, which is the poster last built
                    // by initView or onResume.
                    ImgUtils.savePic(PromoteActivity.this,codBitmap);
                    drpPop.dismiss();
                    break;
                case R.id.copy_link:
                  boolean isDebug = (boolean) SPUtils.get(PromoteActivity.this,"DEBUG",false);
                    // Rebuilt at tap time from the current DEBUG flag and user id, then put into
                    // the copy_link string template and passed to Utils.CopyString.
                    shareLink = (isDebug? "https://n.test.app-host.example/housekeeper/product?type=2&pid=": "https://n.app-host.example/housekeeper/product?type=2&pid=") + userLite.getUserId();
                    Utils.CopyString(PromoteActivity.this,
                            String.format(getResources().getString(R.string.copy_link), shareLink));
                    drpPop.dismiss();
                    break;
            }
        });
        boolean isDebug = (boolean) SPUtils.get(this,"DEBUG",false);
        userLite = DataSupport.findFirst(UserLite.class);
        if (userLite != null) {
            shareLink = isDebug? "https://n.test.app-host.example/housekeeper/product?type=2&pid=": "https://n.app-host.example/housekeeper/product?type=2&pid=" + userLite.getUserId();
            shareCodeLink = "https://n.app-host.example?from=miniprogram&adposition=share&pid=" + userLite.getUserId();
        }
        RankListRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        mRankListAdapter = new RankListAdapter(this,R.layout.promote_renk_item,RankLists);
        // Vertical divider between ranking rows. requireNonNull throws at once if the
        // divider_item_line drawable can't be resolved.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(PromoteActivity.this, R.drawable.divider_item_line)));
        RankListRecyclerView.addItemDecoration(itemDecoration);
        RankListRecyclerView.setAdapter(mRankListAdapter);
        // ORs in the underline flag so the paint's other flags stay set, then turns on
        // anti-aliasing for that paint.
        activityRule.getPaint().setFlags(activityRule.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        activityRule.getPaint().setAntiAlias(true);
        activityRule.setOnClickListener(v -> {
            // Opens the rule page in ArticleDetailActivity, with the page url, a title and isshow
            // = 1 as extras.
            Intent intent = new Intent(this, ArticleDetailActivity.class);
            intent.putExtra("url", "https://n.app-host.example/about/inviteRule");
            intent.putExtra("isshow", 1);
            intent.putExtra("title", "活动规则");
            startActivity(intent);
        });


        //创建二维码
        QREncode.Builder mBuilder = new QREncode.Builder(this)
                .setSize(180)
                .setMargin(1)
                .setColor(getResources().getColor(R.color.black))
                .setContents(shareCodeLink);
        // The QR encodes shareCodeLink as it stands when initView runs. onResume rebuilds this
        // image when a user is stored.
        QREncode shareCodeBitmap = mBuilder.build();
        Bitmap encodeAsBitmap = shareCodeBitmap.encodeAsBitmap();

        Bitmap bg = BitmapFactory.decodeResource(this.getResources(), R.mipmap.shape_img_bg, null);
        codBitmap = BitmapUtils.mergeBitmap(this, bg, encodeAsBitmap, null, R.mipmap.shape_img_bg);
        drpPop.setImageViewBg(codBitmap);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent, then starts it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.invite_friends, R.id.to_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invite_friends:
                // The popup opens only when LoginCheck returns false. backgroundAlpha(0.2f) dims
                // the window behind it.
                if(!UserCheck.LoginCheck(this)){
                    drpPop.showAtLocation(view, Gravity.CENTER, 0, 0);
                    drpPop.backgroundAlpha(0.2f);
                }

                break;
            case R.id.to_withdraw:
                // Same gate as the invite button: MyRewardActivity starts only when LoginCheck
                // returns false.
                if(!UserCheck.LoginCheck(this)){
                    startActivity(new Intent(this, MyRewardActivity.class));
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        mPage = 0;
    }

    @Override
    public void onLoadMoreRequested() {
        mPage++;
    }

    @Override
    public void getRankList(BaseEntity<RankList> model) {
        // Only msg_type 200 updates anything. Any other value leaves the whole screen as it was.
        if (model.getMsg_type() == 200) {
            if (model.getData().getYesterdayRank()!=null &&model.getData().getYesterdayRank().size()>0){
                // Fills podium slot i from yesterday's entry i. It loads the avatar through Glide
                // with user_d_head as placeholder, shows the mobile field (or the default name
                // when it is empty), the amount and the multiple, then reveals that slot's texts
                // and crown. Slots past the list's size keep their earlier state.
                for(int i=0;i<model.getData().getYesterdayRank().size();++i){
                    if(i<=model.getData().getYesterdayRank().size()-1){
                        GlideUtils.GlideLoad(this, model.getData().getYesterdayRank().get(i).getAvatar(), R.mipmap.user_d_head,userRankHead.get(i));
                        userNameList.get(i).setText(TextUtils.isEmpty(model.getData().getYesterdayRank().get(i).getMobile())?PromoteActivity.this.getString(R.string.xfb_default_name):model.getData().getYesterdayRank().get(i).getMobile());
                        // The amount is divided by 100 in integer arithmetic before %d formatting,
                        // so 1299 shows as 12元 and the remainder is dropped.
                        userMoneyList.get(i).setText(String.format("%d元", (model.getData().getYesterdayRank().get(i).getAmount()/100)));
                        userMultipleList.get(i).setText(String.format("%s倍",model.getData().getYesterdayRank().get(i).getMultiple()));
                        userMultipleList.get(i).setVisibility(View.VISIBLE);
                        userMoneyList.get(i).setVisibility(View.VISIBLE);
                        userNameList.get(i).setVisibility(View.VISIBLE);
                        crownList.get(i).setVisibility(View.VISIBLE);
                    }
                }
                }else{
                // A null or empty list for yesterday hides the whole podium area.
                RankLayout.setVisibility(View.GONE);

            }

            if(model.getData().getTodayRank()!=null&&model.getData().getTodayRank().size()>0){
                // Today's entries replace the old rows in the same list instance. A null or empty
                // list hides the leaderboard instead and leaves the old rows in RankLists.
                RankLists.clear();
                RankLists.addAll(model.getData().getTodayRank());
                mRankListAdapter.notifyDataSetChanged();
                LeaderBoardLayout.setVisibility(View.VISIBLE);
            }else {
                LeaderBoardLayout.setVisibility(View.GONE);
            }
            mRankListAdapter.notifyDataSetChanged();

            // A zero balance leaves myMakeMoney's text untouched. Otherwise the cent value is
            // divided by 100 as a float, so 1299 becomes 12.99, formatted with the pattern
            // NumberUtils.DecimalPoint chooses for that value, and followed by 元.
            if(model.getData().getBalance()!=0){
                myMakeMoney.setText(String.format("%s元", NumberUtils.DecimalPoint(model.getData().getBalance() / 100f).format(model.getData().getBalance() / 100f)));
            }
            }
        }

    /**
     * 初始滚
     * @param model
     */
    @Override
    public void DrpRspList(BaseEntity<DrpRsp> model) {
        // Non-empty data replaces SpotsList's contents. Each call builds a fresh
        // InviteFriendsMarquee, gives it the list and starts flipping. Null or empty data hides
        // the marquee.
        if(model.getData()!=null&&model.getData().size()>0){
            SpotsView.setVisibility(View.VISIBLE);
            SpotsList.clear();
            SpotsList.addAll(model.getData());
            MarqueeFactory<LinearLayout, InviteItem> marqueeFactory = new InviteFriendsMarquee(PromoteActivity.this);
            SpotsView.setMarqueeFactory(marqueeFactory);
            marqueeFactory.setData(SpotsList);
            SpotsView.startFlipping();
            SpotsView.setVisibility(View.VISIBLE);
        }else {
            SpotsView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
