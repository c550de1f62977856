/*
 * Builds a service tab screen with three recycler lists (hot articles, complaints and recommended
 * services), a top image, a rotating center banner and a set of entry points that open other
 * activities. initData first creates the backing lists, then initView binds adapters over those
 * same list objects and asks the presenter for free-try items, VIP goods, the center banner ad,
 * the service banner and the recommend list. Results come back through the VipServiceContract.View
 * callbacks, which refill the shared lists in place and notify their adapters, or load images into
 * views. Other code pushes article and complaint data in through upListDate and the complaint
 * summary text through setTopData. The fragment must be attached to a MainActivity, and the
 * presenter arrives through Dagger injection.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.di.component.DaggerVipServiceComponent;
import com.brisario.brisario.di.module.VipServiceModule;
import com.brisario.brisario.mvp.contract.VipServiceContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Flash;
import com.brisario.brisario.mvp.model.entity.IndexHotAd;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.IndexHotComplain;
import com.brisario.brisario.mvp.model.entity.PointsGood;
import com.brisario.brisario.mvp.model.entity.PointsGoods;
import com.brisario.brisario.mvp.model.entity.Popular;
import com.brisario.brisario.mvp.model.entity.Repair;
import com.brisario.brisario.mvp.model.entity.Repairs;
import com.brisario.brisario.mvp.model.entity.ServiceBanner;
import com.brisario.brisario.mvp.model.entity.TrialList;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.VipServicePresenter;
import com.brisario.brisario.mvp.ui.activity.ArticleSetActivity;
import com.brisario.brisario.mvp.ui.activity.ComplainListActivity;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.PromoteActivity;
import com.brisario.brisario.mvp.ui.activity.service.RepairListActivity;
import com.brisario.brisario.mvp.ui.activity.service.ServiceProductDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.adapter.IndexHotAdapter;
import com.brisario.brisario.mvp.ui.adapter.IndexHotComplainAdapter;
import com.brisario.brisario.mvp.ui.adapter.ServiceRecommendAdapter;
import com.brisario.brisario.mvp.ui.holder.ADViewHold;
import com.brisario.brisario.mvp.ui.widget.LastNotShowItemDecoration;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.CBViewHolderCreator;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.ConvenientBanner;
import com.brisario.brisario.mvp.ui.widget.pop.InquirePop;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.litepal.crud.DataSupport;

/**
 * Also acts as the swipe-refresh and load-more listener, but both of those callbacks have empty
 * bodies.
 */
