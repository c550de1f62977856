/*
 * Lists the comments for one service, filtered by four tabs in a MagicIndicator strip. initData
 * reads the "id" and "type" extras and asks the shared ServiceProductDetails presenter for
 * category "0". Tapping a tab moves the indicator and requests again with that tab's index as the
 * category. Responses arrive in commentRsp, which replaces the whole list and refreshes the
 * adapter, and an empty-state view shows while the list holds nothing. The contract's other view
 * callbacks do nothing here.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerServiceProductDetailsActivityComponent;
import com.brisario.brisario.di.module.ServiceProductDetailsActivityModule;
import com.brisario.brisario.mvp.contract.ServiceProductDetailsActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ServiceComment;
import com.brisario.brisario.mvp.model.entity.ServiceComments;
import com.brisario.brisario.mvp.model.entity.ServiceDetail;
import com.brisario.brisario.mvp.presenter.ServiceProductDetailsActivityPresenter;
import com.brisario.brisario.mvp.ui.adapter.GoodsCommentAdapter;
import com.brisario.brisario.mvp.ui.widget.ColorFlipPagerTitleView;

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

/**
 * Uses the product-details contract and presenter, so only commentRsp does any work among its
 * callbacks.
 */
public class ServiceCommentActivity extends BaseActivity<ServiceProductDetailsActivityPresenter> implements ServiceProductDetailsActivityContract.View {
    @BindView(R.id.comment_indicator)
    MagicIndicator commentIndicator;
    @BindView(R.id.comment_recyclerView)
    RecyclerView commentRecyclerView;
    FragmentContainerHelper mFragmentContainerHelper;
    /**
     * Tab labels: all, good, average or poor, and with pictures. A tab's index in this list is the
     * category string sent to the presenter.
     */
    private List<String> mCommentType = Arrays.asList("全部","好评","一般/差","图片");
    private List<ServiceComment> commentsData;
    private GoodsCommentAdapter goodsCommentAdapter;
    /**
     * Service id from the "id" extra, sent with every comment request.
     */
    private String mID;
    /**
     * The "type" extra, passed through unchanged with every request.
     */
    private String type;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the product-details component with this activity as its view and injects
        // mPresenter.
        DaggerServiceProductDetailsActivityComponent.builder()
                .appComponent(appComponent)
                .serviceProductDetailsActivityModule(new ServiceProductDetailsActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mID = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        commentsData = new ArrayList<>();
        //获取评论数据
        mPresenter.getCommentList(null,""+mID,type,"0");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.service_comment_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView(), which uses the bound indicator and recycler view.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void showLoading() {

    }

    public void initView(){
        initIndicator();
        // Inflated without a parent; the adapter shows it as the empty view when commentsData is
        // empty.
        View view = getLayoutInflater().inflate(R.layout.comment_null_layout, null);
        TextView textView = view.findViewById(R.id.null_text);
        textView.setText("暂时评价");
        goodsCommentAdapter = new GoodsCommentAdapter(this,R.layout.service_comment_item,commentsData);
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentRecyclerView.setAdapter(goodsCommentAdapter);
        goodsCommentAdapter.setEmptyView(view);
    }

    public void initIndicator(){
        mFragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the four titles share the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mCommentType == null ? 0 : mCommentType.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(mCommentType.get(index));
                colorFlipPagerTitleView.setTextSize(14.0f);
                colorFlipPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // OR-ing keeps the paint's existing flags and adds fake bold on top.
                colorFlipPagerTitleView.getPaint().setFlags(colorFlipPagerTitleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG); //设置标题字体加粗
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#1abc9c"));
                // The index is stored as the view's tag, so the click lambda reads it back instead
                // of relying on the captured parameter.
                colorFlipPagerTitleView.setTag(index);
                colorFlipPagerTitleView.setOnClickListener(view -> {
                    // Moves the indicator, then asks again with the tab index, e.g. tapping "一般/差"
                    // (index 2) requests category "2".
                    mFragmentContainerHelper.handlePageSelected(((int)view.getTag()));
                    mPresenter.getCommentList(null,""+mID,type,""+((int)view.getTag()));
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(10.0f));
                indicator.setColors(Color.parseColor("#1abc9c"));
                return indicator;
            }
        });
        commentIndicator.setNavigator(commonNavigator);
        // The helper drives the indicator, so handlePageSelected in the tab clicks can move it.
        mFragmentContainerHelper.attachMagicIndicator(commentIndicator);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getServiceProductMsg(BaseEntity<ServiceDetail> data) {

    }

    @Override
    public void commentRsp(BaseEntity<ServiceComments> data) {
        // Only msg_type 200 is handled. The list is cleared before addAll, so each tab switch
        // shows only that category's comments.
        if (data.getMsg_type()==200){
            commentsData.clear();
            commentsData.addAll(data.getData());
            goodsCommentAdapter.notifyDataSetChanged();
        }
    }
}
