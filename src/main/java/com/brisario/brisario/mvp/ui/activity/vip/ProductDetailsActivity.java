/*
 * Shows one product's details and lets the user act on it. The product arrives as the "product"
 * intent extra, and only its id is kept. The screen then asks the presenter for full details,
 * using the stored user's token. The presenter answers through getProductDetails, which fills in
 * the brand logo, summary text, status icon, photo grid and optional video link. It also sets the
 * service button's text and enabled state from the first order in the list and the service status.
 * Clicks lead back, to order history, to a service request or VIP purchase, or to a full-screen
 * image viewer. Any result returned to this screen triggers a fresh details request.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.di.component.DaggerProductDetailsComponent;
import com.brisario.brisario.di.module.ProductDetailsModule;
import com.brisario.brisario.mvp.contract.ProductDetailsContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.MemberAddress;
import com.brisario.brisario.mvp.model.entity.NewProduct;
import com.brisario.brisario.mvp.model.entity.Pic;
import com.brisario.brisario.mvp.model.entity.Product;
import com.brisario.brisario.mvp.model.entity.ProductDetails;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.ProductDetailsPresenter;
import com.brisario.brisario.mvp.ui.activity.ImageViewActivity;
import com.brisario.brisario.mvp.ui.activity.VideoPlayerActivity;
import com.brisario.brisario.mvp.ui.adapter.CommonViewAdapter;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.crud.DataSupport;

public class ProductDetailsActivity extends BaseActivity<ProductDetailsPresenter> implements ProductDetailsContract.View, View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.top_bar_layout)
    AutoRelativeLayout topBarLayout;
    @BindView(R.id.card_tip)
    TextView cardTip;
    @BindView(R.id.brand_logo)
    RoundedImageView brandLogo;
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.img_GridView)
    ComplainGridView imgGridView;
    @BindView(R.id.history_order)
    TextView historyOrder;
    @BindView(R.id.warranty_text)
    TextView warrantyText;
    @BindView(R.id.back_text)
    TextView backText;
    @BindView(R.id.msg_layout)
    CardView msgLayout;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.vip_icon)
    ImageView vipIcon;
    @BindView(R.id.product_status)
    ImageView productStatus;
    @BindView(R.id.look_video)
    TextView lookVideo;
    @BindView(R.id.video_layout)
    LinearLayout videoLayout;

    /**
     * Loaded from the local database in initView and reloaded after each returned result; its VIP
     * flag decides whether the VIP badge shows and whether the service button leads to the
     * purchase screen.
     */
    private UserLite mUser;
    /**
     * Holds the images shown in the grid; the adapter is built around this same list, so clearing
     * and refilling it and then notifying the adapter updates the grid.
     */
    private List<Pic> mPhotos;
    private CommonViewAdapter<Pic> photoAdapter;
    private Product mProduct;
    private NewProduct newProduct;
    /**
     * Status labels from resources, indexed directly by the product's status value.
     */
    String[] productArray;
    private boolean isNewService;
    private boolean isService;
    private int orderStatus;
    public final static String PRODUD_TAG = "PRODUDTAG";
    /**
     * Icons for service_status 1, 2 and 3, looked up with service_status - 1; for example
     * service_status 2 selects index 1, the wait icon.
     */
    private List<Integer> productImgStatus = Arrays.asList(R.mipmap.recognize_icon, R.mipmap.wait_icon,
            R.mipmap.guarantee_icon);
    private MemberAddress memberAddress;

    /**
     * The product id as a string, taken from the intent extra; it stays null when no product extra
     * was passed, and every details request uses it.
     */
    private String productID;
    /**
     * Order number of the first listed order, passed to the service screen; it is set only when
     * that order's status is not 3.
     */
    private  String oderID; 
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProductDetailsComponent
                .builder()
                .appComponent(appComponent)
                .productDetailsModule(new ProductDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The product id is the only part of this extra that is used afterwards; everything else
        // on screen comes from the details response.
        mProduct = getIntent().getParcelableExtra("product");
        productArray = getResources().getStringArray(R.array.product_status);
        if (mProduct != null) {
            productID = mProduct.getId() + "";
        }
        mPhotos = new ArrayList<>();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Uses productID, so initData must already have set it by this point.
        initView();
    }

    private void initView() {
        ImmersionBar.with(this)
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.entry_product_top_color)
                .autoStatusBarDarkModeEnable(false, 0.2f)
                .init();
        topBarLayout.setBackgroundColor(Color.parseColor("#32CBA5"));
        // Assumes a user row exists, since its token is read on the next line.
        mUser = DataSupport.findFirst(UserLite.class);
        mPresenter.getProductDetails(mUser.getToken(), productID);


        warrantyText.setOnClickListener(this);
        historyOrder.setOnClickListener(this);
        backText.setOnClickListener(this);
         // The adapter is given mPhotos itself rather than a copy, which is why refreshes refill
         // that list in place instead of replacing it.
         photoAdapter = new CommonViewAdapter<Pic>(this, R.layout.product_img_item, mPhotos) {
            @Override
            public void convert(ViewHolder holder, Pic pic, int position) {
                // The position is stored on the image view so onClick can open the viewer at the
                // tapped picture.
                holder.getView(R.id.image).setTag(R.id.img_tag, position);
                holder.setOnClickListener(R.id.image, ProductDetailsActivity.this);
                GlideUtils.GlideLoad(ProductDetailsActivity.this, pic.getUrl(), 0, holder.getView(R.id.image));
            }
        };
        imgGridView.setAdapter(photoAdapter);
        // Starting state of the badge; getProductDetails may hide it again depending on product
        // and order status.
        vipIcon.setVisibility(mUser.getVip() == 1 ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_text:
                finish();
                break;
            case R.id.history_order:
                Intent intent1 = new Intent(ProductDetailsActivity.this, ServiceOrderListActivity.class);
                intent1.putExtra("product_id", productID);
                startActivity(intent1);
                break;
            case R.id.warranty_text:
                // isService is not assigned anywhere in this class, so it keeps its default of
                // false.
                if(isService){
                    return;
                }
                //普通用户不能提交服务
                if (mUser.getVip() == 0 && "找服务".equals(warrantyText.getText().toString())) {
                    startActivityForResult(new Intent(ProductDetailsActivity.this, PurchaseVipActivity.class), 200);
                    return;
                }
                // These extras come from the last details response, so they are null or default
                // values if no response has arrived yet.
                Intent intent2 = new Intent(ProductDetailsActivity.this, ProductServiceActivity.class);
                intent2.putExtra("product", newProduct);
                intent2.putExtra("member_address",memberAddress);
                intent2.putExtra("isNewService", isNewService);
                intent2.putExtra("order_on",oderID);
                startActivityForResult(intent2, 200);
                break;
            case R.id.image:
                // Reads the index stored in convert; the URL list is rebuilt from mPhotos, so the
                // index matches the grid order.
                int position = (int) v.getTag(R.id.img_tag);
                ArrayList<String> imgs = new ArrayList<>();
                for (Pic pic : mPhotos) {
                    imgs.add(pic.getUrl());
                }
                Intent intent = new Intent(ProductDetailsActivity.this, ImageViewActivity.class);
                intent.putStringArrayListExtra("imgs", imgs);
                intent.putExtra("position", position);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code and result, including a cancelled one, so returning from
        // either started screen refreshes the details. The request uses the token already held;
        // the user row is reloaded afterwards so a VIP change made on the purchase screen is seen
        // by later clicks.
        mPresenter.getProductDetails(mUser.getToken(), productID);
        mUser = DataSupport.findFirst(UserLite.class);

        // A returned "status" extra, or -1 if it is missing, is kept only until the next response
        // with orders overwrites it.
        if(data !=null)
        orderStatus = data.getIntExtra("status", -1);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shown as a snackbar; the message must not be null.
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
    public void getProductDetails(@NonNull BaseEntity<ProductDetails> baseEntity) {
        // Responses with any other msg_type leave the screen as it was.
        if (baseEntity.getMsg_type() == 200) {
            // Cleared first so that a repeated refresh does not add the same photos twice.
            mPhotos.clear();
            memberAddress = baseEntity.getData().getMember_address();
            // Expects service_status to be 1 to 3; it is used as a 1-based index into the three
            // icons.
            productStatus.setImageDrawable(getResources().getDrawable(productImgStatus.get(baseEntity.getData().getProduct().getService_status() - 1)));
            newProduct = baseEntity.getData().getProduct();
            String warranty = baseEntity.getData().getProduct().getWarranty_period_type();
            // One unit value is swapped for a longer suffix before it is added after the period
            // number in the summary text.
            if (("月").equals(warranty)) {
                warranty = "个月";
            }
            GlideUtils.GlideLoad(this, baseEntity.getData().getProduct().getBrand().getBrand_logo(), R.mipmap.brand_d_img, brandLogo);
            // Fills the summary template with the name, the formatted purchase date, the period
            // plus unit, and the status label indexed by status.
            contentText.setText(String.format(getString(R.string.product_content),
                    baseEntity.getData().getProduct().getProduct_name(),
                    TimeUtils.getTimeYYMMDDCHINASES(baseEntity.getData().getProduct().getBuy_date()),
                    baseEntity.getData().getProduct().getWarranty_period() + warranty,
                    productArray[baseEntity.getData().getProduct().getStatus()]
            ));
            if(baseEntity.getData().getProduct().getFile_list() != null && baseEntity.getData().getProduct().getFile_list().size() != 0){
                for(Pic  pic :baseEntity.getData().getProduct().getFile_list()){
                    // A file with the "video" remark shows the video row and is left out of the
                    // photo grid. If several files have that remark, each one overwrites the tag,
                    // so the last one's URL is played.
                    if("video".equals(pic.getRemark())){
                        videoLayout.setVisibility(View.VISIBLE);
                        lookVideo.setTag( pic.getUrl());
                        lookVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ProductDetailsActivity.this, VideoPlayerActivity.class);
                                // The URL is read back from the tag at click time, not captured
                                // when the listener is created.
                                intent.putExtra("url", (String) v.getTag());
                                intent.putExtra("is_local", true);
                                startActivity(intent);
                            }
                        });
                        continue;
                    }
                    mPhotos.add(pic);
                }
            }
            // The adapter is built in initView; this guard skips the refresh if a response arrives
            // before that.
            if (photoAdapter != null) {
                photoAdapter.notifyDataSetChanged();
            }
            // Product status 2 or 3 hides the badge. The order branch below can show it again when
            // the first order's status is 2 or 3 and the user is not a VIP.
            if (baseEntity.getData().getProduct().getStatus() == 2 ||
                    baseEntity.getData().getProduct().getStatus() == 3) {
                vipIcon.setVisibility(View.GONE);
            }

            if (baseEntity.getData().getProduct().getOrder_list() != null &&
                    baseEntity.getData().getProduct().getOrder_list().size() > 0) {
                // Only the first order decides the button; isNewService is sent to the service
                // screen and is true for order status 2 or 3.
                orderStatus = baseEntity.getData().getProduct().getOrder_list().get(0).getStatus();
                isNewService = orderStatus == 2  || orderStatus == 3;
                if(baseEntity.getData().getProduct().getOrder_list().get(0).getStatus() !=3){
                    oderID = baseEntity.getData().getProduct().getOrder_list().get(0).getOrder_no();
                }

                // Order status 2 or 3 reopens the request path. The button is still greyed out and
                // disabled when service_status is 1.
                if (baseEntity.getData().getProduct().getOrder_list().get(0).getStatus() == 2 ||
                        baseEntity.getData().getProduct().getOrder_list().get(0).getStatus() == 3) {
                    warrantyText.setText("找服务");
                    vipIcon.setVisibility(mUser.getVip() == 1 ? View.GONE : View.VISIBLE);

                    if(baseEntity.getData().getProduct().getService_status() == 1){
                        warrantyText.setBackground(getResources().getDrawable(R.drawable.gray_25dp_shape));
                        warrantyText.setTextColor(Color.parseColor("#999999"));
                        warrantyText.setEnabled(false);
                    }

                } else if (baseEntity.getData().getProduct().getOrder_list().get(0).getStatus() == 0) {
                    warrantyText.setText("等待服务商确认");
                    vipIcon.setVisibility(View.GONE);

                } else if (baseEntity.getData().getProduct().getOrder_list().get(0).getStatus() == 1) {
                    warrantyText.setText("服务商已接单");
                    vipIcon.setVisibility(View.GONE);
                }

            }else{
                if(baseEntity.getData().getProduct().getService_status() == 1){
                    warrantyText.setBackground(getResources().getDrawable(R.drawable.gray_25dp_shape));
                    warrantyText.setTextColor(Color.parseColor("#999999"));
                    warrantyText.setEnabled(false);

                }else{
                    warrantyText.setBackground(getResources().getDrawable(R.drawable.green_23dp_shape));
                    warrantyText.setTextColor(Color.parseColor("#ffffff"));
                    warrantyText.setEnabled(true);
                }
            }
        }
    }
}
