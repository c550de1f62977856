/*
 * Shows the VIP purchase screen: it loads two paid packages from the presenter, lets the user pick
 * one or switch to an activation-code tab, and then starts either a payment or a code exchange.
 * Package data arrives in purchaseVipList and is kept in moneyList, with chooseVip indexing the
 * selected entry. A paid order runs payVipOrder, then orderPayResponse sends a WeChat PayReq and
 * stores tradeNo, then a PAY_SUCCESS bus event triggers checkOrder. Both paying and exchanging end
 * in checkUser, which rewrites the stored user and refreshes the header, and the cached UserLite
 * in mUser supplies the token for every presenter call.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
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
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.app.utils.VipStatusTextUtils;
import com.brisario.brisario.di.component.DaggerPurchaseVipComponent;
import com.brisario.brisario.di.module.PurchaseVipModule;
import com.brisario.brisario.mvp.contract.PurchaseVipContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.OrderPay;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.PurchaseVipEntity;
import com.brisario.brisario.mvp.model.entity.UserInfo;
import com.brisario.brisario.mvp.model.entity.VipOrder;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.PurchaseVipPresenter;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.widget.SupperTextView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 购买VIP页面
 */

public class PurchaseVipActivity extends BaseActivity<PurchaseVipPresenter> implements PurchaseVipContract.View, View.OnClickListener {

