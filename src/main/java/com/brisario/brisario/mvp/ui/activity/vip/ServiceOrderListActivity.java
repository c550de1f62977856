/*
 * Shows a user's service orders in a paged list, filtered by a row of status tabs. Each request
 * goes through the presenter with the stored user's token, the zero-based page number, the status
 * filter and the product id from the launching intent; the presenter answers in getOrderListData.
 * mPage and mStatus are shared state: tab clicks reset the page to 0 and set the filter, load-more
 * advances the page, and the reply handler clears or appends based on mPage. Tapping a row opens
 * the order detail screen, and its result updates that row in place.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerServiceOrderListComponent;
import com.brisario.brisario.di.module.ServiceOrderListModule;
import com.brisario.brisario.mvp.contract.ServiceOrderListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.OrderItem;
import com.brisario.brisario.mvp.model.entity.OrderList;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.ServiceOrderListPresenter;
import com.brisario.brisario.mvp.ui.adapter.ServiceOrderListAdapter;
import com.brisario.brisario.mvp.ui.widget.ColorFlipPagerTitleView;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.litepal.crud.DataSupport;

/**
 * Acts as the view side of the order-list contract as well as the pull-to-refresh and load-more
 * listener for its own list.
 */
public class ServiceOrderListActivity extends BaseActivity<ServiceOrderListPresenter> implements ServiceOrderListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.OrderItem_recyclerView)
    RecyclerView OrderItemRecyclerView;
    @BindView(R.id.OrderItem_swipeLayout)
    SwipeRefreshLayout OrderItemSwipeLayout;
    @BindView(R.id.order_indicator)
    MagicIndicator orderIndicator;

    /**
     * Null means no status filter; otherwise the string form of the tab index minus one, so "0" to
     * "3".
     */
    private String mStatus;

    private List<OrderItem> OrderItems;
    private ServiceOrderListAdapter mServiceOrderListAdapter;
    private UserLite mUser;
    private String productID;
    private CustomLoadMoreView loadMoreView;
    FragmentContainerHelper mFragmentContainerHelper;
    /**
     * Tab order matters: index 0 is the unfiltered tab and index k sends status k-1 to the server.
     */
    private List<String> mTitles = Arrays.asList("全部", "待确认", "维修中", "已完成", "已取消");
    /**
     * Zero-based page index; starts at 0, and 0 is what tells getOrderListData to replace rather
     * than append.
     */
    private int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView(), which uses the bound recycler, swipe layout and indicator.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerServiceOrderListComponent
                .builder()
                .appComponent(appComponent)
                .serviceOrderListModule(new ServiceOrderListModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_order_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list created here is handed to the adapter in initView(); later code mutates it in
        // place and notifies the adapter instead of supplying a new list.
        OrderItems = new ArrayList<>();
        productID = getIntent().getStringExtra("product_id");
        // The first stored UserLite row; its token goes into every order request, so initView()
        // and later requests need this to be non-null.
        mUser = DataSupport.findFirst(UserLite.class);
    }

    private void initView() {
        OrderItemSwipeLayout.setOnRefreshListener(this);
        // With the swipe gesture disabled, onRefresh is not fired by pulling; the layout is only
        // used here for its refreshing indicator.
        OrderItemSwipeLayout.setEnabled(false);
        loadMoreView = new CustomLoadMoreView();
        OrderItemRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        mServiceOrderListAdapter = new ServiceOrderListAdapter(this, R.layout.service_order_item, OrderItems);
        OrderItemRecyclerView.setAdapter(mServiceOrderListAdapter);
        mServiceOrderListAdapter.setLoadMoreView(loadMoreView);
        // Attaches load-more to the recycler; when the user scrolls near the end,
        // onLoadMoreRequested is called.
        mServiceOrderListAdapter.setOnLoadMoreListener(this, OrderItemRecyclerView);
        initIndicator();
        // First request: page 0 with mStatus still null, so the unfiltered list is fetched.
        mPresenter.getOrderListData(mUser.getToken(),mPage,mStatus,productID);
        // Passes the order number and the row index to the detail screen; the index comes back in
        // the result so the same row can be updated.
        mServiceOrderListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent=new Intent(this,ProductServiceActivity.class);
            intent.putExtra("order_on",OrderItems.get(position).getOrder_no());
            intent.putExtra("position",position);
            startActivityForResult(intent,305);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 332 is handled, whatever request code was used; the row at "position"
        // gets the returned grade (extra "start") and status, and only that row is redrawn.
        if (resultCode==332){
            int position=data.getIntExtra("position",0);
            int grade=data.getIntExtra("start",0);
            int status=data.getIntExtra("status",0);
            OrderItems.get(position).setGrade(grade);
            OrderItems.get(data.getIntExtra("position",0)).setStatus(status);
            mServiceOrderListAdapter.notifyItemChanged(data.getIntExtra("position",0));
        }
    }

    public void initIndicator(){

        mFragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Null-safe count; with five titles this gives five tabs.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorFlipPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mTitles.get(index));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setPadding(40,30,25,30);
                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // ORs in the fake-bold flag so the paint's existing flags are kept.
                colorTransitionPagerTitleView.getPaint().setFlags(colorTransitionPagerTitleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));//初始颜色
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#1abc9c"));//选择的颜色
                // The tab index is stored as the tag so the shared click handler can tell which
                // tab was pressed.
                colorTransitionPagerTitleView.setTag(index);//设置每项角标
                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    int key= (int) view.getTag();
                    mFragmentContainerHelper.handlePageSelected(key);
                    // Example: the third tab (key 2) sets mStatus to "1", while the first tab (key
                    // 0) clears the filter to null.
                    mStatus=key==0?null:key-1+"";
                    // Resetting to page 0 makes the reply replace the current rows instead of
                    // being appended to the previous tab's orders.
                    mPage=0;
                    mPresenter.getOrderListData(mUser.getToken(),mPage,mStatus,productID);
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the fixed 20dp width set below, not the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#2CBE9A"));
                return indicator;
            }
        });
        orderIndicator.setNavigator(commonNavigator);
        // Lets handlePageSelected in the click handler move the underline to the chosen tab.
        mFragmentContainerHelper.attachMagicIndicator(orderIndicator);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before it reaches the snackbar.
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
        finish();
    }

    @Override
    public void onRefresh() {
        // Only resets the page counter; it sends no request itself.
        mPage=0;
    }

    @Override
    public void onLoadMoreRequested() {
        // This advances the page counter and requests that page, so the next response is appended
        // instead of clearing the list.
        mPage++;
        // Stops any refresh spinner so it does not show alongside the load-more footer.
        OrderItemSwipeLayout.setRefreshing(false);
        mPresenter.getOrderListData(mUser.getToken(),mPage,mStatus,productID);
    }


    @Override
    public void getOrderListData(BaseEntity<OrderList> orderList) {
        // Stops the spinner on every reply, including failed ones.
        OrderItemSwipeLayout.setRefreshing(false);
        // Only a message type of 200 changes the list; any other reply leaves the rows as they
        // were.
        if (orderList.getMsg_type()==200){
            // Page 0 means a fresh query from a tab click or the first load, so the old rows are
            // dropped first.
            if (mPage==0){
                OrderItems.clear();
            }
            if (orderList.getData().getList().size()>0){
                OrderItems.addAll(orderList.getData().getList());
                mServiceOrderListAdapter.loadMoreComplete();
                // Checks the total row count, not the size of this page: a first page of 7 orders
                // gives 7 < 10 and ends load-more, while once 10 or more rows exist a non-empty
                // page keeps it open.
                if (OrderItems.size()<10){
                    mServiceOrderListAdapter.loadMoreEnd(false);
                }
            }else {
                // An empty page means there is nothing more to fetch, so the footer shows the end
                // state.
                mServiceOrderListAdapter.loadMoreEnd(false);
            }
            // The adapter is notified of the whole list because rows may have been cleared and
            // added in the same reply.
            mServiceOrderListAdapter.notifyDataSetChanged();
        }
        // Runs even after a non-200 reply, so an empty list always gets the "no orders" view, with
        // the empty-list image and tip text set here.
        if (OrderItems.size()==0){
            View view= LayoutInflater.from(this).inflate(R.layout.list_empty_view,null);
            ImageView imageView=view.findViewById(R.id.null_img);
            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_null_product));
            TextView textView=view.findViewById(R.id.null_tip_text);
            textView.setText("您还没有相关的订单");
            mServiceOrderListAdapter.setEmptyView(view);
        }
    }
}
