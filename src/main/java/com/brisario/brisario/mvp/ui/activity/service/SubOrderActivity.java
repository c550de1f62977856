/*
 * Screen where the user confirms a service order: it shows the chosen item, loads the default
 * address, appointment slots, coupons and recommendations through the presenter, and sends the
 * order with the chosen slot, coupon and address. Presenter replies arrive in the View callbacks,
 * which fill shared fields (couponsID, mCouponMoney, check_act, addressID and the subscribe
 * values) that the click handler later reads. onViewClicked serves both the layout's buttons and
 * the coupon, time and confirm popups, which are built with it as their listener. Submitting opens
 * the confirm popup, and confirming calls submitOrder. That reply starts a WeChat pay request, and
 * a PAY_SUCCESS event then asks the presenter for the payment result before opening the success
 * screen.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.di.component.DaggerSubOrderActivityComponent;
import com.brisario.brisario.di.module.SubOrderActivityModule;
import com.brisario.brisario.mvp.contract.SubOrderActivityContract;
import com.brisario.brisario.mvp.model.entity.AppointmentTime;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Coupon;
import com.brisario.brisario.mvp.model.entity.Coupons;
import com.brisario.brisario.mvp.model.entity.PaySuccessRsp;
import com.brisario.brisario.mvp.model.entity.Repair;
import com.brisario.brisario.mvp.model.entity.Repairs;
import com.brisario.brisario.mvp.model.entity.SubmitOrderRsp;
import com.brisario.brisario.mvp.model.entity.TimeChild;
import com.brisario.brisario.mvp.model.entity.TimeGenre;
import com.brisario.brisario.mvp.model.entity.UserServiceAddress;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.SubOrderActivityPresenter;
import com.brisario.brisario.mvp.ui.adapter.ServiceRecommendAdapter;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.pop.AppointmentTimePop;
import com.brisario.brisario.mvp.ui.widget.pop.ConfirmAddressPop;
import com.brisario.brisario.mvp.ui.widget.pop.CouponListPop;

import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements the contract's View so the injected presenter can call back into submitOrder,
 * cleanTimeList, getDefaultAddressRsp, recommendList, getCouponList and getPayResult.
 */
public class SubOrderActivity extends BaseActivity<SubOrderActivityPresenter> implements SubOrderActivityContract.View {


    /**
     * ButterKnife.bind in onCreate fills these views.
     */
    @BindView(R.id.user_address_msg_tv)
    TextView userAddressMsgTv;
    @BindView(R.id.user_address_tv)
    TextView                  userAddressTv;
    /**
     * Visible only once an address is known; sub_order_btn will not submit while it is hidden.
     */
    @BindView(R.id.user_address_msg_layout)
    View                      userAddressLayout;
    @BindView(R.id.name_tv)
    TextView                  nameTv;
    @BindView(R.id.num_tv)
    TextView                  numTv;
    @BindView(R.id.praise_tv)
    TextView                  praiseTv;
    @BindView(R.id.praise_num_tv)
    TextView                  praiseNumTv;
    @BindView(R.id.cash_coupons_tv)
    TextView                  cashCouponsTv;
    /**
     * Shows the applied discount as －￥amount, the no-coupon label or the activity label; clicking
     * it opens the coupon popup.
     */
    @BindView(R.id.cash_coupons_ed)
    TextView                  cashCouponsEd;
    @BindView(R.id.appointment_ed)
    TextView                               appointmentEd;
    @BindView(R.id.remarks_ed)
    EditText                               remarksEd;
    /**
     * Shows the payable total, formatted with df to two decimals.
     */
    @BindView(R.id.bottom_price)
    TextView                               bottomPrice;
    @BindView(R.id.user_name_phone)
    TextView                               userNamePhone;
    @BindView(R.id.service_tv)
    TextView                               serviceTv;
    @BindView(R.id.recommend_recycler_view)
    RecyclerView                           recommendRecyclerView;
    @BindView(R.id.sub_order_btn)
    Button                                 subOrderBtn;
    @BindView(R.id.service_img)
    RoundedImageView                       serviceImg;
    /**
     * Shown instead of userAddressLayout when no default address exists.
     */
    @BindView(R.id.add_address)
    TextView                               addAddress;
    private UserLite                       mUser;
    /**
     * Created in getCouponList; until then, clicks on the coupon row do nothing.
     */
    private CouponListPop                  couponListpop;
    /**
     * Built in cleanTimeList from the sorted slots; null until that reply arrives.
     */
    private AppointmentTimePop             appointmentTimePop;
    private List<Coupon>                   couponList;
    private List<Repair>                   repairList;
    private ServiceRecommendAdapter        mRepairAdapter;
    private ArrayList<TimeGenre>           timeGenreList;
    /**
     * Set to null in onActivityResult and getDefaultAddressRsp so the next submit builds it again.
     */
    private ConfirmAddressPop              confirmAddressPop;
    /**
     * Formats money with at least one integer digit and exactly two decimals, e.g. 45 becomes
     * "45.00".
     */
    private DecimalFormat                  df;
    /**
     * Discount taken off the shown total, in whole units after dividing the coupon's cou_money by
     * 100 with integer division; 0 means no coupon.
     */
    private int                            mCouponMoney;
    //    获取id
    private String                         mID;
    private String                         skuStr;
    private String                         skuId;
    private String                         serviceName;
    /**
     * A value of 1 enables the fixed 50 off in getCouponList when the total exceeds 50; defaults
     * to 0 when the extra is missing.
     */
    private int                            in_activity;
    private String                         imgUrl;
    /**
     * Quantity as text; each price calculation parses it with Integer.parseInt, so it must hold a
     * decimal integer.
     */
    private String                         skuNum;
    /**
     * Unit price from the launching intent, 0 when the extra is missing.
     */
    private Double                         mPrice;

