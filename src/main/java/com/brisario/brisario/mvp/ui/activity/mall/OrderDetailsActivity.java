/*
 * Shows one mall order's details and lets the buyer cancel it or pay for it through the WeChat
 * open SDK. onCreate binds the views, asks the presenter for the order by the id from the launch
 * intent, subscribes to the event bus, and sets the layout from the intent's status. The presenter
 * answers through getOrderDetails, PaymentIn, checkOrder and cancelOrder. mOrder stays null until
 * the details arrive, so cancelling and the first payment request do nothing before then. A
 * payment either comes with the intent or is fetched on the first tap, and a "PAY_SUCCESS" event
 * with code 0 starts a server check that opens the success screen.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.brisario.brisario.di.component.DaggerOrderDetailsComponent;
import com.brisario.brisario.di.module.OrderDetailsModule;
import com.brisario.brisario.mvp.contract.OrderDetailsContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Order;
import com.brisario.brisario.mvp.model.entity.Payment;
import com.brisario.brisario.mvp.presenter.OrderDetailsPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.widget.MyProgressDialog;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderDetailsActivity extends BaseXfbActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {

    @BindView(R.id.express_icon)
    ImageView expressIcon;
    @BindView(R.id.express_layout)
    RelativeLayout expressLayout;
    @BindView(R.id.location_icon)
    ImageView locationIcon;
    @BindView(R.id.address_layout)
    LinearLayout addressLayout;
    @BindView(R.id.points)
    RoundedImageView points;
    @BindView(R.id.commodity_name)
    TextView commodityName;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.commodity_msg)
    RelativeLayout commodityMsg;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.add_time)
    TextView addTime;
    @BindView(R.id.express_time)
    TextView expressTime;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.logistics)
    TextView logistics;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.express_text)
    TextView expressText;
    @BindView(R.id.order_statue)
    TextView orderStatue;
    @BindView(R.id.money_icon)
    ImageView moneyIcon;
    @BindView(R.id.statue_layout)
    RelativeLayout statueLayout;
    @BindView(R.id.pay_layout)
    RelativeLayout payLayout;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.pay_text)
    TextView payText;
    @BindView(R.id.wechat_num)
    TextView wechatNum;
    @BindView(R.id.money_des)
    TextView moneyDes;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    /**
     * One day in milliseconds, 86,400,000, which fits in an int. It is added to the trade time to
     * get the payment deadline used by the countdown.
     */
    public static final int TWENTY_FOUR_TIME = 24 * 60 * 60 * 1000;
    /**
     * Created only in the status-0 branch of initView, the only branch that makes the pay bar
     * visible; for other statuses it stays null, which is why hideLoading checks it.
     */
    private MyProgressDialog dialog;
    /**
     * Order id from the "id" extra, sent with the details request and passed on to the logistics
     * screen.
     */
    private String mID;
    /**
     * Starts from the "status" extra, or 1 when absent, and picks the layout in initView.
     * getOrderDetails later overwrites it with the server's value, which then only decides whether
     * the countdown is drawn.
     */
    private int orderStatus;
    /**
     * Null until a details response with msg_type 200; the cancel and pay handlers check it before
     * using its id.
     */
    private Order mOrder;
    /**
     * Either the "Payment" Parcelable extra or the result stored by PaymentIn; once set, pay taps
     * skip the server and send the held request again.
     */
    private Payment mPayment;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter through the component; onCreate calls the presenter, so injection
        // must be done by then.
        DaggerOrderDetailsComponent.builder()
                .appComponent(appComponent)
                .orderDetailsModule(new OrderDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.order_details_activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mID = getIntent().getStringExtra("id");
        orderStatus = getIntent().getIntExtra("status", 1);
        mPayment = getIntent().getParcelableExtra("Payment");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The details request is sent before initView runs; its answer arrives in getOrderDetails,
        // which fills the views and mOrder.
        mPresenter.getOrderDetails(mUser.getToken(), mID);

        // 注册到事件主线
        EventBus.getDefault().register(this);
        // The layout comes from the intent status; the server status returned later does not
        // re-run this method.
        initView();
    }

    /**
     * Maps status to layout: 2 shows the express row and hides the status row, 1 shows "ready to
     * ship" without the money icon, 0 shows the status row and pay bar and creates the loading
     * dialog, and any other value shows "order cancelled" with the pay bar hidden. It then wires
     * the cancel, pay and logistics clicks.
     */
    public void initView() {
        if (orderStatus == 2) {
            statueLayout.setVisibility(View.GONE);
            expressLayout.setVisibility(View.VISIBLE);
        } else if (orderStatus == 1) {
            expressLayout.setVisibility(View.GONE);
            moneyIcon.setVisibility(View.GONE);
            statueLayout.setVisibility(View.VISIBLE);
            orderStatue.setText(R.string.ready_to_ship);
        } else if (orderStatus == 0) {
            expressLayout.setVisibility(View.GONE);
            statueLayout.setVisibility(View.VISIBLE);
            dialog = new MyProgressDialog(this, getString(R.string.list_footer_loading));
            payLayout.setVisibility(View.VISIBLE);
        } else {
            expressLayout.setVisibility(View.GONE);
            statueLayout.setVisibility(View.VISIBLE);
            payLayout.setVisibility(View.GONE);
            orderStatue.setText(R.string.order_cancelled);
            moneyIcon.setVisibility(View.GONE);
        }
        // Ignored until the details have loaded; success is handled in cancelOrder.
        cancel.setOnClickListener(view -> {
            if (mOrder != null) {
                mPresenter.cancel(mUser.getToken(), mOrder.getId());
            }
        });
        payText.setOnClickListener(view -> {
            // No payment held yet: ask the server for one with the order id and payment method as
            // strings, and disable the button until PaymentIn makes it clickable again, so
            // repeated taps do not send repeated requests.
            if (mPayment == null) {
                if (mOrder == null) {
                    return;
                }
                payText.setClickable(false);
                mPresenter.PaymentIn(mUser.getToken(), mOrder.getId() + "", mOrder.getPayment_method() + "");
                dialog.show();
            } else {
                // A payment is already held, so the request is built from its stored order fields
                // and sent with no further server call; PaymentIn copies the same fields.
                IWXAPI api = WXAPIFactory.createWXAPI(this, null);
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = mPayment.getWechat_order().getPartnerid();
                request.prepayId = mPayment.getWechat_order().getPrepayid();
                request.packageValue = mPayment.getWechat_order().getPackageX();
                request.nonceStr = mPayment.getWechat_order().getNoncestr();
                request.timeStamp = mPayment.getWechat_order().getTimestamp();
                request.sign = mPayment.getWechat_order().getSign();
                api.sendReq(request);
            }
        });
        // Opens the logistics screen for the same order id. Only the status-2 layout shows this
        // row; every other branch hides it.
        expressLayout.setOnClickListener(view -> {
            Intent intent = new Intent(OrderDetailsActivity.this, LogisticsInfoActivity.class);
            intent.putExtra("id", mID);
            startActivity(intent);
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void getOrderDetails(BaseEntity<Order> data) {
        // The root becomes visible on any response. The views are filled only when msg_type is 200
        // and at least one trade snapshot exists. Only the first snapshot and its first goods
        // entry are shown, so that goods list must not be empty.
        rootLayout.setVisibility(View.VISIBLE);
        if (data.getMsg_type() == 200) {
            mOrder = data.getData();
            orderStatus = data.getData().getOrder_status();
            if (data.getData().getTrade_snapshot().size() > 0) {
                GlideUtils.GlideLoad(this, data.getData().getTrade_snapshot().get(0).getGoods_info().get(0).getThumb(), 0, points);
                commodityName.setText(data.getData().getTrade_snapshot().get(0).getGoods_info().get(0).getName());
                String string = null;
                // The price text depends on the payment method: 0 shows points only and hides the
                // description, 2 shows points and price, and 1 shows price only. Any other value
                // leaves string null.
                if (data.getData().getPayment_method() == 0) {
                    string = String.format(getString(R.string.points), data.getData().getTrade_snapshot().get(0).getGoods_info().get(0).getIntegral());
                    moneyDes.setVisibility(View.INVISIBLE);
                    moneyDes.setText("");
                } else if (data.getData().getPayment_method() == 2) {
                    moneyDes.setVisibility(View.VISIBLE);
                    string = String.format(getString(R.string.points_money), data.getData().getTrade_snapshot().get(0).getGoods_info().get(0).getIntegral(),
                            data.getData().getTrade_snapshot().get(0).getGoods_info().get(0).getPrice());
                } else if (data.getData().getPayment_method() == 1) {
                    string = String.format(getString(R.string.money), data.getData().getTrade_snapshot().get(0).getGoods_info().get(0).getPrice());
                    moneyDes.setVisibility(View.VISIBLE);
                }
                money.setText(string);
                // Name and mobile separated by three spaces, then on the next line the province,
                // city, district, street and address joined with no separator.
                addressText.setText(String.format("%s   %s\n%s",
                        data.getData().getTrade_snapshot().get(0).getAddress_info().getReceive_username(),
                        data.getData().getTrade_snapshot().get(0).getAddress_info().getReceive_mobile(),
                        data.getData().getTrade_snapshot().get(0).getAddress_info().getProvince()
                                + data.getData().getTrade_snapshot().get(0).getAddress_info().getCity()
                                + data.getData().getTrade_snapshot().get(0).getAddress_info().getDistrict()
                                + data.getData().getTrade_snapshot().get(0).getAddress_info().getStreet()
                                + data.getData().getTrade_snapshot().get(0).getAddress_info().getAddress()));
                orderNum.setText(String.format(getResources().getString(R.string.trade_on), data.getData().getTrade_snapshot().get(0).getTrade_no()));
                // Each optional row is shown only when its value is present. Nothing here hides a
                // row that is empty, so such rows keep their layout's starting visibility.
                if (!TextUtils.isEmpty(data.getData().getWx_trade_no())) {
                    wechatNum.setText(String.format(getResources().getString(R.string.wechat_num), data.getData().getWx_trade_no()));
                    wechatNum.setVisibility(View.VISIBLE);
                }
                if (data.getData().getExpress().size() > 0) {
                    logistics.setText(String.format(getResources().getString(R.string.logistics_format),
                            data.getData().getExpress().get(0).getExpress_number()));
                    logistics.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(data.getData().getShipments_time())) {
                    expressTime.setText(String.format(getResources().getString(R.string.shipments_time),
                            data.getData().getShipments_time()));
                    expressTime.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(data.getData().getPay_time())) {
                    payTime.setText(String.format(getResources().getString(R.string.pay_time), data.getData().getPay_time()));
                    payTime.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(data.getData().getTrade_time())) {
                    addTime.setText(String.format(getResources().getString(R.string.trade_time),
                            data.getData().getTrade_time()));
                    addTime.setVisibility(View.VISIBLE);
                }
                // Express text: the first record's context and time when there are two or more
                // records, otherwise the "shipped" string, including when the record list is null
                // or holds one entry.
                if (data.getData().getExpress().size() > 0 && data.getData().getShipments_time() != null) {
                    if (data.getData().getExpress().get(0).getExpress_record() != null && data.getData().getExpress().get(0).getExpress_record().size() > 1) {

                        expressText.setText(String.format("%s\n%s", data.getData().getExpress().get(0).getExpress_record().get(0).getContext(),
                                data.getData().getExpress().get(0).getExpress_record().get(0).getTime()));
                    } else {
                        expressText.setText(R.string.shipped);
                    }
                }
                // Countdown for status 0: the trade time plus one day, minus now. Example: a trade
                // placed 10 hours ago gives 86,400,000 − 36,000,000 = 50,400,000 ms, or 14 hours,
                // which getDatePoor formats. Characters from index 6 to the end are drawn at 80%
                // size, so the formatted text must be at least six characters long.
                if (orderStatus == 0) {
                    long time = TimeUtils.dateToStamp(mOrder.getTrade_time()) + TWENTY_FOUR_TIME - TimeUtils.getNowData();
                    String strOrderTime = String.format(getResources().getString(R.string.order_time),
                            TimeUtils.getDatePoor(time));
                    SpannableString strSpannableSize = new SpannableString(strOrderTime);
                    strSpannableSize.setSpan(new RelativeSizeSpan(0.8f),
                            6, strOrderTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    orderStatue.setText(strSpannableSize);
                }
            }
        }
    }

    @Subscriber(tag = "PAY_SUCCESS")
    public void paySuccess(int object) {
        if (object == 0) {
            //支付成功
            mPresenter.checkOrder(mUser.getToken(), mOrder.getTrade_no());

        } else if (object == -2) {
            //取消支付

            T.ShowMsg(getString(R.string.you_have_cancelled_payment));
        } else {
            T.showShort(getString(R.string.parameter_error));
        }
    }

    @Override
    public void PaymentIn(BaseEntity<Payment> data) {
        if (data.getMsg_type() == 200) {
            mPayment = data.getData();
            if (mPayment != null) {
                dialog.dismiss();
                IWXAPI api = WXAPIFactory.createWXAPI(this, null);
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = mPayment.getWechat_order().getPartnerid();
                request.prepayId = mPayment.getWechat_order().getPrepayid();
                request.packageValue = mPayment.getWechat_order().getPackageX();
                request.nonceStr = mPayment.getWechat_order().getNoncestr();
                request.timeStamp = mPayment.getWechat_order().getTimestamp();
                request.sign = mPayment.getWechat_order().getSign();
                api.sendReq(request);
                payText.setClickable(true);
            } else {
                dialog.dismiss();
                payText.setClickable(true);
            }
        } else {
            payText.setClickable(true);
            dialog.dismiss();
            T.showShort(data.getMsg() + "");
        }
    }

    @Override
    public void checkOrder(BaseEntity data) {
        // Only a confirmed order opens the success screen. The id, address and price passed on are
        // the texts this screen shows, and this activity then finishes.
        if (data.getMsg_type() == 200) {
            Intent intent = new Intent(this, SuccessfulPayActivity.class);
            intent.putExtra("id", mOrder.getId() + "");
            intent.putExtra("address", addressText.getText().toString());
            intent.putExtra("money", money.getText().toString());
            startActivityForResult(intent, 220);
            finish();
        }
    }

    @Override
    public void cancelOrder(BaseEntity data) {
        // Applies the same cancelled look as the last branch of initView, without re-running it or
        // touching the express row.
        if (data.getMsg_type() == 200) {
            orderStatue.setText(R.string.order_cancelled);
            moneyIcon.setVisibility(View.GONE);
            payLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        // Rejects null before showing the text as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects null before starting the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