    @BindView(R.id.pay_vip)
    TextView payVip;
    @BindView(R.id.guarantee_num)
    TextView guaranteeNum;
    @BindView(R.id.badge)
    ImageView badge;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.income_num)
    TextView incomeNum;
    @BindView(R.id.input_num)
    TextView inputNum;
    @BindView(R.id.user_msg_layout)
    RelativeLayout userMsgLayout;
    @BindView(R.id.vip_type)
    TextView vipType;
    @BindView(R.id.three_m)
    TextView threeM;
    @BindView(R.id.six_power_7)
    TextView sixPower7;
    @BindView(R.id.six_power_8)
    TextView sixPower8;
    @BindView(R.id.six_power_9)
    TextView sixPower9;
    @BindView(R.id.one_year)
    TextView oneYear;
    @BindView(R.id.one_m)
    TextView oneM;
    @BindView(R.id.out_time)
    TextView outTime;
    @BindView(R.id.text_tip)
    TextView textTip;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.vip_month_bg)
    CheckBox vipMonthBg;
    @BindView(R.id.vip_year_bg)
    CheckBox vipYearBg;
    @BindView(R.id.user_head)
    RoundedImageView userHead;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.vip_privacy)
    TextView vipPrivacy;
    @BindView(R.id.top_bar_layout)
    AutoRelativeLayout topBarLayout;
    @BindView(R.id.vip_set)
    TextView vipSet;
    @BindView(R.id.cash_layout)
    LinearLayout cashLayout;
    @BindView(R.id.exchange_num)
    EditText exchangeNum;
    @BindView(R.id.exchange_btn)
    TextView exchangeBtn;
    @BindView(R.id.exchange_layout)
    CardView exchangeLayout;
    @BindView(R.id.vip_tip)
    TextView vipTip;
    @BindView(R.id.payment_help)
    TextView paymentHelp;
    @BindView(R.id.root_layout_two)
    RelativeLayout rootLayoutTwo;
    /**
     * Struck through in initView(); index 0 shows the first package's original price and index 2
     * the second's, while index 1 is never filled here.
     */
    @BindViews({R.id.original_price_1, R.id.original_price_2, R.id.original_price_3})
    List<SupperTextView> originalTextList;
    @BindViews({R.id.money_1, R.id.money_2, R.id.money_3})
    List<SupperTextView> moneyTextList;
    /**
     * Package cards in the order month, middle, year; setChoosePackage compares their ids to
     * decide which card gets the highlighted border.
     */
    @BindViews({R.id.pay_m, R.id.pay_t, R.id.pay_y})
    List<CardView> cardViewList;
    /**
     * Holds vipMonthBg itself plus its companion views, so vipMonthType() can check the whole
     * group to match vipMonthBg; vipYeasList does the same for the year package.
     */
    @BindViews({R.id.vip_month_bg, R.id.vip_month_text, R.id.six_text, R.id.vip_month_icon})
    List<CheckBox> vipMonthList;
    @BindViews({R.id.vip_year_bg, R.id.vip_year_text, R.id.nine_text, R.id.vip_year_icon})
    List<CheckBox> vipYeasList;
    @BindView(R.id.money_icon_1)
    TextView moneyIcon1;
    @BindView(R.id.money_icon_2)
    TextView moneyIcon2;
    @BindView(R.id.money_icon_3)
    TextView moneyIcon3;

    /**
     * First UserLite row from LitePal, reloaded by updateUserView(); null when no user is stored.
     */
    private UserLite mUser;

    /**
     * Package entries from the server; index 0 feeds the month card and index 1 the year card.
     */
    private List<PurchaseVipEntity.moneyList> moneyList;
    /**
     * Index into moneyList for the order: 0 after choosing pay_m, 1 after pay_y; choosing pay_t
     * leaves it unchanged.
     */
    private int chooseVip = 0;
    /**
     * Trade number of the last payment order, kept so paySuccess can ask the presenter to verify
     * that order.
     */
    private String tradeNo;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection fills mPresenter, which initView() calls right away, so the component has to
        // be built with this view before that.
        DaggerPurchaseVipComponent
                .builder()
                .appComponent(appComponent)
                .purchaseVipModule(new PurchaseVipModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_purchase_vip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field; initView() touches these views, so binding must come first.
        ButterKnife.bind(this);
        // Lets paySuccess receive the PAY_SUCCESS event; onDestroy unregisters to balance this.
        EventBus.getDefault().register(this);
        initView();
    }


    public void initView() {
        rootLayout.setBackgroundColor(Color.parseColor("#F6F6F6"));
        rootLayoutTwo.setBackgroundColor(Color.parseColor("#F6F6F6"));
        // Highlights the first card before any prices arrive; purchaseVipList selects the month
        // package again once the list is loaded.
        setChoosePackage(cardViewList.get(0).getId());
        vipPrivacy.setOnClickListener(view -> {
            Intent intent = new Intent(PurchaseVipActivity.this, ArticleDetailActivity.class);
            intent.putExtra("isshow", 1);
            intent.putExtra("title", getString(R.string.vip_privacy_policy));
            intent.putExtra("url", "https://vip.example/about/vipservice");
            intent.putExtra("isAD", false);
            startActivity(intent);
        });
        vipMonthBg.setBackground(getResources().getDrawable(R.drawable.vip_month_p_bg));
        vipYearBg.setBackground(getResources().getDrawable(R.drawable.vip_year_p_bg));
        updateUserView();
        ImmersionBar.with(this).reset().fitsSystemWindows(true).statusBarColor(R.color.vip_top_bar_color).autoStatusBarDarkModeEnable(false, 0.2f).init();
        payVip.setOnClickListener(this);
        // Requests the package list; the answer comes back through purchaseVipList.
        mPresenter.purchaseVipList(null);
        topBarLayout.setBackgroundColor(getResources().getColor(R.color.vip_top_bar_color));

        for (TextView str : originalTextList) {
            str.setPaintFlags(str.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        for (CardView cardView : cardViewList) {
            cardView.setOnClickListener(this);
        }
        vipSet.setOnClickListener(this);
        exchangeBtn.setOnClickListener(this);
        userName.setOnClickListener(this);
        userHead.setOnClickListener(this);
        // Clicking either package box goes through setChoosePackage, so chooseVip and the card
        // borders stay in step with the boxes.
        vipYearBg.setOnClickListener(view -> {
            setChoosePackage(R.id.pay_y);
        });
        vipMonthBg.setOnClickListener(view -> {
            setChoosePackage(R.id.pay_m);
        });
        // Any checked change re-syncs both checkbox groups and the year-only extras.
        vipYearBg.setOnCheckedChangeListener((buttonView, isChecked) -> vipYearType());
        vipMonthBg.setOnCheckedChangeListener((buttonView, isChecked) -> vipMonthType());
    }

    /**
     * Copies vipMonthBg's state to the month group and its opposite to the year group, then hides
     * the year-only lines and clears the tip. Setting a box to the state it already has does not
     * fire its listener again, which stops the two handlers from calling each other forever.
     */
    public void vipMonthType() {
        for (CheckBox str : vipYeasList) {
            str.setChecked(!vipMonthBg.isChecked());
        }
        for (CheckBox str : vipMonthList) {
            str.setChecked(vipMonthBg.isChecked());
        }
        sixPower8.setVisibility(View.GONE);
        sixPower7.setVisibility(View.GONE);
        sixPower9.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        textTip.setText("");
    }

    /**
     * Mirror of vipMonthType() driven by vipYearBg; it also shows the year tip text and the
     * year-only lines.
     */
    public void vipYearType() {
        for (CheckBox str : vipYeasList) {
            str.setChecked(vipYearBg.isChecked());
        }
        for (CheckBox str : vipMonthList) {
            str.setChecked(!vipYearBg.isChecked());
        }
        textTip.setText(getResources().getString(R.string.vip_year_tip_text));
        sixPower7.setVisibility(View.VISIBLE);
        sixPower8.setVisibility(View.VISIBLE);
        sixPower9.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads the stored user and fills the header, then asks the presenter for fresh product
     * counts, which setProductStatistic writes over the cached ones.
     */
    public void updateUserView() {
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            mPresenter.getStatistic(mUser.getToken());
            incomeNum.setText(mUser.getIntegral() + "分");
            inputNum.setText(mUser.getProductCount() + "个");
            guaranteeNum.setText(mUser.getProductStatus_1_Count() + "个");
            // Falls back to Utils.getStarMobile on the phone number when the user has no name.
            userName.setText(TextUtils.isEmpty(mUser.getName()) ? Utils.getStarMobile(mUser.getPhone()) : mUser.getName());
            GlideUtils.GlideLoad(this, mUser.getAvatar(), R.mipmap.user_d_head, userHead);
            badge.setVisibility(mUser.getIs_ommittee_member() == 1 ? View.VISIBLE : View.GONE);
            // A vip flag of 1 means an active membership; vip_type 1 is handled as the permanent
            // tier, which gets no end date and cannot buy again in onClick.
            if (1 == mUser.getVip()) {
                outTime.setText(mUser.getVip_type() == 1 ? "示例服务管家永久会员" : "有效期至：" + TimeUtils.getTimeYYMMDD(mUser.getVip_end_at()));
                if (mUser.getVip_type() == 1) {
                    vipType.setText("SVIP 会员");
                } else {
                    vipType.setText(VipStatusTextUtils.VipTypeStr(mUser.getVip_month()));
                    vipType.setText("VIP 会员");
                }
                vipType.setVisibility(View.VISIBLE);
                // Keeps the activation label while the exchange tab is showing; otherwise the
                // button offers renewal.
                if (!"立即激活".equals(payVip.getText().toString())) {
                    payVip.setText("立即续费");
                }
            } else {
                outTime.setText("当前未开通VIP");
            }
        } else {
            vipType.setVisibility(View.GONE);
            outTime.setText("开通即享VIP权益");
        }
    }

    /**
     * One handler for the pay button, the package cards, the two tab labels and the user header.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Switches to the activation-code tab; pay_vip later checks exchangeLayout's
            // visibility to choose the exchange path.
            case R.id.exchange_btn:
                vipTip.setText("激活前请阅读");
                vipSet.setTextColor(Color.parseColor("#ff666666"));
                exchangeBtn.setTextColor(Color.parseColor("#ff333333"));
                vipSet.setTypeface(Typeface.DEFAULT);
                exchangeBtn.setTypeface(Typeface.DEFAULT_BOLD);
                exchangeLayout.setVisibility(View.VISIBLE);
                cashLayout.setVisibility(View.GONE);
                payVip.setText("立即激活");
                break;
            case R.id.pay_m:
            case R.id.pay_t:
            case R.id.pay_y:
                setChoosePackage(v.getId());
                break;
            case R.id.pay_vip:
                // Stops here when UserCheck.LoginCheck returns true; mUser is read below, so this
                // check has to come first.
                if (UserCheck.LoginCheck(this)) {
                    return;
                }

                if (mUser.getVip_type() == 1) {
                    T.showShort("您已是永久VIP 无需再购买");
                    return;
                }

                // The visible tab decides the action: code exchange or a paid order.
                if (exchangeLayout.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(exchangeNum.getText())) {
                        T.showShort("请输入激活密码");
                        return;
                    }
                    // Codes shorter than 10 characters are rejected before any request is sent.
                    if (exchangeNum.getText().length() < 10) {
                        T.showShort("请确认激活密码长度无误");
                        return;
                    }
                    mPresenter.exchangeVip(mUser.getToken(), exchangeNum.getText().toString());
                } else {
                    // The fee is sent both as a plain string and inside the JSON order; with
                    // chooseVip 1, for example, both come from the second list entry.
                    String toatl_fee = "" + moneyList.get(chooseVip).getMoney();
                    VipOrder vipOrder = new VipOrder();
                    vipOrder.setVip_month(moneyList.get(chooseVip).getMonth());
                    vipOrder.setVip_total_fee(moneyList.get(chooseVip).getMoney());
                    Gson gson = new Gson();
                    String mData = gson.toJson(vipOrder);
                    mPresenter.payVipOrder(mUser.getToken(), toatl_fee, mData);
                }
                break;
            // Switches back to the paid tab and restores the open or renew label from the stored
            // user's vip flag.
            case R.id.vip_set:
                vipTip.setText("开通前请阅读");
                vipSet.setTypeface(Typeface.DEFAULT_BOLD);
                exchangeBtn.setTypeface(Typeface.DEFAULT);
                vipSet.setTextColor(Color.parseColor("#ff333333"));
                exchangeBtn.setTextColor(Color.parseColor("#ff666666"));
                exchangeLayout.setVisibility(View.GONE);
                cashLayout.setVisibility(View.VISIBLE);
                if (mUser == null || mUser.getVip() != 1) {
                    payVip.setText("立即开通");
                } else {
                    payVip.setText("立即续费");
                }
                break;
            case R.id.user_name:
            case R.id.user_head:
                // The user name and avatar only run the login check; its result is not used here.
                UserCheck.LoginCheck(this);
                break;
        }
    }

    /**
     * Reloads the stored user whatever the request or result code, so changes made in another
     * screen show up on return.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        updateUserView();
    }

    /**
     * Selects a package card: pay_m and pay_y also set the boxes and chooseVip, and any other id
     * (pay_t) only moves the highlight. Checking the boxes may already fire the sync handlers; the
     * direct vipMonthType() or vipYearType() call makes sure the groups are synced even when no
     * state changed.
     */
    private void setChoosePackage(int id) {
        if (id == R.id.pay_m) {
            vipYearBg.setChecked(false);
            vipMonthBg.setChecked(true);
            chooseVip = 0;
            vipMonthType();
        } else if (id == R.id.pay_y) {
            vipYearBg.setChecked(true);
            vipMonthBg.setChecked(false);
            chooseVip = 1;
            vipYearType();
        }
        // Each card gets a new background: the chosen one a rounded border stroke, the others a
        // plain white fill with elevation 5 and radius 10.
        for (CardView view : cardViewList) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            if (view.getId() == id) {
                gradientDrawable.setCornerRadius(10);
                gradientDrawable.setStroke(3, Color.parseColor("#E9D6B9"));
                gradientDrawable.setColor(Color.parseColor("#ffffff"));
            } else {
                gradientDrawable.setColor(Color.parseColor("#ffffff"));
                view.setCardElevation(5);
                view.setRadius(10);
            }
            view.setBackground(gradientDrawable);
        }
    }

    @Override
    public void purchaseVipList(BaseEntity<PurchaseVipEntity> data) {
        // Only msg_type 200 counts as success; any other value just shows the server message.
        if (data.getMsg_type() == 200) {
            moneyList = data.getData().getList();
            // Reselects the month package so chooseVip is 0 and matches the first entry of the new
            // list.
            setChoosePackage(R.id.pay_m);
            oneM.setText(String.format(getString(R.string.d_month), data.getData().getList().get(0).getMonth()));
            // A second package of 12 months is labelled as one year; any other count uses the
            // month format, e.g. 6 gives the d_month text for 6.
            oneYear.setText(data.getData().getList().get(1).getMonth() == 12 ? "1年" : String.format(getString(R.string.d_month), data.getData().getList().get(1).getMonth()));
            // Amounts arrive as integers and are divided by 100, e.g. 39800 becomes 398.0 before
            // formatting.
            float year_data = (float) data.getData().getList().get(1).getAboriginal_money() / 100f;
            originalTextList.get(2).setText(String.format(getString(R.string.money_year), String.format(getString(R.string.float_0), year_data)));

            year_data = (float) data.getData().getList().get(0).getAboriginal_money() / 100f;
            originalTextList.get(0).setText(String.format(getString(R.string.money_d), String.format(getString(R.string.float_0), year_data)));

            float money_0 = (float) data.getData().getList().get(0).getMoney() / 100f;
            float money_1 = (float) data.getData().getList().get(1).getMoney() / 100f;
            SpannableStringBuilder stringSpan;
            // Amounts above 1 use the float_0_money format and the rest float_2_money, e.g. 2990
            // gives 29.9 and takes the first, while 50 gives 0.5 and takes the second.
            if (money_1 > 1) {
                stringSpan = new SpannableStringBuilder(String.format(getString(R.string.float_0_money), money_1));
            } else {
                stringSpan = new SpannableStringBuilder(String.format(getString(R.string.float_2_money), money_1));
            }
            // Sets the first character of the price text to an absolute size of 45 pixels.
            stringSpan.setSpan(new AbsoluteSizeSpan(45), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            moneyTextList.get(2).setText(stringSpan);

            if (money_0 > 1) {
                stringSpan = new SpannableStringBuilder(String.format(getString(R.string.float_0_money), money_0));
            } else {
                stringSpan = new SpannableStringBuilder(String.format(getString(R.string.float_2_money), money_0));
            }
            stringSpan.setSpan(new AbsoluteSizeSpan(45), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            moneyTextList.get(0).setText(stringSpan);

        } else {
            T.showShort(data.getMsg());
        }
    }

    /**
     * Turns the server's prepay parameters into a WeChat PayReq; the payment result comes back
     * later as a PAY_SUCCESS event.
     */
    public void orderPayResponse(BaseEntity<OrderPay> data) {
        if (data.getMsg_type() == 200) {
            // When pay_params is null nothing is sent and no message is shown.
            if (data.getData().getPay_params() != null) {
                // Stored before sending so paySuccess can check this exact order.
                tradeNo = data.getData().getOut_trade_no();
                IWXAPI api = WXAPIFactory.createWXAPI(PurchaseVipActivity.this, null);
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                req.partnerId = data.getData().getPay_params().getPartnerid();
                req.prepayId = data.getData().getPay_params().getPrepayid();
                req.packageValue = data.getData().getPay_params().getPackageX();
                req.nonceStr = data.getData().getPay_params().getNoncestr();
                req.timeStamp = data.getData().getPay_params().getTimestamp();
                req.sign = data.getData().getPay_params().getSign();
                api.sendReq(req);
            }
        } else {
            T.showShort(data.getMsg());
        }
    }

    @Override
    public void checkOrder(BaseEntity data) {
        // A verified order reloads the user through checkUser so the new VIP state is stored and
        // shown.
        if (data.getMsg_type() == 200) {
            T.showShort("恭喜您成为VIP，请享受您的特权");
            mPresenter.checkUser(mUser.getToken());
        } else {
            T.showShort("" + data.getMsg());
        }
    }

    @Override
    public void exchangeVipResponse(BaseEntity data) {
        // On success the code field is cleared and the user reloaded, just as after a payment.
        if (data.getMsg_type() == 200) {
            exchangeNum.setText("");
            mPresenter.checkUser(mUser.getToken());
            T.showShort("兑换成功");
        } else {
            T.showShort(data.getMsg());
        }
    }

    @Override
    public void checkUser(BaseEntity<UserInfo> baseResponse) {
        if (baseResponse.getMsg_type() == 200) {
            // Deletes every stored user before saving the new one, so the store holds a single row
            // and findFirst in updateUserView returns it.
            DataSupport.deleteAll(UserLite.class);
            UserLite user = new UserLite(baseResponse.getData());
            user.setNotify("" + baseResponse.getNotify());
            user.save();
            updateUserView();
            // Result code 200 tells the caller that the user's VIP state was refreshed.
            setResult(200);
        } else {
            T.showShort(baseResponse.getMsg());
        }
    }

    @Override
    public void setProductStatistic(BaseEntity<ProductStatistic> data) {
        if (data.getMsg_type() == 200) {
            // Replaces the counts that updateUserView first showed from the stored user.
            inputNum.setText(data.getData().getProductCount() + "个");
            guaranteeNum.setText(data.getData().getProductStatus_1_Count() + "个");
        } else {
            T.showShort(data.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before showing it in a snackbar.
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
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Code 0 verifies the order saved in tradeNo, -2 shows the cancellation message, and every
     * other code shows the parameter error message.
     */
    @Subscriber(tag = "PAY_SUCCESS")
    public void paySuccess(int code) {
        if (0 == code) {
            mPresenter.checkOrder(mUser.getToken(), tradeNo);
        } else if (-2 == code) {
            T.showShort(getString(R.string.you_have_cancelled_payment));
        } else {
            T.showShort(getString(R.string.parameter_error));
        }
    }
}
