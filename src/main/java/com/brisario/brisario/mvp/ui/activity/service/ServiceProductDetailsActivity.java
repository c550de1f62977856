/*
 * Shows one service product: it fetches its details and customer reviews through the presenter and
 * fills a picture banner, price text, description web view and review list. The product id comes
 * from the launching Intent and is reused for every request and for the order screen. The details
 * response also builds the SKU popup. The reserve button opens that popup, and its confirm action
 * checks login, quantity and spec before it starts SubOrderActivity. A radio group switches
 * between the description and the reviews, and four indicator tabs reload the reviews with the
 * chosen tab index as a filter.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.NumberUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.di.component.DaggerServiceProductDetailsActivityComponent;
import com.brisario.brisario.di.module.ServiceProductDetailsActivityModule;
import com.brisario.brisario.mvp.contract.ServiceProductDetailsActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Flash;
import com.brisario.brisario.mvp.model.entity.ServiceComment;
import com.brisario.brisario.mvp.model.entity.ServiceComments;
import com.brisario.brisario.mvp.model.entity.ServiceDetail;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.ServiceProductDetailsActivityPresenter;
import com.brisario.brisario.mvp.ui.adapter.GoodsCommentAdapter;
import com.brisario.brisario.mvp.ui.widget.ColorFlipPagerTitleView;
import com.brisario.brisario.mvp.ui.widget.pop.SkuPop;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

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

public class ServiceProductDetailsActivity extends BaseActivity<ServiceProductDetailsActivityPresenter> implements ServiceProductDetailsActivityContract.View, View.OnClickListener {

    @BindView(R.id.top_img)
    Banner topImg;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.recommend_tv)
    TextView recommendTv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.attributes_tv)
    TextView attributesTv;
    @BindView(R.id.sales_data_tv)
    TextView salesDataTv;
    @BindView(R.id.product_web_view)
    WebView productWebView;
    @BindView(R.id.reservation_btn)
    Button reservationBtn;
    @BindView(R.id.comment_indicator)
    MagicIndicator commentIndicator;
    @BindView(R.id.comment_recyclerView)
    RecyclerView commentRecyclerView;
    @BindView(R.id.detail_radio)
    RadioButton detailRadio;
    @BindView(R.id.comment_radio)
    RadioButton commentRadio;
    @BindView(R.id.radio_root)
    RadioGroup radioRoot;
    @BindView(R.id.price_hand)
    TextView priceHand;

    /**
     * Labels for the four review filter tabs; the list size sets the tab count, and each tab's
     * position is sent to the presenter as the filter value.
     */
    private List<String> mCommentType = Arrays.asList("全部", "好评", "一般/差", "图片");
    private List<Flash> mFlash;

    private int mID;
    private String mToken;
    /**
     * Starts as the product thumbnail from the details response and is replaced by the popup's
     * image when a SKU provides one; the value is forwarded to the order screen.
     */
    private String imgUrl;

    /**
     * Stays null until a successful details response, so the reserve button does nothing before
     * then.
     */
    private SkuPop skuPop;
    private float cut_price;
    /**
     * Copied from the details response and passed unchanged to SubOrderActivity as "in_activity".
     */
    private int in_activity;
    FragmentContainerHelper mFragmentContainerHelper;
    private GoodsCommentAdapter goodsCommentAdapter;
    /**
     * The same list instance is shared with goodsCommentAdapter, so commentRsp changes it in place
     * instead of replacing it.
     */
    private List<ServiceComment> commentsData;
    private UserLite mUser;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerServiceProductDetailsActivityComponent
                .builder()
                .appComponent(appComponent)
                .serviceProductDetailsActivityModule(new ServiceProductDetailsActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUser= DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            mToken = mUser.getToken();
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mFlash = new ArrayList<>();
        mUser=DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            mToken = mUser.getToken();
        }

        // A missing "id" extra gives 0, which is still sent to both requests.
        mID  = getIntent().getIntExtra("id",0);
        mPresenter.getServiceProductMsg(mToken,mID+"");
        mPresenter.getCommentList(null,mID+"","1",null);
    }

    /**
     * Runs from onCreate after super.onCreate and ButterKnife.bind, so the bound views exist here;
     * commentsData and goodsCommentAdapter are created here, and commentRsp needs them.
     */
    public void initView(){
        commentsData=new ArrayList<>();
        // This placeholder layout is shown as the adapter's empty view whenever commentsData holds
        // no items.
        View view = getLayoutInflater().inflate(R.layout.comment_null_layout,null);
        TextView nullTextV = view.findViewById(R.id.null_text);
        nullTextV.setText("暂时评价");
        reservationBtn.setOnClickListener(this);
        initIndicator();
        goodsCommentAdapter = new GoodsCommentAdapter(this, R.layout.service_comment_item, commentsData);
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentRecyclerView.setAdapter(goodsCommentAdapter);
        goodsCommentAdapter.setEmptyView(view);
        // Selecting detailRadio shows only the web view; selecting any other button shows the
        // review tabs and list and hides the web view, and the checked label is set in bold.
        radioRoot.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId==detailRadio.getId()){
                detailRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                commentRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                productWebView.setVisibility(View.VISIBLE);
                commentIndicator.setVisibility(View.GONE);
                commentRecyclerView.setVisibility(View.GONE);
            }else {
                detailRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                commentRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                productWebView.setVisibility(View.GONE);
                commentIndicator.setVisibility(View.VISIBLE);
                commentRecyclerView.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Builds a tab strip with one title per entry in mCommentType; adjust mode spreads the titles
     * across the full width.
     */
    public void initIndicator() {
        mFragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mCommentType == null ? 0 : mCommentType.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorFlipPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mCommentType.get(index));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Adds the fake-bold paint flag on top of the bold typeface, keeping any flags the
                // paint already has.
                colorTransitionPagerTitleView.getPaint().setFlags(colorTransitionPagerTitleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#1abc9c"));

                // The tab's position is kept in its tag so the click listener can read the index
                // without capturing the loop variable.
                colorTransitionPagerTitleView.setTag(index);
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    // The helper only moves the indicator to the tapped tab; the list changes when
                    // the presenter answers. Tapping the third tab, for example, sends "2" as the
                    // filter.
                    mFragmentContainerHelper.handlePageSelected((int) v.getTag());
                    mPresenter.getCommentList(null,mID+"","1",v.getTag()+"");
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline is a fixed 20dp wide and 3dp high with a 1dp corner radius, in the
                // same green as the selected title.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(10f));
                indicator.setColors(Color.parseColor("#1abc9c"));
                return indicator;
            }
        });

        commentIndicator.setNavigator(commonNavigator);
        // Attaching the helper lets handlePageSelected drive the indicator without a ViewPager.
        mFragmentContainerHelper.attachMagicIndicator(commentIndicator);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_product_details;
    }

    @Override
    public void getServiceProductMsg(BaseEntity<ServiceDetail> entity) {
        if (entity.getMsg_type()==200){
            cut_price=(float) entity.getData().getCut_price();
            // Prices arrive as integers in hundredths and are divided by 100 before formatting, so
            // 1999 becomes 19.99. Equal min and max show one price; otherwise a min-to-max range
            // is shown, for example 1000 and 2500 become 10 and 25, each formatted by NumberUtils.
            if (entity.getData().getMax_price()==entity.getData().getMin_price()){
                Double price= (double) entity.getData().getMax_price()/100;
                String sellPrice = NumberUtils.DecimalPoint(price).format(price);
                priceTv.setText(String.format("%s元", sellPrice));
            }else {
                Double maxPrice= (double) entity.getData().getMax_price()/100;
                Double minPrice= (double) entity.getData().getMin_price()/100;
                String maxSellPrice = NumberUtils.DecimalPoint(maxPrice).format(maxPrice);
                String minSellPrice= NumberUtils.DecimalPoint(minPrice).format(minPrice);
                priceTv.setText(String.format("%s元-%s元", minSellPrice,maxSellPrice));
            }
            imgUrl=entity.getData().getGoods_thumb();
            // Each banner page loads its URL from getPics with Glide and stretches the image to
            // fill the page.
            BannerImageAdapter adapter=new BannerImageAdapter<String>(entity.getData().getPics()) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    GlideUtils.GlideLoad(ServiceProductDetailsActivity.this,data,0,holder.imageView);
                }
            };
            topImg.setAdapter(adapter);
            // The dot indicator is added only when there is more than one picture.
            if (entity.getData().getPics().size()>1){
                topImg.setIndicator(new CircleIndicator(this));
            }
            in_activity=entity.getData().getIn_activity();
            recommendTv.setVisibility(entity.getData().getIs_recommend()==1?View.VISIBLE:View.GONE);
            name.setText(entity.getData().getGoods_name());
            // The description is HTML loaded with a null base URL, so it is rendered as inline
            // markup.
            productWebView.loadDataWithBaseURL(null,entity.getData().getGoods_description(),"text/html", "UTF-8",null);
            // A new popup is built from this response's SKU list and thumbnail, with this activity
            // as its click listener, replacing any earlier popup.
            skuPop=new SkuPop(this,entity.getData().getSku(),entity.getData().getGoods_thumb(),this);
            if (!TextUtils.isEmpty(entity.getData().getActivity_desc())){
                priceHand.setText(entity.getData().getActivity_desc());
            }
            // The activity label is shown only when the description text is non-empty; text is
            // assigned only in that case.
            priceHand.setVisibility(TextUtils.isEmpty(entity.getData().getActivity_desc())?View.GONE:View.VISIBLE);
            salesDataTv.setText(String.format("已售：%s   好评：%s",entity.getData().getSales_volume(),entity.getData().getPraise_ratio()));
            attributesTv.setText(entity.getData().getGoods_subtitle());
        }else {
            T.showShort(""+entity.getMsg());
        }
    }

    @Override
    public void commentRsp(BaseEntity<ServiceComments> entity) {
        if (entity.getMsg_type()==200){
            commentsData.clear();
            commentsData.addAll(entity.getData());
            if (commentsData.size()>0){
                commentsData.get(commentsData.size()-1).setEnd(true);
            }
            goodsCommentAdapter.notifyDataSetChanged();
        }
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.reservation_btn://显示sku
                if (null!=skuPop){
                    skuPop.setSoftInputMode(256);
                    skuPop.showAtLocation(reservationBtn, Gravity.BOTTOM,0,0);
                    // Dims the window behind the popup to half opacity while it is shown at the
                    // bottom, anchored to the reserve button.
                    skuPop.backgroundAlpha(0.5f);
                }
                break;
            case R.id.submit_reservation://点击确定按钮
                // When LoginCheck returns true, the method stops before any SKU checks.
                if (UserCheck.LoginCheck(this)){
                    return;
                }
                // Quantity is checked before spec, so with both empty only the quantity prompt
                // appears.
                if (TextUtils.isEmpty(skuPop.getChooseNum())){
                    T.showShort("请输入需要的数量");
                    return;
                }
                if (TextUtils.isEmpty(skuPop.getChooseSku())){
                    T.showShort("请选择规格");
                    return;
                }
                if (null!=skuPop&&null!=skuPop.getImgUrl()){
                    imgUrl=skuPop.getImgUrl();
                }
                // The product id is sent as a String, while in_activity stays an int; the name is
                // taken from the displayed text instead of the response.
                Intent intent=new Intent(this,SubOrderActivity.class);
                intent.putExtra("id",mID+"");//产品ID
                intent.putExtra("name",name.getText().toString());
                intent.putExtra("imgUrl",imgUrl);
                intent.putExtra("skuStr",skuPop.getChooseSku());
                intent.putExtra("skuNum",skuPop.getChooseNum());
                intent.putExtra("sku_id",skuPop.getSkuID());//产品SKUID
                intent.putExtra("Price",skuPop.getPrice());
                intent.putExtra("in_activity",in_activity);//是否在活动中
                startActivity(intent);
                break;
        }
    }
}
