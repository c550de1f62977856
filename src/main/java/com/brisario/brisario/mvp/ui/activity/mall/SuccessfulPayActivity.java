/*
 * Shows a payment confirmation built from intent extras: the order id, delivery address, amount
 * and pay type. The pay type selects which string formats the amount, and the address goes into
 * its own formatted line. Close finishes with result code 220. Detail opens order details for the
 * same id with status 1. The presenter's successfulPay callback does nothing here.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerSuccessfulPayComponent;
import com.brisario.brisario.di.module.SuccessfulPayModule;
import com.brisario.brisario.mvp.contract.SuccessfulPayContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.SuccessPay;
import com.brisario.brisario.mvp.presenter.SuccessfulPayPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;

public class SuccessfulPayActivity extends BaseXfbActivity<SuccessfulPayPresenter> implements SuccessfulPayContract.View {
    @BindView(R.id.pay_des)
    TextView payDes;
    @BindView(R.id.money_des)
    TextView moneyDes;
    @BindView(R.id.address_des)
    TextView addressDes;
    @BindView(R.id.detail)
    Button detail;
    @BindView(R.id.close)
    Button close;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Filled in initData from extras of the same names; an absent extra leaves the field null.
     */
    private String money;
    private String address;
    private String mID;
    private String payType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSuccessfulPayComponent.builder()
                .appComponent(appComponent)
                .successfulPayModule(new SuccessfulPayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Keys "id", "address", "money" and "payType" are read as Strings.
        mID = getIntent().getStringExtra("id");
        address = getIntent().getStringExtra("address");
        money = getIntent().getStringExtra("money");
        payType = getIntent().getStringExtra("payType");
    }

    /**
     * Wires both buttons and fills the amount and address texts; it uses the bound views, so it
     * runs after ButterKnife.bind.
     */
    public void initView() {
        close.setOnClickListener(view -> {
            // The result is set before finish so the caller's onActivityResult receives 220.
            setResult(220);
            this.finish();
        });
        detail.setOnClickListener(view -> {
            Intent intent = new Intent(SuccessfulPayActivity.this, OrderDetailsActivity.class);
            intent.putExtra("id", mID);
            // Status 1 is passed as an int extra together with the order id.
            intent.putExtra("status", 1);
            startActivity(intent);
        });
        // "0" uses the integral-only format, "1" the money-only format, and any other value, null
        // included, the combined pay format. Calling equals on the literal keeps a null payType
        // from throwing.
        if ("0".equals(payType)) {
            moneyDes.setText(String.format(getResources().getString(R.string.only_integral), money));
        } else if ("1".equals(payType)) {
            moneyDes.setText(String.format(getResources().getString(R.string.only_money), money));
        } else {
            moneyDes.setText(String.format(getResources().getString(R.string.pay_money), money));
        }
        addressDes.setText(String.format(getResources().getString(R.string.ex_to), address));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView touches them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before showing the snackbar.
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

    /**
     * Has no effect when the presenter delivers a payment result.
     */
    @Override
    public void successfulPay(BaseEntity<SuccessPay> pay) {

    }

    /**
     * Returns the layout resource for the screen. This overload differs from the public
     * no-argument initView.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_successful_pay;
    }
}
