/*
 * Shows the signed-in user's products as a paged list filtered by four status tabs, under a header
 * with today's date, the VIP state and product statistics. initView wires the views, asks the
 * presenter for the statistic and the first page, and builds the tab strip. The presenter answers
 * through productListData, deleteProduct and setProductStatistic. The shared fields mPage and
 * productStatus decide what each getProducts request asks for: tab taps, refreshes and load-more
 * set them before calling, and productListData reads mPage to choose between replacing and
 * appending. Deleting goes from the delete icon to a confirm pop to the presenter, and a
 * successful delete refetches the statistic.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.di.component.DaggerMyProductListComponent;
import com.brisario.brisario.di.module.MyProductListModule;
import com.brisario.brisario.mvp.contract.MyProductListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Product;
import com.brisario.brisario.mvp.model.entity.ProductOrderList;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.Products;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.MyProductListPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.ProductAdapter;
import com.brisario.brisario.mvp.ui.widget.ColorFlipPagerTitleView;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.pop.ProductTipPop;
import com.brisario.brisario.mvp.ui.widget.pop.ProductTypePop;
import com.brisario.brisario.mvp.ui.widget.pop.PromptPopView;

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
 * 我的所有产品页面
 */
public class MyProductListActivity extends BaseXfbActivity<MyProductListPresenter> implements MyProductListContract.View,View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.product_recyclerView)          RecyclerView                       productRecyclerView;
    @BindView(R.id.product_swipeLayout)           SwipeRefreshLayout                 productSwipeLayout; //swipeRefresh 下拉刷新

    @BindView(R.id.back_img)                      ImageView                         backImg; // 返回按钮
    @BindView(R.id.service_time_day)              TextView                           serviceTimeDay; //当前时间日期
    @BindView(R.id.service_tip)                   TextView                           serviceTip; //剩余时间提示
    @BindView(R.id.service_time_year)             TextView                           serviceTimeYear; //当前时间年份
    @BindView(R.id.add_product)                   TextView                          addProduct; //添加产品button
    @BindView(R.id.add_vip)                       TextView                          addVip; //加入vip button
    @BindView(R.id.product_indicator)             MagicIndicator                    productIndicator; //产品状态 Indicator
    @BindView(R.id.vip_tip)                       TextView                          vipTip; //产品status
    @BindView(R.id.confirmation_period)           ImageView      confirmationPeriod;//确认期help
    @BindView(R.id.waiting_period)                ImageView                         waitingPeriod;//待确认期help

    private  PromptPopView                     promptPopView; //删除提示pop
    private                                   String[]                          productArray; //产品类型array
    private                                   int                               mType;//产品类型
    private                                   UserLite                          mUser; //当前登录用户
    private                                   String                            mSign; //token
    private List<Product> products; // 产品列表
    private ProductAdapter adapter;    // adapter
    private ProductTipPop  tipPop;
    private Product delete_product;//需要删除的产品实体

    private CustomLoadMoreView                          loadMoreView;//自定义加载loadMoreView
    private ProductTypePop                              productTypePop;
    /**
     * Zero-based page index, sent as a string. While it is 0 the next list response replaces the
     * list instead of appending to it.
     */
    private int                                         mPage;        //加载更多 页面数
    /**
     * Server status code of the selected tab, not the tab index; tagselect maps one to the other.
     * It starts at 0, the all-products tab.
     */
    private int                                         productStatus;//产品状态status
    /**
     * Product total from the last successful statistic response. It limits the add button to 6
     * products, and it stays 0 for non-VIP users because only the VIP branch of
     * setProductStatistic sets it.
     */
    private int                                         productCount;

    /**
     * Tab labels in display order. The index of each label is what tagselect turns into
     * productStatus.
     */
    private    List<String>                             mTitles         = Arrays.asList("全部", "在保", "即将过保", "过保");
    FragmentContainerHelper                             mFragmentContainerHelper;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyProductListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myProductListModule(new MyProductListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUser    = DataSupport.findFirst(   UserLite.class   ); // 当前登录用户信息
        mType  = getIntent().getIntExtra(  "type",0);
        products = new ArrayList<>();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        onRefresh();
    }

    public void initView(){

        // With no stored user, mSign stays null and both the VIP button and the tip keep their
        // layout defaults.
        if (mUser != null) {
            mSign = mUser.getToken();
            //显示加入vip还是成为vip
            if (mUser.getVip() == 1) {
                addVip.setText("VIP 会员");
                addVip.setBackground(getResources().getDrawable(R.drawable.join_vip_gradient));
                addVip.setTextColor(Color.parseColor("#93511D"));
                //是否是SVIP
                if (mUser.getVip_type() == 1){
                    addVip.setText("SVIP 会员");
                }
            } else {
                //首年188元加入VIP
                addVip.setBackground(getResources().getDrawable(R.drawable.add_vip_gradient));
                addVip.setText("首年188元加入VIP");
                //加入VIP，开通过保提醒
                vipTip.setText("加入VIP，开通过保提醒");
                addVip.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
        //我的所有产品统计信息
        mPresenter.getStatistic(mSign);
        //设置状态栏
        ImmersionBar.with(this).reset().fitsSystemWindows(true).statusBarColor(R.color.service_color).autoStatusBarDarkModeEnable(false,0.2f).init();
        //更新当前时间日期
        serviceTimeDay.setText(TimeUtils.getNowTimeMMDD());
        //更新当前时间 年份
        serviceTimeYear.setText(String.format("/%s", TimeUtils.getNowTimeYYYY()));
        //点击back_img结束当前页面
        backImg.setOnClickListener(v -> finish());

        productArray = getResources().getStringArray(R.array.product_type_array);// 产品类型
        productSwipeLayout.setOnRefreshListener(this);
        confirmationPeriod.setOnClickListener(this);
        waitingPeriod.setOnClickListener(this);
        //删除提示Pop
        promptPopView = new PromptPopView(this);
        // Request code 200. onActivityResult refreshes the list when the returned result code is
        // 200 or 220.
        addVip.setOnClickListener(v -> startActivityForResult(new Intent(this,PurchaseVipActivity.class),200));
        promptPopView.setPopText(getString(R.string.delete_product),getString(R.string.j_pickerview_submit),getString(R.string.j_pickerview_cancel ));
        addProduct.setOnClickListener(view -> {
            // Non-VIP users keep productCount at 0, so they can always open the entry screen. A
            // VIP user with 6 stored products sees the toast instead.
            if (productCount < 6){
                startActivityForResult(new Intent(this, EntryProductActivity.class),300);
            }else {
                T.showShort("您已录入6个产品");
            }
        });
        productRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));// 完全避免崩溃的LinearlayoutManager
        adapter = new ProductAdapter(this,R.layout.product_item,products,this,mUser);
        loadMoreView = new CustomLoadMoreView();//自定义的加载更多view
        //swipeRefreshLayout
        productSwipeLayout.setEnabled(false);
        tipPop = new ProductTipPop(this);
        adapter.setLoadMoreView(loadMoreView);//添加自定义的加载更多view对象
        adapter.setOnLoadMoreListener(MyProductListActivity.this,productRecyclerView);//设置加载listener;
        productRecyclerView.setAdapter(adapter);
        if (mUser != null) {
            // The first load sends page "0" and status 0, the field defaults, with a null page
            // size. Without a user, no list request is made.
            mPresenter.getProducts(mUser.getToken(), mPage + "",null,productStatus);
        }
        promptPopView.setTextOnClickListener(view -> {
            switch (view.getId()) {
                case R.id.abandon:
                    promptPopView.dismiss();
                    break;
                case R.id.again:
                    // delete_product is set by the delete icon's click in onClick. The id is sent
                    // as a string, and the list entry is removed only when deleteProduct reports
                    // success.
                    if (delete_product != null) {
                        mPresenter.deleteProduct(mUser.getToken(),delete_product.getId()+"");
                    }
                    promptPopView.dismiss();
                    break;
                default:
                    break;
            }
        });
        initIndicator();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch depends on the result code, not the request code. 332 patches one row in
        // place, while 200 and 220 reload the first page.
        switch (resultCode){
            case 332 :
                if (data != null){
                    ProductOrderList newProductList  = data.getParcelableExtra("new_order");
                    // A missing "position" extra falls back to row 0. The row gets the returned
                    // last order and status, and only that row is redrawn.
                    products.get(data.getIntExtra("position",0)).setLast_order(newProductList);
                    products.get(data.getIntExtra("position",0)).setStatus(data.getIntExtra("status",0));
                    adapter.notifyItemChanged(data.getIntExtra("position",0));
                }
                break;
            case 220 :
            case 200:
                onRefresh();
                break;
            default:
                break;

        }
        // The statistic is refetched after every returned result, including cancelled ones. This
        // needs mUser to be non-null.
        mPresenter.getStatistic(mUser.getToken());
    }

    public void initIndicator(){

        mFragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator1 = new CommonNavigator(this);
        commonNavigator1.setAdjustMode(false);
        commonNavigator1.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Four tabs, one per entry in mTitles.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(mTitles.get(index));
                colorFlipPagerTitleView.setTextSize(14);
                colorFlipPagerTitleView.setPadding(30,30,25,30);
                colorFlipPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // OR-ing in FAKE_BOLD_TEXT_FLAG keeps the paint's existing flags and adds
                // synthetic bolding on top of the bold typeface.
                colorFlipPagerTitleView.getPaint().setFlags(colorFlipPagerTitleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#1abc9c"));
                // The tab index is stored as the tag so the click handler and tagselect can
                // recover it.
                colorFlipPagerTitleView.setTag(index);
                colorFlipPagerTitleView.setOnClickListener(v -> {
                    // This moves the indicator line to the tapped tab. It works because
                    // initIndicator attaches the helper to productIndicator.
                    mFragmentContainerHelper.handlePageSelected((Integer) v.getTag());
                    // Resetting the page before tagselect sends the request makes productListData
                    // clear the old tab's rows when the response arrives.
                    mPage = 0;
                    tagselect(v);
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Sizes are given in dp and converted to pixels: the line is 3dp high and 20dp
                // wide, with a 1dp corner radius.
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(10f));
                indicator.setColors(Color.parseColor("#2CBE9A"));
                return indicator;
            }
        });
        productIndicator.setNavigator(commonNavigator1);
        // Without this attachment, handlePageSelected would not move the indicator.
        mFragmentContainerHelper.attachMagicIndicator(productIndicator);

    }

    @Override
    public int  initView(Bundle savedInstanceState){
        return R.layout.activity_my_product_list;
    }

    @Override
    public void showLoading(){

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void productListData(BaseEntity<Products> baseEntity) {
        // The refresh spinner is stopped whatever the response code is.
        productSwipeLayout.setRefreshing(false);
        // Only a 200 response touches the list. On page 0 it replaces the rows; on a later page it
        // appends them.
        if (baseEntity.getMsg_type() == 200){
            if (mPage == 0) {
                products.clear();
            }
            products.addAll(baseEntity.getData().getList());
            adapter.notifyDataSetChanged();
        }
        // Every response, failed ones included, ends the current load-more request so another can
        // start.
        adapter.loadMoreComplete();
        // Fewer than 20 items on the first page, or a later page returning fewer than 20, means
        // there is nothing more to fetch, so load-more ends and its footer is hidden. For example,
        // 7 items ends it at once, while exactly 20 leaves load-more active.
        if (mPage == 0 ? products.size() < 20 : baseEntity.getMsg_type() == 200 && baseEntity.getData().getList().size() < 20){
            adapter.loadMoreEnd(false);
            loadMoreView.setLoadMoreEndGone(true);
        }
        // 设置空页面
        if (products.size() == 0){
            // Inflated with no parent and handed to the adapter, which shows it while the list has
            // no rows.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.list_empty_view,null);
            ImageView nullImg = emptyView.findViewById(R.id.null_img);
            nullImg.setImageDrawable(getResources().getDrawable(R.mipmap.list_null_product));
            TextView nullTipText = emptyView.findViewById(R.id.null_tip_text);
            nullTipText.setText("您还没有相关的产品");
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void deleteProduct(BaseEntity baseEntity) {
        // On success the statistic is refetched so the count and the add button's state follow the
        // delete. The removed entry is the object stored by onClick.
        if (baseEntity.getMsg_type() == 200){
            mPresenter.getStatistic(mUser.getToken());
            products.remove(delete_product);
            delete_product = null;
            adapter.notifyDataSetChanged();
        }else {
            T.showShort(""+baseEntity.getMsg());
        }
    }

    @Override
    public void setProductStatistic(BaseEntity<ProductStatistic> productStatistic) {
        if (productStatistic.getMsg_type() == 200){
            //设置vip到期时间
            serviceTip.setText(String.format(getString(R.string.vip_end_time_tip), TimeUtils.getTimeYYMMDDCHINASES(productStatistic.getData().getMember().getVip_end_at())));
            //已加入vip
            if (mUser.getVip() == 1){
                //产品总数
                productCount = productStatistic.getData().getProductCount();
                //按钮背景色
                addProduct.setBackground(productCount < 6 ? getResources().getDrawable(R.drawable.add_product_gradient) : getResources().getDrawable(R.drawable.gray_25dp_shape));
                //按钮字体
                addProduct.setTextColor(Color.parseColor(productCount < 6?"#ffffff":"#999999"));
                //没录入任何产品
                if (productStatistic.getData().getProductCount() == 0) {
                    vipTip.setText("您还没添加产品，快去录入吧！");
                } else if (productStatistic.getData().getProductCount() > 0 && productStatistic.getData().getProductStatus_3_Count() > 0) {//即将过保
                    vipTip.setText("有" +productStatistic.getData().getProductStatus_3_Count()+ "款产品即将过保");
                } else if (productStatistic.getData().getProductCount() > 0 && productStatistic.getData().getProductStatus_3_Count() == 0) {
                    vipTip.setText("暂无即将过保的产品");
                }
            }
        }else {
            T.showShort(""+productStatistic.getMsg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, because initView touches the bound views at once.
        // initView also reads mUser and mPresenter, so both must already be set when it runs.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        mPage = 0;
        // This asks for the status of the selected tab. The list is cleared
        // before the response arrives, so it shows empty until productListData fills it. mUser
        // must be non-null here.
        mPresenter.getProducts(mUser.getToken(), mPage + "","20",productStatus);
        products.clear();
        adapter.notifyDataSetChanged();
    }
    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // After page 0 has loaded, this asks for page "1" with size "20", and productListData
        // appends that result.
        mPage++;
        mPresenter.getProducts(mUser.getToken(), mPage + "","20",productStatus);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case   R.id.confirmation_period://确认期
                tipPop.showAtLocation(view, Gravity.CENTER,0, 0);
                tipPop.backgroundAlpha(0.5F);
                // Inside this case the condition is always true, so setViewStatus receives false
                // here and true in the waiting-period case.
                tipPop.setViewStatus(view.getId() == R.id.confirmation_period?false:true);
                break;
            case R.id.delete_icon:
                // The clicked icon's tag is read as the Product to delete. It is kept until the
                // confirm pop's "again" button sends the request or a successful delete clears it.
                delete_product = (Product) view.getTag();
                promptPopView.showAtLocation(view, Gravity.CENTER,0, 0);
                promptPopView.backgroundAlpha(0.5F);
                break;
            case R.id.waiting_period://等待期
                tipPop.showAtLocation(view, Gravity.CENTER,0, 0);
                tipPop.backgroundAlpha(0.5F);
                tipPop.setViewStatus(view.getId() == R.id.confirmation_period?false:true);
                break;
            default:
                break;
        }
    }

    // 标签序号转为产品状态：2 为即将过保（状态 3），3 为过保（状态 2）
    private void tagselect(View v) {
        int intTag = (int)v.getTag();
        switch (intTag){
            case 0:
                productStatus = 0;
                // Tab taps send a null page size, while refresh and load-more send "20". mPage is
                // already 0 here because the click handler resets it.
                mPresenter.getProducts(mUser.getToken(),mPage+"",null,productStatus);
                break;
            case 1:
                productStatus = 1;
                mPresenter.getProducts(mUser.getToken(),mPage+"",null,productStatus);
                break;
            case 2:
                productStatus = 3;
                mPresenter.getProducts(mUser.getToken(),mPage+"",null,productStatus);
                break;
            case 3:
                productStatus = 2;
                mPresenter.getProducts(mUser.getToken(),mPage+"",null,productStatus);
                break;
            default:
                break;
        }
    }
}