public class VipServiceFragment extends BaseFragment<VipServicePresenter> implements VipServiceContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.TrialList_recyclerView)
    RecyclerView TrialListRecyclerView;

    /**
     * Gets items from setFreeTry, which appends to it and never clears it.
     */
    private List<PointsGood> TrialLists;
    /**
     * Holds at most the first three items of each setVipGoods response; later responses append
     * after earlier ones.
     */
    private List<PointsGood> mIntegralLists;
    /**
     * The same list object is handed to complainAdapter, so it must be changed in place
     * (clear/addAll) and never reassigned.
     */
    private List<IndexHotComplain> hotComplains;
    /**
     * Shared with hotAdapter in the same way as hotComplains, so it is only ever refilled in
     * place.
     */
    private List<Popular> hotList;
    /**
     * Backing list for mRepairAdapter, refilled in place by recommendList.
     */
    private List<Repair> repairList;
    /**
     * Set in onAttach and used for resources, Glide loads and intents, so calls that use it
     * require the fragment to be attached.
     */
    private Context context;

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.vip_toolbar)
    Toolbar vipToolbar;

    @BindView(R.id.top_bg_img)
    RoundedImageView topBgImg;

    @BindView(R.id.youpin_query_layout)
    View QueryLayout;
    /**
     * Created in initView; nothing else in this class uses it.
     */
    private InquirePop inquirePop;

    @BindView(R.id.appliance_cleaning_root)
    View applianceCleaningRoot;

    @BindView(R.id.appliance_repair_root)
    View applianceRepairRoot;

    @BindView(R.id.recycle_img)
    ImageView recycleImg;

    @BindView(R.id.complain_vip_img)
    ImageView complainVipImg;

    @BindView(R.id.banner_bot)
    ConvenientBanner bannerBot;

    @BindView(R.id.hot_more)
    TextView hotMore;

    @BindView(R.id.complain_more)
    TextView complainMore;

    @BindView(R.id.consumer_consultation_root)
    View consumerConsultationRoot;

    @BindView(R.id.hot_point_recycle)
    RecyclerView hotPointRecycle;
    private IndexHotAdapter hotAdapter;

    @BindView(R.id.complain_recycle)
    RecyclerView complainRecycle;
    private IndexHotComplainAdapter complainAdapter;

    private UserLite mUser;
    /**
     * Text form of the complaint summary passed to setTopData; the complaint image does nothing
     * until it holds at least 10 characters.
     */
    private String indexComplainData;

    /**
     * Recreated on each center-banner response and handed to bannerBot as its page data.
     */
    private List<Flash> mFlash;
    private ServiceRecommendAdapter mRepairAdapter;
    /**
     * Ad type key for the center banner; setAdView compares the type it receives with this key and
     * with bannerTopType to pick the target view.
     */
    public static String bannerCenterType = "service_shop_index_center_banner";
    /**
     * Ad type key for the top image, requested only as a fallback when the service banner has no
     * image.
     */
    private String bannerTopType = "service_shop_index_top_banner";

    /**
     * Set by upListDate and forwarded as the "day" extra when complainMore is clicked.
     */
    private String mDay;
    /**
     * Set by upListDate and forwarded as the "money" extra when complainMore is clicked.
     */
    private String amountInvolved;

    /**
     * Loaded from a string array resource in initView.
     */
    private String[] privilegeList;
    /**
     * The cast in onAttach throws ClassCastException if the host activity is not a MainActivity.
     */
    private MainActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        mActivity = (MainActivity) context;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module that wraps this view, then
        // injects mPresenter; initData uses mPresenter right away, so injection has to happen
        // first.
        DaggerVipServiceComponent
                .builder()
                .appComponent(appComponent)
                .vipServiceModule(new VipServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot set to false, so the container is only used to
        // supply layout parameters.
        return inflater.inflate(R.layout.activity_vip_service, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The lists must exist before initView, because the adapters created there keep these
        // exact instances and every later update mutates them.
        TrialLists = new ArrayList<>();
        mIntegralLists = new ArrayList<>();
        hotComplains = new ArrayList<>();
        repairList = new ArrayList<>();
        hotList = new ArrayList<>();

        initView();
        mPresenter.getRecommendList(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void initView() {
        // Needs the context stored in onAttach.
        privilegeList = context.getResources().getStringArray(R.array.evaluation_level);
        // Reads the stored user and requests the recommend list before the recycler views are set
        // up; recommendList later notifies mRepairAdapter, which is assigned further down this
        // method.
        userLoginUpdate();
        mPresenter.getFreeTry();

        //初始化热点
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        hotPointRecycle.setLayoutManager(layoutManager);
        hotAdapter = new IndexHotAdapter(getActivity(), R.layout.index_hot_item, hotList);
        hotPointRecycle.setAdapter(hotAdapter);
        LastNotShowItemDecoration itemDecoration = new LastNotShowItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        // requireNonNull throws at once if the divider drawable cannot be resolved, instead of
        // failing later while the list draws.
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.index_divider_item_line)));
        hotPointRecycle.addItemDecoration(itemDecoration);
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position indexes hotList, the same list the adapter displays, so the item clicked
            // and the entity read stay in step.
            Popular entity = hotList.get(position);
            MobclickAgent.onEvent(getActivity(), "A0115");
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            // The numeric id is concatenated onto an empty string so the extra is stored as a
            // String.
            intent.putExtra("id", "" + entity.getId());
            getActivity().startActivity(intent);
        });


        //初始化投诉
        LinearLayoutManager layoutManager_complain = new LinearLayoutManager(getActivity());
        layoutManager_complain.setOrientation(LinearLayoutManager.VERTICAL);
        complainRecycle.setLayoutManager(layoutManager_complain);
        complainAdapter = new IndexHotComplainAdapter(getActivity(), R.layout.index_complain_hot_item, hotComplains);
        complainRecycle.setAdapter(complainAdapter);
        complainAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), ComplaintsDetailsActivity.class);
            intent.putExtra("id", "" + hotComplains.get(position).getId());
            startActivity(intent);
        });

        //初始化弹框
        inquirePop = new InquirePop(getActivity());

        // 查询
        QueryLayout.setOnClickListener(v -> mActivity.moreLift(true));

        applianceCleaningRoot.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), RepairListActivity.class);
            // The boolean extra sets this entry apart from the repair entry below, which opens the
            // same activity without it.
            intent.putExtra("CLEANING", true);
            startActivity(intent);
        });

        applianceRepairRoot.setOnClickListener(v -> {
            // The list opens only when LoginCheck returns false; when it returns true, nothing
            // further happens here.
            if (!UserCheck.LoginCheck(getActivity())) {
                startActivity(new Intent(getActivity(), RepairListActivity.class));
            }
        });

        recycleImg.setOnClickListener(v -> {
            // 回收服务
            if (!UserCheck.LoginCheck(getActivity())) {
                // The page is not opened here: shsStatisticsRsp opens it when the presenter
                // reports back.
                mPresenter.shsStatistics();
            }
        });

        consumerConsultationRoot.setOnClickListener(v -> {
            MobclickAgent.onEvent(getActivity(), "A0406");
            Intent intent = new Intent(getActivity(), ArticleSetActivity.class);
            // Opens ArticleSetActivity with index 0; hotMore opens the same activity with index 1.
            intent.putExtra("num", 0);
            startActivity(intent);
        });

        complainVipImg.setOnClickListener(v -> {
            // Does nothing until setTopData has supplied text of at least 10 characters, which
            // also keeps the substring below within range.
            if (indexComplainData == null || indexComplainData.length() < 10) return;
            XfbApplication mApp = (XfbApplication) getActivity().getApplication();
            Intent intent = new Intent(getActivity(), ComplainListActivity.class);
            // Drops the first 8 and last 2 characters; for a 12-character string this passes only
            // characters 8 and 9.
            intent.putExtra("money", indexComplainData.substring(8, indexComplainData.length() - 2));
            // The day text is built by formatting service_all_day with the day count held by
            // XfbApplication.
            intent.putExtra("day", String.format(getString(R.string.service_all_day), mApp.getServiceDay()));
            startActivity(intent);

        });

        TrialListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRepairAdapter = new ServiceRecommendAdapter(getActivity(), R.layout.service_recommend_item, repairList);
        TrialListRecyclerView.setAdapter(mRepairAdapter);
        mRepairAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context, ServiceProductDetailsActivity.class);
            // The id comes from repairList, the list mRepairAdapter displays, so position and
            // entity match.
            intent.putExtra("id", repairList.get(position).getId());
            startActivity(intent);
        });

        hotMore.setOnClickListener(v -> {
            MobclickAgent.onEvent(getActivity(), "A0406");
            Intent intent = new Intent(getActivity(), ArticleSetActivity.class);
            intent.putExtra("num", 1);
            startActivity(intent);
        });
        complainMore.setOnClickListener(v -> {
            Intent intent = new Intent(new Intent(getActivity(), ComplainListActivity.class));
            intent.putExtra("money", amountInvolved);
            intent.putExtra("day", mDay);
            startActivity(intent);
        });
        // These three requests are answered through setVipGoods, setAdView (with bannerCenterType)
        // and serviceBannerRsp.
        mPresenter.getVipGoods();
        mPresenter.getAdViewMsg(bannerCenterType);
        mPresenter.getServiceBanner();
    }

    /**
     * 刷新热点和投诉列表
     */
    public void upListDate(List<Popular> datas, List<IndexHotComplain> data, String amountInvolved, String day) {
        // Each list is replaced only when its new data is non-null; the lists are cleared and
        // refilled instead of reassigned because the adapters hold these same instances.
        if (datas != null && hotComplains != null) {
            hotList.clear();
            hotList.addAll(datas);
            hotAdapter.notifyDataSetChanged();
        }
        if (data != null && hotComplains != null) {
            hotComplains.clear();
            hotComplains.addAll(data);
            complainAdapter.notifyDataSetChanged();
        }

        // The amount and day are stored even when both lists are null, and they are used later by
        // the complainMore click.
        this.amountInvolved = amountInvolved;
        this.mDay = day;
    }


    public void showDot(int num) {

    }

    @Override
    public void onRefresh() {
    }

    public void userLoginUpdate() {
        // findFirst returns the first stored UserLite row, or null when none is stored, and in
        // that case the checks below are skipped.
        mUser = DataSupport.findFirst(UserLite.class);
        mPresenter.getRecommendList(null);

        if (mUser != null) {
            if (mUser.getVip() == 1) {
                // The SVIP icon is chosen when vip_type is 1 and the plain VIP icon otherwise, but
                // only for users whose vip flag is 1.
                Drawable drawable = getResources().getDrawable(mUser.getVip_type() == 1 ? R.mipmap.svip_icon : R.mipmap.vip_icon);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
            }

            if (!TextUtils.isEmpty(mUser.getOmmittee_status())
                    && mUser.getEvaluating_level() != null) {
                // Throws NumberFormatException if the stored level is not an integer string.
                Integer.parseInt(mUser.getEvaluating_level());
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws if message is null before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws if intent is null; otherwise ArmsUtils starts the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setFreeTry(BaseEntity<PointsGoods> data) {
        // Items are appended only on msg_type 200 with a non-empty list; other responses are
        // ignored without any message.
        if (data.getMsg_type() == 200 && data.getData().size() > 0) {
            TrialLists.addAll(data.getData());
        }
    }

    public void setTopData(SpannableString complain, SpannableString day) {
        // Only the plain text is kept; the day argument is not used.
        indexComplainData = complain.toString();
    }

    @Override
    public void setVipGoods(BaseEntity<PointsGoods> data) {
        if (data.getMsg_type() == 200) {
            // Copies up to three leading items; with two items the third check fails and only two
            // are added.
            if (data.getData().size() > 0) mIntegralLists.add(data.getData().get(0));
            if (data.getData().size() > 1) mIntegralLists.add(data.getData().get(1));
            if (data.getData().size() > 2) mIntegralLists.add(data.getData().get(2));
        }
    }

    @Override
    public void getVipMessage(BaseEntity<TrialList> entity) {

    }

    @Override
    public void setAdView(BaseEntity<IndexHotAdArray> data, String type) {
        if (data.getMsg_type() == 200) {
            // The type argument tells the two ad requests apart: the top type fills topBgImg, the
            // center type fills bannerBot, and any other type is ignored.
            if (type.equals(bannerTopType)) {
                if (data.getData() != null && data.getData().size() > 0) {
                    GlideUtils.GlideLoad(context, data.getData().get(0).getPic(), 0, topBgImg);
                    // The listener reads the first ad's URL from the captured response when
                    // clicked; an empty URL makes the click do nothing.
                    topBgImg.setOnClickListener(v -> {
                        if (!TextUtils.isEmpty(data.getData().get(0).getUrl())) {
                            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                            intent.putExtra("url", data.getData().get(0).getUrl());
                            startActivity(intent);
                        }
                    });
                } else {
                    // An empty or missing top ad list hides the top image entirely.
                    topBgImg.setVisibility(View.GONE);
                }
            } else if (type.equals(bannerCenterType)) {
                mFlash = new ArrayList<>();
                CBViewHolderCreator creator = ADViewHold::new;
                bannerBot.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                // mFlash is still empty when it is handed to setPages; it is filled afterwards,
                // and the notifyDataSetChanged call at the end refreshes the banner from it.
                bannerBot.setPages(creator, mFlash);
                // The check keeps repeated center-banner responses from starting the 3000 ms
                // auto-turn a second time.
                if (!bannerBot.isTurning()) {
                    bannerBot.startTurning(3000);
                }
                mFlash.clear();
                // data.getData() is iterated without a null check, unlike in the top-banner
                // branch.
                for (IndexHotAd ad : data.getData()) {
                    Flash flash = new Flash(ad);
                    mFlash.add(flash);
                }
                bannerBot.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void recommendList(BaseEntity<Repairs> entity) {
        if (entity.getMsg_type() == 200) {
            // Refilled in place because mRepairAdapter holds this list instance.
            repairList.clear();
            repairList.addAll(entity.getData());
            mRepairAdapter.notifyDataSetChanged();
        } else {
            // The empty-string concatenation turns a null message into the text "null" instead of
            // passing null to the toast.
            T.showShort(entity.getMsg() + "");
        }
    }


    @Override
    public void serviceBannerRsp(BaseEntity<ServiceBanner> body) {
        // Nothing changes when the data is null or msg_type is not 200.
        if (body.getData() != null && body.getMsg_type() == 200) {
            if (!TextUtils.isEmpty(body.getData().getImages())) {
                // A service banner image takes priority, and clicking it opens PromoteActivity.
                GlideUtils.GlideLoad(context, body.getData().getImages(), 0, topBgImg);
                topBgImg.setOnClickListener(v -> startActivity(new Intent(context, PromoteActivity.class)));
            } else {
                // Without an image, the top ad is requested instead, and the answer arrives in
                // setAdView's bannerTopType branch.
                mPresenter.getAdViewMsg(bannerTopType);
            }
        }
    }

    @Override
    public void shsStatisticsRsp() {
        // Opens ArticleDetailActivity with a fixed channel URL, a title and isshow set to 1.
        startActivity(new Intent(context, ArticleDetailActivity.class)
                .putExtra("url", "https://m.shanyhs.com/v2/channel/index.html?channelId=YOUR_CHANNEL_ID&ismini=1#/")
                .putExtra("title", "回收服务")
                .putExtra("isshow", 1));
    }
}
