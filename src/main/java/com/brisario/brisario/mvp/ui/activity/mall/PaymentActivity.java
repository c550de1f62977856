/*
 * Shows an order confirmation screen from Intent extras, checks stock when it opens, and on the
 * button press asks the presenter to create an order. The presenter answers through PaymentIn: a
 * trial application closes the screen, payType "0" or "3" goes straight to SuccessfulPayActivity,
 * and any other type builds a WeChat PayReq from the returned order and keeps it in mPayment. The
 * payment result code comes back to paySuccess under the PAY_SUCCESS EventBus tag, where 0
 * triggers a server order check whose success opens the same success screen. initView reads the
 * fields set in initData, so initData has to run before it, and result code 220 from the success
 * screen closes this screen as well.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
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
import com.brisario.brisario.di.component.DaggerPaymentComponent;
import com.brisario.brisario.di.module.PaymentModule;
import com.brisario.brisario.mvp.contract.PaymentContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Payment;
import com.brisario.brisario.mvp.presenter.PaymentPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

//微信支付
public class PaymentActivity extends BaseXfbActivity<PaymentPresenter> implements PaymentContract.View {
    /**
     * Filled by ButterKnife.bind in onCreate, so none of these views may be touched before that
     * call.
     */
    @BindView(R.id.points)
    RoundedImageView points;
    @BindView(R.id.commodity_name)
    TextView commodityName;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.actually_paid)
    TextView actuallyPaid;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.details)
    RelativeLayout details;
    @BindView(R.id.address_icon)
    ImageView addressIcon;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.address)
    RelativeLayout address;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.weichat_pay_layout)
    RelativeLayout weichatPayLayout;
    @BindView(R.id.exchange_btn)
    Button exchangeBtn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;


    private String mId; //商品id
    /**
     * Set only in the WeChat branch of PaymentIn; paySuccess and checkOrder read its id and trade
     * number, so they depend on that branch having run.
     */
    private Payment mPayment;
    private String moneyText;
    /**
     * "0" and "3" skip WeChat, "1" and "2" are sent to the server as "1", and any other value,
     * including null, is sent as it is.
     */
    private String payType;
    private String userNameStr;
    private String userPhoneStr;
    private String Name;
    private String ImgUrl;
    private String addressStr;
    /**
     * EventBus tag that paySuccess subscribes to; the event carries an int payment result code.
     */
    public static final String PAY_SUCCESS = "PAY_SUCCESS";

    private String addressID;
    private String title;
    /**
     * msg_type of the inventory response. It stays 0 until that response arrives, so the button
     * works before the check finishes and only -1 blocks it.
     */
    private int checkInventoryState;
    /**
     * Used as both the request code and the result code when the user cancels the WeChat payment.
     */
    public static final int PAY_CANCEL = 422;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection here fills mPresenter through PaymentActivity_MembersInjector, with
        // PaymentModule holding this activity as the contract's view.
        DaggerPaymentComponent
                .builder()
                .appComponent(appComponent)
                .paymentModule(new PaymentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts the title back on the toolbar whenever the screen returns to the front.
        if (title != null) {
            toolbarTitle.setText(title);
        }
    }

    public void initView() {
        ImmersionBar.with(PaymentActivity.this).statusBarColor(R.color.colorPrimary).autoStatusBarDarkModeEnable(false, 0.2f).init();

        exchangeBtn.setOnClickListener(v -> {
            if (checkInventoryState == -1) {
                T.showShort(getString(R.string.Inventory_shortage_replenishment));
                return;
            }
            Log.e(TAG,"时间" + (System.currentTimeMillis() - intervalTime));
            // Drops clicks that come within 800 ms of the last accepted one; a dropped click does
            // not move intervalTime. For example, the first click compares against 0 and passes,
            // and a second click 300 ms later gives 300 < 800 and returns.
            if ((System.currentTimeMillis() - intervalTime) < 800) { //防止多次创建订单
                return;
            }
            if (intervalTime == 0){
                intervalTime = System.currentTimeMillis();
            }
            intervalTime = System.currentTimeMillis();
            // Both branches send "1" when payType is "1" or "2" and send payType itself otherwise.
            if ("0".equals(payType) || "3".equals(payType)) {
                if (payType.equals("1") || payType.equals("2")) {
                    mPresenter.PaymentIn(mUser.getToken(), mId, addressID, "1");
                } else {
                    mPresenter.PaymentIn(mUser.getToken(), mId, addressID, payType);
                }

            } else {
                if ("1".equals(payType) || "2".equals(payType)) {
                    mPresenter.PaymentIn(mUser.getToken(), mId, addressID, "1");
                } else {
                    mPresenter.PaymentIn(mUser.getToken(), mId, addressID, payType);
                }
            }
        });

        // The answer arrives asynchronously in checkInventory.
        mPresenter.checkInventory(mId);
        commodityName.setText(Name);
        money.setText(moneyText);
        // The user name view shows the phone number extra.
        userName.setText(userPhoneStr);
        Log.e(TAG, "userNameStr " + userNameStr + " userPhoneStr " + userPhoneStr);
        addressText.setText(addressStr);
        GlideUtils.GlideLoad(this, ImgUrl, 0, points);

        // Any payType other than "0", null included, shows the WeChat section and the pay labels.
        if (!"0".equals(payType)) {
            weichatPayLayout.setVisibility(View.VISIBLE);
            exchangeBtn.setText(R.string.pay_immediately);
            actuallyPaid.setText(R.string.actually_paid);
        }
        // A title switches the screen to application mode and overrides the block above, hiding
        // the pay section and the paid label.
        if (title != null) {
            toolbarTitle.setText(title);
            weichatPayLayout.setVisibility(View.GONE);
            exchangeBtn.setText("立即申请");
            actuallyPaid.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the launch extras into fields; a missing extra leaves its field null.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //获取商品ID
        mId = getIntent().getStringExtra("mId");
        //获取地址的ID
        addressID = getIntent().getStringExtra("address_id");
        payType = getIntent().getStringExtra("payType");
        Name = getIntent().getStringExtra("commodity_name");
        moneyText = getIntent().getStringExtra("money");
        addressStr = getIntent().getStringExtra("address");
        userPhoneStr = getIntent().getStringExtra("userPhone");
        ImgUrl = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_payment;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Time in milliseconds of the last accepted button click, starting at 0.
     */
    private long intervalTime = 0;

    @Override
    public void killMyself() {

        finish();
    }

    @Override
    public void PaymentIn(BaseEntity<Payment> entity) {
        // 200 means the order was created; anything else only shows the server message.
        if (entity.getMsg_type() == 200) {
            // A trial application sets result 304 and closes without any payment step.
            if ("提交试用申请".equals(title)) {
                T.showShort("您已成功提交试用申请，请耐心等待");
                setResult(304);
                finish();
                return;
            }
            if ("0".equals(payType) || "3".equals(payType)) {
                Intent intent = new Intent(this, SuccessfulPayActivity.class);
                intent.putExtra("money", moneyText);
                intent.putExtra("payType", payType);
                intent.putExtra("address", addressStr);
                // The order id comes from the response data, since no WeChat order is stored on
                // this path.
                intent.putExtra("id", entity.getData().getId() + "");
                startActivityForResult(intent, 220);
            } else {
                mPayment = entity.getData();
                if (mPayment != null) {
                    //微信支付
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
            }
        } else {
            // Adding "" turns a null message into the text "null" rather than passing null.
            T.showShort(entity.getMsg() + "");
        }
    }

    @Override
    public void checkInventory(BaseEntity entity) {
        // Stored so the click handler can refuse to order when stock is out.
        checkInventoryState = entity.getMsg_type();
        if (checkInventoryState == -1) { //-1：没有库存
            exchangeBtn.setText(R.string.Inventory_shortage);
        }
    }

    @Override
    public void checkOrder(BaseEntity entity) {
        // On success it opens the result screen, taking the id from mPayment and the address and
        // amount from the displayed views.
        if (entity.getMsg_type() == 200) {
            Intent intent = new Intent(PaymentActivity.this, SuccessfulPayActivity.class);
            intent.putExtra("id", mPayment.getId() + "");
            intent.putExtra("address", addressText.getText().toString());
            intent.putExtra("money", money.getText().toString());
            startActivityForResult(intent, 220);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks only the result code: when the success screen returns 220, this screen passes 220
        // back to its caller and closes.
        if (resultCode == 220) {
            setResult(220);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses the views and the click listener.
        ButterKnife.bind(this);
        initView();
        // Registering makes paySuccess receive PAY_SUCCESS events.
        EventBus.getDefault().register(this);
    }

    @Subscriber(tag = PAY_SUCCESS)
    public void paySuccess(int error_code) {
        // 0 asks the server to confirm the order by its trade number, -2 means the user cancelled,
        // so it opens the order details with status 0, returns PAY_CANCEL and closes, and any
        // other code only shows a parameter error.
        if (error_code == 0) {
            //订单查询简易接口
            mPresenter.checkOrder(mUser.getToken(), mPayment.getTrade_no());
        } else if (error_code == -2) {
            Intent intent = new Intent(this, OrderDetailsActivity.class);
            intent.putExtra("id", mPayment.getId() + "");
            intent.putExtra("status", 0);
            intent.putExtra("Payment", mPayment);
            startActivityForResult(intent, PAY_CANCEL);
            setResult(PAY_CANCEL);
            T.showShort(getString(R.string.you_have_cancelled_payment));
            finish();
        } else {
            T.showShort(getString(R.string.parameter_error));
        }
    }
}
