/*
 * Collects name, mobile, region and street address and sends them through the presenter's
 * setAddress with the user's token. The region is picked in a separate city picker screen. Its
 * result is turned into province and city codes by RegionUtils and stored in two fields until
 * submit. The presenter's answer comes back in setAddress, which shows the server message and
 * closes with RESULT_OK only on code 200.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.RegionUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.di.component.DaggerBindIdentityComponent;
import com.brisario.brisario.di.module.BindIdentityModule;
import com.brisario.brisario.mvp.contract.BindIdentityContract;
import com.brisario.brisario.mvp.model.api.State;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.BindIdentity;
import com.brisario.brisario.mvp.model.entity.Citybean;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.presenter.BindIdentityPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.gavin.citypicker.CityPickerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * The VIP member's service identity: name, mobile, region (city picker) and street address, saved
 * to the member's address; success answers RESULT_OK.
 */
public class BindIdentityActivity extends BaseXfbActivity<BindIdentityPresenter> implements BindIdentityContract.View {
    private EditText name, mobile, address;
    private TextView region;
    private RxPermissions mPermission;
    /**
     * Province and city codes from the last successful pick. They stay null until then and are
     * always set together.
     */
    private String province, city;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindIdentityComponent
                .builder()
                .appComponent(appComponent)
                .bindIdentityModule(new BindIdentityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_identity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so getRxPermissions can hand the same instance to the presenter.
        mPermission = new RxPermissions(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText("完善信息");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        name = findViewById(R.id.name_ed);
        mobile = findViewById(R.id.mobile_ed);
        address = findViewById(R.id.address_ed);
        region = findViewById(R.id.region_tv);
        // The region row only calls the presenter. showCityPicker and getRxPermissions are the
        // view members the contract gives it for that step.
        region.setOnClickListener(v -> mPresenter.getPermissions());
        findViewById(R.id.submit_btn).setOnClickListener(v -> {
            // The region counts as filled only through city, which is set only after a pick
            // resolves to a Citybean. Blank or untouched fields stop the request.
            if (TextUtils.isEmpty(name.getText()) || TextUtils.isEmpty(mobile.getText())
                    || TextUtils.isEmpty(city) || TextUtils.isEmpty(address.getText())) {
                T.showShort("请填写完整信息");
                return;
            }
            // The last argument is always sent as an empty string from this screen.
            mPresenter.setAddress(mUser.getToken(), name.getText().toString(), mobile.getText().toString(),
                    address.getText().toString(), province, city, "");
        });
    }

    @Override
    public void showCityPicker() {
        startActivityForResult(new Intent(this, CityPickerActivity.class), State.REQUEST_CODE_PICK_CITY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or a missing result Intent leaves the earlier
        // region as it was.
        if (requestCode == State.REQUEST_CODE_PICK_CITY && resultCode == RESULT_OK && data != null) {
            Citybean bean = RegionUtils.initRegionData(this, data.getStringExtra("picked_city"));
            // If the picked name does not resolve to a Citybean, the codes and the shown text keep
            // their previous values.
            if (bean != null) {
                province = bean.getProvincecode();
                city = bean.getCode();
                region.setText(bean.getProvincename() + bean.getName());
            }
        }
    }

    @Override
    public void setAddress(BaseEntity<BindIdentity> bindIdentity) {
        // The server message is shown on every answer. Only code 200 reports RESULT_OK and closes,
        // so a failure keeps the form filled for another try.
        T.showShort(bindIdentity.getMsg());
        if (bindIdentity.getMsg_type() == 200) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void setProductStatistic(BaseEntity<ProductStatistic> productStatistic) {
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mPermission;
    }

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
}
