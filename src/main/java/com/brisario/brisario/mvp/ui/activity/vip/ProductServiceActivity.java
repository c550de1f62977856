/*
 * Shows the service state of one product: it reads the product, order number, list position and
 * member address from the launching intent, then asks the presenter for product details, order
 * details and the user's service addresses. Presenter callbacks arrive in any order and share the
 * fields orderOn, orderStatus, start, ownExpense, memberAddress and mProduct, each reply
 * overwriting what earlier steps set and toggling which cards are visible. Submitting a fault
 * description creates an order with the first stored service address, and the cancel and rating
 * buttons act on the current orderOn. Several callbacks call setResult with code 332, carrying
 * status, grade ("start") and position so the caller can refresh its row.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.brisario.brisario.app.utils.KeywordUtil;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.di.component.DaggerProductServiceComponent;
import com.brisario.brisario.di.module.ProductServiceModule;
import com.brisario.brisario.mvp.contract.ProductServiceContract;
import com.brisario.brisario.mvp.model.entity.AddressList;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.MemberAddress;
import com.brisario.brisario.mvp.model.entity.NewProduct;
import com.brisario.brisario.mvp.model.entity.ProductDetails;
import com.brisario.brisario.mvp.model.entity.ProductOrder;
import com.brisario.brisario.mvp.model.entity.ProductOrderList;
import com.brisario.brisario.mvp.model.entity.ServiceOrder;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.ProductServicePresenter;
import com.brisario.brisario.mvp.ui.widget.XfbRatingBar;
import com.zhy.autolayout.AutoRelativeLayout;

import org.litepal.crud.DataSupport;

/**
 * Implements both the presenter's view contract and the click listener; the buttons registered in
 * initView() route into onClick.
 */