    //    预约时间
    private String subscribeDate;
    /**
     * Set together with subscribeDate from the chosen TimeChild; sub_order_btn only checks
     * subscribeDate.
     */
    private String subscribeSubTime;
    private String subscribeRangeTime;
    /**
     * Chosen coupon id, null when no coupon is used; sent with the order.
     */
    private String couponsID;
    /**
     * Service address id sent with the order, taken from the default address or from the address
     * screens.
     */
    private String addressID;
    /**
     * Set when the pay request is built; used to query the pay result and passed to the success
     * screen.
     */
    private String orderId;
    /**
     * Activity label of a chosen type 2 coupon, otherwise null; sent with the order.
     */
    private String check_act;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the View and injects it, which sets the
        // mPresenter that initData uses.
        DaggerSubOrderActivityComponent
                .builder()
                .appComponent(appComponent)
                .subOrderActivityModule(new SubOrderActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A stored user is required, since mUser.getToken() is called next and is sent with the
        // address, coupon, order and pay-result calls.
        mUser = DataSupport.findFirst(UserLite.class);
        // The lists are created before the requests because the callbacks and initView's adapter
        // write into them.
        timeGenreList = new ArrayList<>();
        couponList = new ArrayList<>();
        repairList = new ArrayList<>();
        mID = this.getIntent().getStringExtra("id");
        //        地址
        mPresenter.getDefaultAddress(mUser.getToken());
//        预约时间
        mPresenter.getCleanTime(mID);
//      推荐列表
        mPresenter.getRecommendList(null);
//        格式化
        df = new DecimalFormat("######0.00");
//        skuId
        skuId = getIntent().getStringExtra("sku_id");
        //        规格
        skuStr = getIntent().getStringExtra("skuStr");
//        服务  名字
        serviceName = getIntent().getStringExtra("name");
//      服务活动
        in_activity = getIntent().getIntExtra("in_activity", 0);
//        图片  显示
        imgUrl = getIntent().getStringExtra("imgUrl");
//        数量
        skuNum = getIntent().getStringExtra("skuNum");
//        价格
        mPrice = getIntent().getDoubleExtra("Price", 0);
//        计算优惠券
        mPresenter.getCouponList(mUser.getToken(), String.format("%s",mPrice * Integer.parseInt(skuNum) * 100));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sub_order;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Handles the bound layout views and, through the listener passed to the popups, the popup ids
     * is_check_coupon, on_use_check, in_activity_check, time_tv and confirm_tv.
     */
    @OnClick({R.id.cash_coupons_ed, R.id.cash_coupons_tv, R.id.appointment_ed, R.id.sub_order_btn, R.id.user_address_msg_layout, R.id.add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_address:
//                添加地址
                Intent intent = new Intent(this, AddAddressActivity.class);
                // Both address screens use request code 200; onActivityResult reacts to result
                // code 200.
                startActivityForResult(intent, 200);
                break;
//          选择地址
            case R.id.user_address_msg_layout:
                startActivityForResult(new Intent(this, ServiceAddressListActivity.class), 200);
                break;
//            选择优惠券弹窗
            case R.id.cash_coupons_ed:
                // Nothing opens until getCouponList has built the popup.
                if (couponListpop != null) {
                    couponListpop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    couponListpop.backgroundAlpha(0.5f);
                }
                break;
            case R.id.is_check_coupon:  //使用优惠券
                // Expects the clicked view's tag to hold the chosen Coupon.
                Coupon coupon = (Coupon) view.getTag();
                // For example, cou_money 1550 gives 15, and with price 30.0 × 2 the total becomes
                // ￥45.00.
                mCouponMoney = coupon.getCou_money() / 100;
                couponsID = coupon.getId() + "";
                cashCouponsEd.setText(String.format("－￥%s", mCouponMoney));
                bottomPrice.setText(String.format("￥%s", df.format(mPrice * Integer.parseInt(skuNum) - mCouponMoney)));
                couponListpop.onUseCoupon(true, coupon);
//                        是否是节日活动
                if (coupon.getType() == 2) {
                    check_act = coupon.getAct_label();
                } else {
                    check_act = null;
                }
//                        优惠券id
                couponsID = coupon.getId() + "";
                break;
            // Checking "no coupon" clears the amount, coupon id and activity label, and restores
            // the full total; unchecking leaves the current choice in place.
            case R.id.on_use_check: //是否使用优惠券
                CheckBox v = (CheckBox) view;
//                    是否选中
                if (v.isChecked()) {
                    cashCouponsEd.setText("不使用优惠券");
                    mCouponMoney = 0;
//                    是否是节日活动
                    check_act = null;
                    bottomPrice.setText(String.format("￥%s", df.format(mPrice * Integer.parseInt(skuNum))));
                    couponListpop.onUseCoupon(false, null);
                    couponsID = null;
//                    设置不使用活动
                    couponListpop.onUseActivity(false);
                } else {
                    v.setChecked(false);
                }
                break;
            // Works like is_check_coupon, but also marks the activity option in the popup as used.
            case R.id.in_activity_check:
                CheckBox vv = (CheckBox) view;
//                    是否选中
                if (vv.isChecked()) {
                    Coupon couponn = (Coupon) view.getTag();
                    mCouponMoney = couponn.getCou_money() / 100;
                    couponsID = couponn.getId() + "";
                    cashCouponsEd.setText(String.format("－￥%s", mCouponMoney));
                    bottomPrice.setText(String.format("￥%s", df.format(mPrice * Integer.parseInt(skuNum) - mCouponMoney)));
                    couponListpop.onUseActivity(true);
//                        是否是节日活动
                    if (couponn.getType() == 2) {
                        check_act = couponn.getAct_label();
                    } else {
                        check_act = null;
                    }
                } else {
                    vv.setChecked(false);
                }
                break;

//            选择预约时间
            case R.id.appointment_ed:
                // Null until cleanTimeList succeeds.
                if (appointmentTimePop != null) {
                    appointmentTimePop.showAtLocation(subOrderBtn, Gravity.BOTTOM, 0, 0);
                    appointmentTimePop.backgroundAlpha(0.5f);
                }
                break;
//            选择预约时间
            case R.id.time_tv:
                // Stores the slot's day, sub time and range for the order, and shows the day as
                // month-day text followed by the range.
                TimeChild timeChild = (TimeChild) view.getTag();
                appointmentEd.setText(String.format("%s  %s", TimeUtils.getTimeMMDDCH(timeChild.getDay()), timeChild.getRangeTime()));
                subscribeDate = timeChild.getDay();
                subscribeSubTime = timeChild.getSubTime();
                subscribeRangeTime = timeChild.getRangeTime();
                appointmentTimePop.dismiss();
                break;
//            提交订单
            case R.id.sub_order_btn:
//                是否选择地址
                if (userAddressLayout.getVisibility() == View.VISIBLE) {
//                    是否选择时间
                    if (!TextUtils.isEmpty(subscribeDate)) {
                        // Built with the address text shown at that moment, then reused until the
                        // address changes.
                        if (confirmAddressPop == null) {
                            confirmAddressPop = new ConfirmAddressPop(this, userAddressMsgTv.getText().toString(), this::onViewClicked);
                        }
                        confirmAddressPop.showAtLocation(subOrderBtn, Gravity.CENTER, 0, 0);
                        confirmAddressPop.backgroundAlpha(0.5f);
                    } else {
                        T.showShort("请选择预约时间");
                    }
                } else {
                    T.showShort("请先添加服务地址");
                }
                break;
            case R.id.confirm_tv:
                // Blank remarks are sent as null rather than as an empty string.
                String remarks = null;
                if (!TextUtils.isEmpty(remarksEd.getText())) {
                    remarks = remarksEd.getText().toString();
                }
                // The reply comes back through submitOrder(BaseEntity) below.
                mPresenter.submitOrder(mUser.getToken(), "android",
                        mID, skuId, subscribeDate, subscribeSubTime,
                        subscribeRangeTime, couponsID, skuNum,
                        addressID, remarks, check_act);
                confirmAddressPop.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code 200 is handled: with data, the returned address, id and name/phone are
        // shown; without data, the default address is reloaded.
        if (resultCode == 200) {
            if (data != null) {
                String address = data.getStringExtra("address");
                addressID = data.getStringExtra("id");
                String namePhone = data.getStringExtra("name_phone");
                userAddressLayout.setVisibility(View.VISIBLE);
                addAddress.setVisibility(View.GONE);
                userNamePhone.setText(namePhone);
                userAddressMsgTv.setText(address);
                confirmAddressPop = null;
            } else {
                mPresenter.getDefaultAddress(mUser.getToken());
            }
        }
    }

    @Override
    public void submitOrder(BaseEntity<SubmitOrderRsp> entity) {
        // Only a 200 reply that carries a pay config starts payment; other message types show the
        // server message.
        if (entity.getMsg_type() == 200) {
            if (entity.getData().getConfig() != null) {
                orderId = entity.getData().getOrder_id() + "";
                // Fills a WeChat PayReq from the returned config and hands it to the WeChat app;
                // the outcome comes back as a PAY_SUCCESS event to paySuccess.
                IWXAPI api = WXAPIFactory.createWXAPI(this, null);
                PayReq request = new PayReq();
                request.appId = "WECHAT_APP_ID";
                request.partnerId = entity.getData().getConfig().getPartnerid();
                request.prepayId = entity.getData().getConfig().getPrepayid();
                request.packageValue = entity.getData().getConfig().getPackageX();
                request.nonceStr = entity.getData().getConfig().getNoncestr();
                request.timeStamp = entity.getData().getConfig().getTimestamp();
                request.sign = entity.getData().getConfig().getSign();
                api.sendReq(request);
            }
        } else {
            T.showShort(entity.getMsg());
        }
    }

    @Override
    public void cleanTimeList(BaseEntity<AppointmentTime> entity) {
        // Each key of the returned map becomes a TimeGenre paired with its value, and the list is
        // ordered by day before the popup is built.
        if (entity.getMsg_type() == 200) {
            for (String str : entity.getData().keySet()) {
                timeGenreList.add(new TimeGenre(str, entity.getData().get(str)));
            }
            sortData(timeGenreList);
            appointmentTimePop = new AppointmentTimePop(this, this::onViewClicked, timeGenreList);
        } else {
            T.showShort(entity.getMsg() + "");
        }
    }

    @Override
    public void getDefaultAddressRsp(BaseEntity<UserServiceAddress> entity) {
        // A 200 reply with data shows that address and takes its id; a 200 reply without data
        // shows the add-address prompt; other replies change nothing.
        if (entity.getMsg_type() == 200) {
            if (entity.getData() != null) {
                userNamePhone.setText(String.format("%s  %s", entity.getData().getReceive_username(), entity.getData().getReceive_mobile()));
                // The address text joins province, city, district, street and detail with no
                // separators.
                userAddressMsgTv.setText(String.format("%s%s%s%s%s", entity.getData().getProvince(), entity.getData().getCity(), entity.getData().getDistrict(), entity.getData().getStreet(), entity.getData().getAddress()));
                userAddressLayout.setVisibility(View.VISIBLE);
                addAddress.setVisibility(View.GONE);
                addressID = entity.getData().getId() + "";
                confirmAddressPop = null;
            } else {
                userAddressLayout.setVisibility(View.GONE);
                addAddress.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void recommendList(BaseEntity<Repairs> entity) {
        // Clears and refills the same list the adapter holds, so notifyDataSetChanged shows the
        // new items.
        if (entity.getMsg_type() == 200) {
            repairList.clear();
            repairList.addAll(entity.getData());
            mRepairAdapter.notifyDataSetChanged();
        } else {
            T.showShort(entity.getMsg() + "");
        }
    }

    /**
     * Chooses where a recommendation tap leads: the detail screen when true, otherwise the
     * fill-order screen.
     */
    private boolean isCleanIng = true;

    @Override
    public void getCouponList(BaseEntity<Coupons> entity) {
        // Non-200 replies leave the coupon text and total as they were.
        if(entity.getMsg_type()==200){
            if (entity.getData()!=null && entity.getData().size()>0) {
                // couponList is the list the popup shows; new coupons are appended to it, not
                // swapped in.
                couponList.addAll(entity.getData());
//        设置默认优惠券
                for (Coupon coupon : entity.getData()) {
                    if (coupon.isIs_checked()) {
                        couponsID = coupon.getId() + "";
                        mCouponMoney = coupon.getCou_money() / 100;
//                        优惠券的节日活动
                        if (coupon.getType() == 2) {
                            check_act = coupon.getAct_label();
                        }
                    }
                }
                cashCouponsEd.setText(String.format("－￥%s", mCouponMoney));
                bottomPrice.setText(String.format("￥%s", df.format(mPrice * Integer.parseInt(skuNum) - mCouponMoney)));
                couponListpop = new CouponListPop(this, couponList, this::onViewClicked);
            }else {
                // With no coupons, the row's drawables are removed and no popup is built here.
                cashCouponsEd.setCompoundDrawables(null,null,null,null);
            }
            //        优惠券的节日活动
            if ((mPrice * Integer.parseInt(skuNum))>50) {
                if (in_activity == 1) {
                    couponListpop = new CouponListPop(this, couponList, this::onViewClicked);
                    couponListpop.onUseActivity(true);
                    bottomPrice.setText(String.format("￥%s", df.format(mPrice * Integer.parseInt(skuNum) - 50)));
                    cashCouponsEd.setText("活动期间立减50元");
                }
            }
        }
    }

    /**
     * Parses the leading yyyy-MM-dd part of str; with a ParsePosition, parse returns null instead
     * of throwing on failure, so days must be in that form.
     */
    public Date stringToDate(String str) {
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.parse(str, pos);
    }

    /**
     * Sorts in place by day, earliest first; the comparator returns 1 when the first day is later
     * and -1 otherwise, never 0.
     */
    private void sortData(ArrayList<TimeGenre> sortList) {
        Collections.sort(sortList, new Comparator<TimeGenre>() {
            @Override
            public int compare(TimeGenre dataBean1, TimeGenre dataBean2) {
                return stringToDate(dataBean1.getDay()).after(stringToDate(dataBean2.getDay())) ? 1 : -1;
            }
        });
    }

    @Override
    public void getPayResult(BaseEntity<PaySuccessRsp> entity) {
        // Checks getStatus, unlike the other callbacks, which check getMsg_type; on 200 it opens
        // the success screen with orderId and closes this one.
        if (entity.getStatus() == 200) {
            Intent PaySuccessIntent = new Intent(this, ServicePaySuccessActivity.class);
            PaySuccessIntent.putExtra("order_id", orderId);
            startActivity(PaySuccessIntent);
            finish();
        }
    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView() reads df, mPrice, skuNum and imgUrl set in initData, and the views bound just
        // below, so it must run after both.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so paySuccess receives PAY_SUCCESS events
        // only while this screen exists.
        EventBus.getDefault().register(this);
        initView();
    }

    @Subscriber(tag = "PAY_SUCCESS")
    public void paySuccess(int payMsg) {
        // 0 asks the presenter to confirm payment for orderId; -2 shows the cancelled message; any
        // other code shows the parameter error message.
        switch (payMsg) {
            case 0:
                mPresenter.getPayResult(mUser.getToken(), orderId);
                break;
            case -2:
                T.ShowMsg(getString(R.string.you_have_cancelled_payment));
                break;
            default:
                T.ShowMsg(getString(R.string.parameter_error));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills the item summary and sets up the recommendation list; the shown total starts without
     * any discount, e.g. 30.0 × 2 shows ￥60.00.
     */
    public void initView() {
        userAddressTv.setVisibility(View.GONE);
        GlideUtils.GlideLoad(this, imgUrl, 0, serviceImg);
        nameTv.setText(serviceName);
        numTv.setText(String.format("%s", skuStr));
        praiseTv.setText(String.format("￥%s", mPrice));
        praiseNumTv.setText(String.format("x%s", skuNum));
        bottomPrice.setText(String.format("￥%s", df.format(mPrice * Integer.parseInt(skuNum))));
        //推荐列表
        recommendRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        // The adapter keeps repairList, which recommendList later refills in place.
        mRepairAdapter = new ServiceRecommendAdapter(this, R.layout.service_recommend_item, repairList);
        //适配器
        recommendRecyclerView.setAdapter(mRepairAdapter);
        //点击推荐项
        mRepairAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isCleanIng) {
                Intent intent = new Intent(this,
                        ServiceProductDetailsActivity.class);
                // Opens the product detail for the tapped recommendation by its id.
                intent.putExtra("id", repairList.get(position).getId());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this,
                        FillOrderActivity.class);
                intent.putExtra("isService", true);
                startActivity(intent);
            }
        });
    }


}
