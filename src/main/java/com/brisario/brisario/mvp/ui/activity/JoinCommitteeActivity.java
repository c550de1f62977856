/*
 * Collects a committee application: name, age, sex, ID, region, a description of up to 200
 * characters, and agreement to the notice. onCreate binds the views and wires the listeners.
 * Tapping the address asks the presenter for permissions, and showCityPicker, a contract callback,
 * opens the city picker. The chosen city comes back through onActivityResult into the address
 * field. The submit button checks the fields in a fixed order and sends them with the saved user's
 * token to the presenter, whose reply in joinResponse either finishes the screen with result 200
 * or shows the returned message.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gavin.citypicker.CityPickerActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.RegionUtils;
import com.brisario.brisario.app.utils.SizeUtil;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.di.component.DaggerJoinCommitteeComponent;
import com.brisario.brisario.di.module.JoinCommitteeModule;
import com.brisario.brisario.mvp.contract.JoinCommitteeContract;
import com.brisario.brisario.mvp.model.api.State;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Citybean;
import com.brisario.brisario.mvp.model.entity.JoinCommittee;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.JoinCommitteePresenter;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.zhy.autolayout.AutoRelativeLayout;

import org.litepal.crud.DataSupport;

public class JoinCommitteeActivity extends BaseActivity<JoinCommitteePresenter> implements JoinCommitteeContract.View {

    private String[] sexArry = {XfbApplication.getContext().getString(R.string.male), XfbApplication.getContext().getString(R.string.female)};
    @BindView(R.id.top_bar_layout)
    AutoRelativeLayout topBarLayout;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.user_age)
    EditText userAge;
    @BindView(R.id.user_sex)
    EditText userSex;
    @BindView(R.id.user_id)
    EditText userId;
    @BindView(R.id.user_address)
    TextView userAddress;
    @BindView(R.id.detail)
    EditText detail;
    @BindView(R.id.brand_type_layout)
    LinearLayout brandTypeLayout;
    @BindView(R.id.join_scroll)
    CardView joinScroll;
    @BindView(R.id.input_num)
    TextView inputNum;
    @BindView(R.id.next_one)
    TextView nextOne;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.is_agree)
    CheckBox isAgree;
    @BindView(R.id.vip_privacy)
    TextView vipPrivacy;
    /**
     * Holds the first UserLite row read through LitePal. Its token goes out with every
     * application, so a submission depends on one saved user row.
     */
    private UserLite mUser;
    /**
     * Holds the RxPermissions built in setupActivityComponent; getRxPermissions returns this same
     * instance to its callers.
     */
    private RxPermissions mPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, because initView dereferences the bound fields at
        // once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Supplies the layout for this screen; every id bound in onCreate must exist in it.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_join_committee;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The permission helper is created before the injection call, so it already exists when
        // anything built during injection asks for getRxPermissions.
        mPermission = new RxPermissions(this);
        DaggerJoinCommitteeComponent
                .builder()
                .appComponent(appComponent)
                .joinCommitteeModule(new JoinCommitteeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    public void initView() {
        // findFirst returns null when no user row is stored; the token read in onViewClicked comes
        // from this value.
        mUser = DataSupport.findFirst(UserLite.class);
        topBarLayout.setBackgroundColor(Color.parseColor("#32CBA5"));
        ImmersionBar.with(this)
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.entry_product_top_color)
                .autoStatusBarDarkModeEnable(false, 0.2f)
                .init();
        userAddress.setOnClickListener(view -> {
            mPresenter.getPermissions();

        });
        // sp2px turns 5 sp into pixels, and COMPLEX_UNIT_PX applies that figure as a raw pixel
        // size.
        toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtil.sp2px(this, 5));
        vipPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(this, ArticleDetailActivity.class);
            intent.putExtra("url", "https://n.consumer-portal.example/about/evaluation");
            intent.putExtra("title", toolbarTitle.getText().toString());
            intent.putExtra("isshow", 1);
            startActivity(intent);
        });
        // Keeps the "n/200" counter under the description in step with what has been typed.
        detail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only non-empty text updates the counter and its colour.
                if (!TextUtils.isEmpty(editable.toString())) {
                    String text = detail.getText().toString();
                    inputNum.setText(String.format("%d/200", text.length()));
                    // Lengths 1 to 4 and above 200 get the hot colour, and everything else gets
                    // home_bom_text. For example, 3 characters shows "3/200" in hot, 50 shows
                    // "50/200" normally, and 201 shows "201/200" in hot.
                    if ((editable != null && text.length() < 5) || text.length() > 200) {
                        inputNum.setTextColor(getResources().getColor(R.color.hot));
                    } else {
                        inputNum.setTextColor(getResources().getColor(R.color.home_bom_text));
                    }
                }
            }
        });
    }

    @Override
    public void showCityPicker() {
        // The same request code is matched in onActivityResult to pick out this result.
        startActivityForResult(new Intent(this, CityPickerActivity.class), State.REQUEST_CODE_PICK_CITY);
    }


    @OnClick(R.id.next_one)
    public void onViewClicked() {
        // The checks run from top to bottom, and the first empty field stops submission, with its
        // hint passed to T.showShort. So when name and age are both empty, only the name hint is
        // reported.
        if (TextUtils.isEmpty(userName.getText())) {
            T.showShort(userName.getHint());
            return;
        } else if (TextUtils.isEmpty(userAge.getText())) {
            T.showShort(userAge.getHint());
            return;
        } else if (TextUtils.isEmpty(userSex.getText())) {
            T.showShort(userSex.getHint());
            return;
        } else if (TextUtils.isEmpty(userId.getText())) {
            T.showShort(userId.getHint());
            return;
        } else if (TextUtils.isEmpty(userAddress.getText())) {
            T.showShort(userAddress.getHint());
            return;
        } else if (TextUtils.isEmpty(detail.getText())) {
            T.showShort(detail.getHint());
            return;
        } else if (detail.getText().length() > 200) {
            T.showShort("履历描述最多不能超多200字");
            return;
        } else if (!isAgree.isChecked()) {
            T.showShort("请先阅读并同意评测团须知");
            return;
        }
        // The arguments go in the order token, name, sex, age, ID, address, description. Sex comes
        // before age here, unlike the order of the checks above.
        mPresenter.joinResponse(mUser.getToken(),
                userName.getText().toString(), userSex.getText().toString(),
                userAge.getText().toString(), userId.getText().toString(),
                userAddress.getText().toString(), detail.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == State.REQUEST_CODE_PICK_CITY) {
            if (resultCode == RESULT_OK && data != null) {
                // RegionUtils turns the "picked_city" string into a Citybean. A null result leaves
                // the address unchanged.
                Citybean cityBean = RegionUtils.initRegionData(this, data
                        .getStringExtra("picked_city"));
                if (cityBean != null) {
                    // Province and city name are joined with no separator, so "Guangdong" and
                    // "Shenzhen" become "GuangdongShenzhen".
                    userAddress.setText(cityBean.getProvincename()+cityBean.getName());
                }
            }
        }
    }

    @Override
    public void joinResponse(BaseEntity<JoinCommittee> response) {
        // A msg_type of 200 counts as success, and any other code shows the response's message and
        // keeps the form open.
        if (response.getMsg_type() == 200) {
            mUser = DataSupport.findFirst(UserLite.class);
            // Result code 200 lets the screen that started this one detect a successful
            // application.
            setResult(200);
            finish();
        } else {
            T.showShort(response.getMsg());
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mPermission;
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