public class ProductServiceActivity extends BaseActivity<ProductServicePresenter> implements ProductServiceContract.View, View.OnClickListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.back_text_two)
    TextView backTextTwo;
    @BindView(R.id.top_bar_layout)
    AutoRelativeLayout topBarLayout;
    @BindView(R.id.order_statue)
    TextView orderStatue;
    @BindView(R.id.order_content)
    TextView orderContent;
    @BindView(R.id.order_cancel)
    TextView orderCancel;
    @BindView(R.id.order_content_layout)
    CardView orderContentLayout;
    @BindView(R.id.product_img)
    RoundedImageView productImg;
    @BindView(R.id.product_content)
    TextView productContent;
    @BindView(R.id.product_content_layout)
    CardView productContentLayout;
    @BindView(R.id.payment_methods)
    TextView paymentMethods;
    @BindView(R.id.home_address)
    TextView homeAddress;
    @BindView(R.id.address_msg)
    TextView addressMsg;
    @BindView(R.id.payment_address_methods)
    TextView paymentAddressMethods;
    @BindView(R.id.malfunction)
    TextView malfunction;
    @BindView(R.id.vip_tip)
    TextView vipTip;
    @BindView(R.id.payment_address_layout)
    LinearLayout paymentAddressLayout;
    @BindView(R.id.back_text)
    TextView backText;
    @BindView(R.id.malfunction_submit)
    TextView malfunctionSubmit;
    @BindView(R.id.malfunction_ed)
    EditText malfunctionEd;
    @BindView(R.id.malfunction_ed_layout)
    CardView malfunctionEdLayout;
    @BindView(R.id.root_msg_layout)
    ScrollView rootMsgLayout;
    @BindView(R.id.back_text_one)
    TextView backTextOne;
    @BindView(R.id.cancel_order)
    TextView cancelOrder;
    @BindView(R.id.en_rating_bar)
    XfbRatingBar enRatingBar;
    @BindView(R.id.scoring_submit)
    TextView scoringSubmit;
    @BindView(R.id.scoring_tip)
    TextView scoringTip;
    @BindView(R.id.scoring_layout)
    CardView scoringLayout;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;

    /**
     * Product from the "product" extra, replaced by the server copy in getProductDetails; null
     * when the screen is opened with only an order number.
     */
    private NewProduct mProduct;
    private UserLite mUser;
    /**
     * Labels indexed directly by a product's status value, so a status at or beyond the array
     * length throws.
     */
    String[] productArray;
    /**
     * -1 when the intent has no "orderStatus"; setUserAddressMsg treats -1 as "no order yet" and
     * then offers the payment choice.
     */
    private int orderStatus;
    private ProductOrder newProductOrder;
    /**
     * Order number used by cancel, rating and detail reloads; set from the intent, from the
     * product's first pending order, or from server replies.
     */
    private String orderOn;
    /**
     * Holds the order's grade and is sent back in the result under the "start" key.
     */
    private int start;
    /**
     * Caller's list position (default 0), echoed back unchanged in every result.
     */
    private int position;
    private boolean isNewService;
    private MemberAddress memberAddress;
    /**
     * Copied from the order's own_expense; the value 2 selects the guaranteed-service wording just
     * like service_status 3 with free rights left.
     */
    private int ownExpense;
    /**
     * userName through address hold the first entry of the user's service address list and are
     * sent with a new order; they stay null if that reply failed, was empty or has not arrived
     * yet.
     */
    private String userName;
    private String ar_level_1;
    private String ar_level_2;
    private String ar_level_3;
    private String mobile;
    private String address;


    /**
     * Supplies the layout id for the base activity to inflate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_service;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view; inject() fills mPresenter
        // through ProductServiceActivity_MembersInjector.
        DaggerProductServiceComponent
                .builder()
                .appComponent(appComponent)
                .productServiceModule(new ProductServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first stored UserLite row; its token is passed to every presenter request.
        mUser = DataSupport.findFirst(UserLite.class);
        mProduct = getIntent().getParcelableExtra("product");
        productArray = getResources().getStringArray(R.array.product_status);
        orderStatus = getIntent().getIntExtra("orderStatus", -1);
        orderOn = getIntent().getStringExtra("order_on");
        position = getIntent().getIntExtra("position", 0);
        isNewService = getIntent().getBooleanExtra("isNewService", false);
        memberAddress = getIntent().getParcelableExtra("member_address");
    }

    /**
     * Relies on initData having filled the fields and on ButterKnife having bound the views, which
     * onCreate arranges before calling this.
     */
    public void initView() {
        // Requested first so the address fields are likely filled before the user submits a fault;
        // the reply lands in userServiceAddressList.
        mPresenter.getUserServiceAddress(mUser.getToken());
        backTextOne.setOnClickListener(this);
        backText.setOnClickListener(this);
        malfunctionSubmit.setOnClickListener(this);
        cancelOrder.setOnClickListener(this);
        backTextTwo.setOnClickListener(this);
        scoringSubmit.setOnClickListener(this);
        ImmersionBar.with(this).reset().fitsSystemWindows(true).statusBarColor(R.color.colorPrimary)
                .autoStatusBarDarkModeEnable(false, 0.2f).init();
        if (mProduct != null) {
            mPresenter.getProductDetails(mUser.getToken(), mProduct.getId() + "");
            // The first order's details are fetched only for the statuses 3 and 0; other statuses
            // rely on the orderOn request below.
            if (mProduct.getOrder_list() != null && mProduct.getOrder_list().size() > 0 && (orderStatus == 3 || orderStatus == 0)) {
                mPresenter.getProductOrderDetail(mUser.getToken(), mProduct.getOrder_list().get(0).getOrder_no());
            }
            if (mProduct.getOrder_list() != null && mProduct.getOrder_list().size() > 0) {
                // A first order with status 0 shows the order card with its cancel button and
                // hides the fault input; any other first order shows the input. With no orders at
                // all, the input keeps its layout visibility.
                if (mProduct.getOrder_list().get(0) != null && mProduct.getOrder_list().get(0).getStatus() == 0) {
                    orderOn = mProduct.getOrder_list().get(0).getOrder_no();
                    orderStatue.setText(getResources().getStringArray(R.array.product_order_status)[mProduct.getOrder_list().get(0).getStatus()]);
                    toolbarTitle.setText(getResources().getStringArray(R.array.product_order_status)[mProduct.getOrder_list().get(0).getStatus()]);
                    orderContentLayout.setVisibility(View.VISIBLE);
                    backTextTwo.setVisibility(View.VISIBLE);
                    cancelOrder.setVisibility(View.VISIBLE);
                    malfunctionEdLayout.setVisibility(View.GONE);
                    orderContent.setText(String.format(getString(R.string.order_content), mProduct.getOrder_list().get(0).getOrder_no(),
                            mProduct.getOrder_list().get(0).getCreated_at()));
                    malfunction.setText(mProduct.getOrder_list().get(0).getDetail());
                } else {
                    malfunctionEdLayout.setVisibility(View.VISIBLE);
                }
            }
            String brandLogo = mProduct.getBrand().getBrand_logo();
            String warrantyPeriodType = mProduct.getWarranty_period_type();
            // Example: warranty_period 12 with type "月" is shown as "12个月"; other units are
            // appended unchanged.
            if ("月".equals(warrantyPeriodType)) {
                warrantyPeriodType = "个月";
            }
            GlideUtils.GlideLoad(this, brandLogo, R.mipmap.brand_d_img, productImg);
            // Fills the product_content format with name, formatted buy date, period plus unit,
            // and the status label from productArray.
            productContent.setText(String.format(getString(R.string.product_content), mProduct.getProduct_name(),
                    TimeUtils.getTimeYYMMDDCHINASES(mProduct.getBuy_date()), mProduct.getWarranty_period() + warrantyPeriodType,
                    productArray[mProduct.getStatus()]));
            // Product data is already at hand, so the content replaces the loading view; the block
            // below can hide it again.
            rootMsgLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            setUserAddressMsg();
        }
        //由购买商品进入只请求这两个，不用请求订单,包括新建的也不用
        if (!TextUtils.isEmpty(orderOn) && !isNewService) {
            rootMsgLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            mPresenter.getProductOrderDetail(mUser.getToken(), orderOn);
        }
    }

    /**
     * Fills the address card from memberAddress and the payment wording from mProduct and
     * ownExpense; called from initView, getProductDetails (only when orderOn is null),
     * addOrderResponse and orderAppraise.
     */
    public void setUserAddressMsg() {
        if (memberAddress != null) {
            String s = "客户姓名：" + memberAddress.getUsername() + "\n联系方式：" + memberAddress.getMobile();
            homeAddress.setText(String.format("%s%s%s", memberAddress.getAr_level_1(), memberAddress.getAr_level_2(), memberAddress.getAddress()));
            // Only before an order exists (orderStatus -1) is the payment choice shown; once a
            // status is known the payment block and VIP tip are hidden.
            if (orderStatus == -1) {
                // Guaranteed service when service_status is 3 with free_service_right above 0, or
                // when ownExpense is 2; e.g. status 3 with 0 rights and ownExpense 0 gives the
                // self-paid wording.
                if ((mProduct.getService_status() == 3 && mProduct.getFree_service_right() > 0) || ownExpense == 2) {
                    paymentAddressMethods.setText("安心保障（年费VIP会员一年安心保障服务）");
                    vipTip.setVisibility(View.VISIBLE);
                } else {
                    paymentAddressMethods.setText("自费服务（平台推荐专业诚信的服务商）");
                    vipTip.setVisibility(View.GONE);
                }
            } else {
                paymentAddressLayout.setVisibility(View.GONE);
                vipTip.setVisibility(View.GONE);
            }
            // Hands the colour, the name/phone text and the payment_tip string to
            // KeywordUtil.matcherSearchTitle and shows what it returns.
            addressMsg.setText(KeywordUtil.matcherSearchTitle(getResources().getColor(R.color.pay_tip_color), s, getResources().getString(R.string.payment_tip)));
        }
        // Runs apart from the address check, so the payment wording is set even without a member
        // address.
        if (mProduct != null) {
            if ((mProduct.getService_status() == 3 && mProduct.getFree_service_right() > 0) || ownExpense == 2) {
                paymentMethods.setText("安心保障（年费VIP会员一年安心保障服务");
            } else {
                paymentMethods.setText("自费服务（平台推荐专业诚信的服务商）");
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_text:
            case R.id.back_text_one:
                finish();
                break;
            case R.id.back_text_two:
                finish();
                break;
            case R.id.malfunction_submit:
                // An empty description only shows a toast and sends nothing.
                if (TextUtils.isEmpty(malfunctionEd.getText().toString())) {
                    T.showShort("请填写问题描述");
                } else {
                    // The address arguments come from userServiceAddressList and are null if that
                    // reply never filled them.
                    mPresenter.addOrderResponse(mUser.getToken(), mProduct.getId() + "", malfunctionEd.getText().toString(),
                            userName, mobile, address, ar_level_1, ar_level_2, ar_level_3);
                }
                break;
            case R.id.cancel_order:
                mPresenter.cancelOrder(mUser.getToken(), orderOn);
                break;
            case R.id.scoring_submit:
                // Rates the order held in orderOn with the number of stars currently selected.
                mPresenter.orderAppraise(mUser.getToken(), orderOn, enRatingBar.getCountSelected());
                break;
        }
    }


    @Override
    public void addOrderResponse(BaseEntity<ProductOrderList> baseEntity) {
        // On success the new order's number and status replace the current ones, and the order is
        // wrapped in a ServiceOrder so setOrderDetails can show it.
        if (baseEntity.getMsg_type() == 200) {
            ServiceOrder serviceOrder = new ServiceOrder();
            orderOn = baseEntity.getData().getOrder_no();
            orderStatus = baseEntity.getData().getStatus();
            serviceOrder.setOrder(baseEntity.getData());
            setOrderDetails(serviceOrder);
            Intent mIntent = new Intent();
            mIntent.putExtra("new_order", baseEntity.getData());
            mIntent.putExtra("position", position);
            mIntent.putExtra("start", start);
            mIntent.putExtra("status",orderStatus);
            // Result code 332 is shared by every result this screen sets; only this one also
            // carries the "new_order" extra.
            setResult(332, mIntent);
            // Called after orderStatus changed, so the payment block is hidden unless the server
            // returns status -1.
            setUserAddressMsg();
        } else {
            T.showShort(baseEntity.getMsg() + "");
        }
    }

    /**
     * The product block is filled from the order only when no product was passed in. On a failed
     * reply only the content is made visible again; no result is set.
     */
    @Override
    public void getProductOrderDetails(BaseEntity<ServiceOrder> serviceOrder) {
        // The loading view is hidden whatever the reply, and the content is shown again further
        // down.
        loadingLayout.setVisibility(View.GONE);
        if (serviceOrder.getMsg_type() == 200) {
            toolbarTitle.setText(getResources().getStringArray(R.array.product_order_status)[serviceOrder.getData().getOrder().getStatus()]);
            if (mProduct == null) {
                String warrantyPeriodType = serviceOrder.getData().getProduct().getWarranty_period_type();
                // Same month-unit replacement as in initView, applied to the product inside the
                // order reply.
                if (serviceOrder.getData().getProduct().getWarranty_period_type().equals("月")) {
                    warrantyPeriodType = "个月";
                }
                GlideUtils.GlideLoad(this, serviceOrder.getData().getProduct().getBrand().getBrand_logo(), R.mipmap.brand_d_img, productImg);
                productContent.setText(String.format(getString(R.string.product_content), serviceOrder.getData().getProduct().getProduct_name(),
                        TimeUtils.getTimeYYMMDDCHINASES(serviceOrder.getData().getProduct().getBuy_date()), serviceOrder.getData().getProduct().getWarranty_period() + warrantyPeriodType,
                        productArray[serviceOrder.getData().getProduct().getStatus()]));
            }
            // Grade, status and own_expense are copied here so later results and setUserAddressMsg
            // use the server values.
            start = serviceOrder.getData().getOrder().getGrade();
            orderStatus = serviceOrder.getData().getOrder().getStatus();
            ownExpense = serviceOrder.getData().getOrder().getOwn_expense();
            // Same guarantee rule as setUserAddressMsg but read from the reply's product; the VIP
            // tip set here is hidden again near the end.
            if ((serviceOrder.getData().getProduct().getService_status() == 3 &&
                    serviceOrder.getData().getProduct().getFree_service_right() > 0) || ownExpense == 2) {
                paymentAddressMethods.setText("安心保障（年费VIP会员一年安心保障服务）");
                paymentMethods.setText("安心保障（年费VIP会员一年安心保障服务");
                vipTip.setVisibility(View.VISIBLE);
            } else {
                paymentAddressMethods.setText("自费服务（平台推荐专业诚信的服务商）");
                paymentMethods.setText("自费服务（平台推荐专业诚信的服务商）");
                vipTip.setVisibility(View.GONE);
            }
            // Shows the order card with its cancel button visible; the status branches below then
            // adjust it.
            setOrderDetails(serviceOrder.getData());
            orderOn = serviceOrder.getData().getOrder().getOrder_no();
            // Status 3 gets the greyed cancelled styling, then the button itself is hidden.
            if (serviceOrder.getData().getOrder().getStatus() == 3) {
                showOrderCancelView();
                cancelOrder.setVisibility(View.GONE);
            } else if (serviceOrder.getData().getOrder().getStatus() == 2 ||
                    serviceOrder.getData().getOrder().getStatus() == 1) {
                scoringLayout.setVisibility(View.VISIBLE);
                orderStatue.setText(getResources().getStringArray(R.array.product_order_status)[serviceOrder.getData().getOrder().getStatus()]);
                orderContentLayout.setVisibility(View.VISIBLE);
                backTextTwo.setVisibility(View.GONE);
                cancelOrder.setVisibility(View.GONE);
                // A non-zero grade means the order is already rated, so the stored grade is shown
                // read-only and the submit button hidden.
                if (serviceOrder.getData().getOrder().getGrade() != 0) {
                    enRatingBar.setCountSelected(serviceOrder.getData().getOrder().getGrade());
                    enRatingBar.setCanEd(false);
                    scoringSubmit.setVisibility(View.GONE);
                    scoringTip.setText("您对商家服务的评分");
                    backText.setVisibility(View.VISIBLE);
                }
            } else if (serviceOrder.getData().getOrder().getStatus() == 0) {
                orderContentLayout.setVisibility(View.VISIBLE);
                cancelOrder.setVisibility(View.VISIBLE);
            }
            // Name, phone and address now come from the order, and the payment block and VIP tip
            // are hidden regardless of the branch above.
            String s = "客户姓名：" + serviceOrder.getData().getOrder().getUsername() + "\n联系方式：" + serviceOrder.getData().getOrder().getMobile();
            homeAddress.setText(String.format("%s%s%s", serviceOrder.getData().getOrder().getAr_level_1(), serviceOrder.getData().getOrder().getAr_level_2(), serviceOrder.getData().getOrder().getAddress()));
            addressMsg.setText(s);
            paymentAddressLayout.setVisibility(View.GONE);
            vipTip.setVisibility(View.GONE);
        }
        // Runs on failure too, so a failed reload still shows the content instead of leaving a
        // blank screen.
        rootMsgLayout.setVisibility(View.VISIBLE);
        if (serviceOrder.getMsg_type() != 200) {
            return;
        }
        // Result carries status, grade and position but no "new_order", and replaces any result
        // set earlier.
        orderStatus = serviceOrder.getData().getOrder().getStatus();
        start = serviceOrder.getData().getOrder().getGrade();
        Intent mIntent = new Intent();
        mIntent.putExtra("status", orderStatus);
        mIntent.putExtra("start", start);
        mIntent.putExtra("position", position);
        setResult(332, mIntent);
    }

    @Override
    public void cancelOrder(BaseEntity baseEntity) {
        // On success the details are reloaded and the cancelled styling is shown at once rather
        // than waiting for the reply; failures are silent.
        if (baseEntity.getMsg_type() == 200) {
            mPresenter.getProductOrderDetail(mUser.getToken(), orderOn);
            showOrderCancelView();
        }
    }

    @Override
    public void orderAppraise(BaseEntity baseEntity) {
        // The result here still holds the grade from before rating; the reload below reaches
        // getProductOrderDetails, which sets a new result with the updated grade.
        if (baseEntity.getMsg_type() == 200) {
            Intent mIntent = new Intent();
            mIntent.putExtra("status", orderStatus);
            mIntent.putExtra("start", start);
            mIntent.putExtra("position", position);
            setResult(332, mIntent);
            setUserAddressMsg();
            if (!TextUtils.isEmpty(orderOn)) {
                mPresenter.getProductOrderDetail(mUser.getToken(), orderOn);
            }
            T.showShort("感谢您的评价");
        } else {
            T.showShort(baseEntity.getMsg() + "");
        }
    }

    @Override
    public void getProductDetails(BaseEntity<ProductDetails> productDetails) {
        // Replaces memberAddress and mProduct with the server copies; the address card is
        // refreshed only while no order number is known.
        if (productDetails.getMsg_type() == 200) {
            memberAddress = productDetails.getData().getMember_address();
            mProduct = productDetails.getData().getProduct();
            if (orderOn == null) {
                setUserAddressMsg();
            }
        }
    }

    @Override
    public void userServiceAddressList(BaseEntity<AddressList> addressEntity) {
        if (addressEntity.getMsg_type() == 200) {
            // Only the first address is used; an empty list leaves the fields as they were.
            if (addressEntity.getData().getList().size() > 0) {
                userName = addressEntity.getData().getList().get(0).getUsername();
                mobile = addressEntity.getData().getList().get(0).getMobile();
                address = addressEntity.getData().getList().get(0).getAddress();
                ar_level_1 = addressEntity.getData().getList().get(0).getAr_level_1();
                ar_level_2 = addressEntity.getData().getList().get(0).getAr_level_2();
                ar_level_3 = addressEntity.getData().getList().get(0).getAr_level_3();
            }
        }
    }


    /**
     * Turns the cancel button into a grey "cancelled" label; setClickable(false) comes after
     * initView's setOnClickListener, which would otherwise make the view clickable again.
     */
    public void showOrderCancelView() {
        orderContentLayout.setVisibility(View.VISIBLE);
        backTextTwo.setVisibility(View.VISIBLE);
        cancelOrder.setVisibility(View.VISIBLE);
        cancelOrder.setText("订单已取消");
        cancelOrder.setTextColor(Color.parseColor("#999999"));
        cancelOrder.setBackground(getResources().getDrawable(R.drawable.gray_25dp_shape));
        cancelOrder.setClickable(false);
    }


    /**
     * Status values index product_order_status directly, so a status outside the array throws.
     */
    private void setOrderDetails(ServiceOrder serviceOrder) {
        orderStatue.setText(getResources().getStringArray(R.array.product_order_status)[serviceOrder.getOrder().getStatus()]);
        toolbarTitle.setText(getResources().getStringArray(R.array.product_order_status)[serviceOrder.getOrder().getStatus()]);
        orderContentLayout.setVisibility(View.VISIBLE);
        backTextTwo.setVisibility(View.VISIBLE);
        cancelOrder.setVisibility(View.VISIBLE);
        malfunctionEdLayout.setVisibility(View.GONE);
        orderContent.setText(String.format(getString(R.string.order_content), serviceOrder.getOrder().getOrder_no(),
                serviceOrder.getOrder().getCreated_at()));
        malfunction.setText(serviceOrder.getOrder().getDetail());
    }

    /**
     * Progress is shown by toggling loadingLayout directly, so this and hideLoading stay empty.
     */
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
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views before initView() uses them; initView() also reads fields that initData
        // must already have set during super.onCreate.
        ButterKnife.bind(this);
        initView();
    }
}
