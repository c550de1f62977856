/*
 * One screen handles registering, binding a phone number, resetting a password and a login-bind
 * mode, selected by mType. initData copies the intent extras into fields. initView then adapts the
 * layout to mType. The text watcher and the checkbox listener keep the submit button's background
 * in step with the inputs. Clicks either request an SMS code or submit through the injected
 * presenter, which answers through getCode, registerUser, resetPsw and hideLoading. The click
 * handler, the code callback and the saved state all share isGetCode and the code button's
 * countdown length.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerRegisterBindComponent;
import com.brisario.brisario.di.module.RegisterBindModule;
import com.brisario.brisario.mvp.contract.RegisterBindContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Code;
import com.brisario.brisario.mvp.model.entity.User;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.RegisterBindPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.widget.CountdownButton;
import com.brisario.brisario.mvp.ui.widget.MyProgressDialog;
import com.brisario.brisario.mvp.ui.widget.PhoneEditText;
import com.brisario.brisario.mvp.ui.widget.pop.RegisterPopView;

import java.util.List;

import org.litepal.crud.DataSupport;

public class RegisterBindActivity extends BaseXfbActivity<RegisterBindPresenter> implements RegisterBindContract.View, View.OnClickListener, TextWatcher {

    /**
     * Intent extra key read by initData; when the extra is missing, mType is 0 and the screen
     * opens in REGISTER mode.
     */
    public static final String TYPE = "TYPE";
    public static final int REGISTER = 0;
    public static final int LOGINBIND = 1;
    public static final int BIND = 2;
    public static final int RESET = 3;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.phone)
    PhoneEditText phone;
    @BindView(R.id.get_code_btn)
    CountdownButton getCodeBtn;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.psw)
    EditText psw;
    @BindView(R.id.confirm)
    EditText confirm;
    @BindView(R.id.real_name)
    EditText realName;
    @BindView(R.id.disclaimer)
    TextView disclaimer;
    @BindView(R.id.statement)
    LinearLayout statement;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.login_in)
    LinearLayout loginIn;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.register_bar)
    AutoToolbar toolbar;
    @BindView(R.id.disclaimer_text)
    TextView disclaimerText;
    @BindView(R.id.agree_checkbox)
    CheckBox agreeCheckbox;
    public int mType;// 0 -注册 1 -登录绑定 2 -我的绑定 3 -重设密码
    private MyProgressDialog progressDialog;
    private String unionid;//微信唯一id
    private String name;//昵称
    private String avatar;//头像路径
    private String sex;//性别
    private String wechat_openid;//wxopenid
    private String mCertificate;
    private String mPlatform;

    /**
     * Second argument to the presenter's getCode: REGISTER_TYPE is sent for REGISTER and BIND, and
     * RESTETPSW for every other mode (see the get_code_btn case).
     */
    public static final String REGISTER_TYPE = "3";
    public static final String RESTETPSW = "1";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this view,
        // then injects the activity, which is how mPresenter is filled in.
        DaggerRegisterBindComponent.builder()
                .appComponent(appComponent)
                .registerBindModule(new RegisterBindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every later mode check reads mType, so initView and onResume depend on it being set
        // here. The other extras are only passed on to loginBind and are null when absent from the
        // intent.
        mType = getIntent().getIntExtra(TYPE, 0);
        mCertificate = getIntent().getStringExtra("certificate");
        mPlatform = getIntent().getStringExtra("platform");
        name = getIntent().getStringExtra("name");
        avatar = getIntent().getStringExtra("avatar");
        sex = getIntent().getStringExtra("sex");
        wechat_openid = getIntent().getStringExtra("wechat_openid");
        unionid = getIntent().getStringExtra("unionid");
    }


    /**
     * The keys "phone", "psw", "realName", "isGetCode" and "long" must match the ones onCreate
     * reads back. That way a recreated screen keeps the number, the password, the confirmation,
     * the code-request state and the remaining countdown.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("phone", phone.getPhoneText());
        outState.putString("psw", psw.getText().toString());
        outState.putString("realName", realName.getText().toString());
        outState.putBoolean("isGetCode", isGetCode);
        outState.putLong("long", getCodeBtn.getLength());
    }

    /**
     * 个人信息绑定监听
     *
     * @param user
     */
    @Override
    public void registerUser(User user) {
        // A null user means the request failed, so the button is re-enabled for another try.
        progressDialog.dismiss();
        if (user != null) {
            registerBtn.setEnabled(false);
            // Every stored UserLite row is deleted before the new one is saved, so only the new
            // user remains locally; result code 201 is what the calling screen receives.
            DataSupport.deleteAll(UserLite.class);
            new UserLite(user).save();
            setResult(201);
            finish();
        } else {
            registerBtn.setEnabled(true);
            registerBtn.setClickable(true);
        }
    }

    @Override
    public void resetPsw(BaseEntity<List> baseEntity) {
        if (progressDialog!=null){
            progressDialog.dismiss();
        }

        // Outcomes: 200 with data shows the server message and closes the screen; 200 without
        // data, or any code other than 4, shows the message and re-enables the button; 4 shows the
        // local code_error text instead of the server message.
        if (baseEntity.getMsg_type() == 200) {
            if (baseEntity.getData() != null) {
                T.showShort(baseEntity.getMsg());
                finish();
            } else {
                T.showShort(baseEntity.getMsg());
                registerBtn.setEnabled(true);
                registerBtn.setClickable(true);
            }
        } else if (baseEntity.getMsg_type() == 4) {
            registerBtn.setEnabled(true);
            registerBtn.setClickable(true);
            T.showShort(getString(R.string.code_error));
        } else {
            T.showShort(baseEntity.getMsg());
            registerBtn.setEnabled(true);
            registerBtn.setClickable(true);
        }
    }


    @Override
    public void getCode(BaseEntity<Code> baseEntity) {
        // Only failures are handled, and on 200 nothing changes here. A failure sets isGetCode
        // back to true, which blocks submit again, and sets the countdown length to 0.
        if (baseEntity.getMsg_type() != 200) {
            isGetCode = true;
            getCodeBtn.setLength(0);
            // A substring test on the server message, so the pop-up appears whenever the
            // already_registered text appears anywhere in it; the input is hidden first, then
            // RegisterPopView is centred over the code button.
            if (baseEntity.getMsg().contains(getString(R.string.already_registered))) {
                Utils.hideInput(this, phone);

                RegisterPopView registerPopView = new RegisterPopView(this);
                registerPopView.showAtLocation(getCodeBtn, Gravity.CENTER, 0, 0);

            } else {
                T.showShort(baseEntity.getMsg());
            }
        }
    }

    @Override
    public void hideLoading() {
        // Re-enables submit as well as closing the dialog, so a request that ends through
        // hideLoading leaves the button usable again.
        progressDialog.dismiss();
        registerBtn.setEnabled(true);
        registerBtn.setClickable(true);
    }

    private UserLite mUser;


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {

        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView touches them. Saved values are applied after
        // initView, so in RESET mode a saved phone replaces the one taken from the intent.
        ButterKnife.bind(this);
        initView();
        if (savedInstanceState != null) {
            String phoneString = savedInstanceState.getString("phone");
            if (!TextUtils.isEmpty(phoneString)) {
                phone.setText(phoneString);
            }
            String pswString = savedInstanceState.getString("psw");
            if (!TextUtils.isEmpty(pswString)) {
                psw.setText(pswString);
            }
            // realName is the field CheckUser compares with psw, so it is restored from its own
            // key.
            String realNameString = savedInstanceState.getString("realName");
            if (!TextUtils.isEmpty(realNameString)) {
                realName.setText(realNameString);
            }
            // A missing key defaults to true, meaning no code has been requested; a missing length
            // gives 0.
            isGetCode = savedInstanceState.getBoolean("isGetCode", true);
            getCodeBtn.setLength(savedInstanceState.getLong("long"));
        }
    }

    private void initView() {
        // Created here because submit and the presenter callbacks show and dismiss it. It starts
        // with the registering text, and RESET swaps in its own text below.
        progressDialog = new MyProgressDialog(this,getString(R.string.registering));
        toolbarTitle.setTextColor(getResources().getColor(R.color.black));
        toolbarRight.setTextColor(getResources().getColor(R.color.black));
        toolbarRight.setTextColor(getResources().getColor(R.color.black));
        toolbarRight.setText(R.string.existing_account);
        // In RESET the existing-account link is hidden; in other modes a click on it only finishes
        // the screen.
        if (RESET == mType) {
            toolbarRight.setVisibility(View.GONE);
        }
        toolbarRight.setOnClickListener(this);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        toolbarBack.setImageDrawable(getResources().getDrawable(R.mipmap.back_g));
        registerBtn.setBackground(getResources().getDrawable(R.drawable.gray_btn_selector));
        registerBtn.setOnClickListener(this);

        phone.addTextChangedListener(this);
        disclaimerText.setOnClickListener(this);
        disclaimer.setOnClickListener(this);
        loginIn.setOnClickListener(this);
        psw.addTextChangedListener(this);
        confirm.addTextChangedListener(this);
        realName.addTextChangedListener(this);
        getCodeBtn.setEditText(phone);
        getCodeBtn.setOnClickListener(this);
        code.addTextChangedListener(this);
        // Recomputes only the background. It is highlighted when the box is checked and code,
        // phone, psw and realName are all non-empty, in every mode; unlike afterTextChanged, psw
        // is not replaced in BIND. The button stays clickable either way, and onClick does its own
        // checks.
        agreeCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            String mCode = code.getText().toString();
            String mPhone = phone.getText().toString();
            String mPsw = psw.getText().toString();
            String mRealName = realName.getText().toString();
            if (isChecked && !TextUtils.isEmpty(mCode) && !TextUtils.isEmpty(mPhone) && !TextUtils.isEmpty(mPsw) && !TextUtils.isEmpty(mRealName)) {
                registerBtn.setBackground(getResources().getDrawable(R.drawable.know_btn_selector));
            } else {
                registerBtn.setBackground(getResources().getDrawable(R.drawable.gray_btn_selector));
            }
        });

        // RESET and BIND hide the agreement statement and tick the checkbox themselves, so the
        // agreement check in onClick passes. Both show realName, which CheckUser reads as the
        // password confirmation.
        if (RESET == mType) {
            registerBtn.setText(R.string.confirm_ren);
            confirm.setVisibility(View.GONE);
            loginIn.setVisibility(View.GONE);
            toolbarTitle.setText(R.string.reset_password);
            // A phone number passed in the intent pre-fills the field only in RESET mode.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("phone"))) {
                phone.setText(getIntent().getStringExtra("phone"));
            }
            progressDialog.setDialogText("请稍后...");
            agreeCheckbox.setChecked(true);
            realName.setVisibility(View.VISIBLE);
            statement.setVisibility(View.GONE);

        } else if (BIND == mType) {

            confirm.setVisibility(View.GONE);
            psw.setVisibility(View.VISIBLE);
            toolbarTitle.setText(R.string.bind_phone_number);
            loginIn.setVisibility(View.GONE);
            registerBtn.setText(getString(R.string.confirm_bind));
            toolbarRight.setVisibility(View.GONE);
            realName.setVisibility(View.VISIBLE);
            statement.setVisibility(View.GONE);
            agreeCheckbox.setChecked(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate, so in RESET the visible title is change_password rather than the
        // reset_password set in initView.
        if (RESET == mType) {
            toolbarTitle.setText(R.string.change_password);
        } else if (BIND == mType) {
            toolbarTitle.setText(R.string.bind_phone_number);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register_bind;
    }

    /**
     * Set false once a code request is sent, set back to true when getCode reports a failure, and
     * kept across recreation; submit refuses while it is true.
     */
    private boolean isGetCode = true;//为true时尚未获取验证码

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.disclaimer:
                Intent intent = new Intent(this, ArticleDetailActivity.class);
                intent.putExtra("isshow", 1);
                intent.putExtra("title", getString(R.string.user_services_agreement));
                intent.putExtra("url", "http://app.example/about/agreement");
                intent.putExtra("isAD", false);
                startActivity(intent);
                break;
            case R.id.disclaimer_text:
                Intent intent2 = new Intent(this, ArticleDetailActivity.class);
                intent2.putExtra("isshow", 1);
                intent2.putExtra("title", getString(R.string.privacy_policy));
                intent2.putExtra("url", "http://app.example/about/privacy");
                startActivity(intent2);
                break;
            case R.id.toolbar_right:
                finish();
                break;
            case R.id.get_code_btn:
                // Spaces are removed before validation and before every presenter call. An invalid
                // number sets the countdown length to 0, and no request is made.
                String stringPhone = phone.getText().toString().replaceAll(" ", "");
                if (!Utils.isMobileNO(stringPhone)) {
                    getCodeBtn.setLength(0);
                    T.showShort(getString(R.string.phone_error));
                    return;
                }
                // LOGINBIND and RESET request the RESTETPSW code type; REGISTER and BIND request
                // REGISTER_TYPE.
                if (BIND != mType && REGISTER!=mType) {
                    mPresenter.getCode(stringPhone, RESTETPSW);
                } else {
                    mPresenter.getCode(stringPhone, REGISTER_TYPE);
                }
                // Turns false as soon as the request is sent, before any reply arrives; a failed
                // reply in getCode turns it back to true.
                isGetCode = false;
                break;
            case R.id.register_btn:
                // Checks run in order: a code has been requested, the agreement is ticked, then
                // CheckUser for the mode. LOGINBIND matches no branch, so a submit there sends
                // nothing. Each branch that submits disables the button until a callback
                // re-enables it.
                if (isGetCode) {
                    T.showShort(getString(R.string.please_verification_code_first));
                } else if (!agreeCheckbox.isChecked()) {
                    T.showShort(getString(R.string.please_read_service_agreement_first));
                } else {
                    if (mType == REGISTER) {//注册提交信息
                        if (CheckUser()) {
                            progressDialog.show();
                            registerBtn.setEnabled(false);
                            registerBtn.setClickable(false);
                            mPresenter.register(phone.getText().toString().replaceAll(" ", ""), psw.getText().toString(), code.getText().toString(), XfbApplication.regID);
                        }
                    } else if (mType == BIND) {//我的绑定
                        if (CheckUser()) {
                            progressDialog.show();
                            registerBtn.setEnabled(false);
                            registerBtn.setClickable(false);
                            // Passes the third-party fields taken from the intent in initData,
                            // together with a fixed "1", straight to loginBind.
                            mPresenter.loginBind(phone.getText().toString().replaceAll(" ", ""), mCertificate, mPlatform, name, psw.getText().toString(), code.getText().toString(), avatar, "1", wechat_openid,sex,unionid);
                        }
                    } else if (mType == RESET) {
                        if (CheckUser()) {//重设密码
                            progressDialog.show();
                            registerBtn.setEnabled(false);
                            registerBtn.setClickable(false);
                            mPresenter.resetPsw(phone.getText().toString().replaceAll(" ", ""), psw.getText().toString(), code.getText().toString());
                        }
                    }
                }
                break;
        }
    }

    /**
     * 检验个人用户信息的填写
     *
     * @return 校验的结果
     */
    private boolean CheckUser() {
        // The text of realName serves as the password confirmation. Example: psw "abc" with
        // realName "abd" shows psw_error and returns false. An empty realName is reported before
        // an empty psw.
        String confirmation = realName.getText().toString();
        String psw = this.psw.getText().toString();
        if (confirmation == null || "".equals(confirmation)) {
            T.showShort(getString(R.string.confirm_password));
            return false;
        } else {
            if (psw == null || "".equals(psw)) {
                T.showToast(getString(R.string.psw_null));
                return false;
            } else if (!confirmation.equals(psw)) {
                T.showToast(getString(R.string.psw_error));
                return false;
            }
        }
        return true;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String mCode = code.getText().toString();
        String mPhone = phone.getText().toString();
        String mPsw = psw.getText().toString();
        String mConfirm = realName.getText().toString();
        // In BIND and LOGINBIND the password pair is replaced by "1", so only code, phone and the
        // checkbox decide. Example: in BIND, with a code and phone typed and the box ticked by
        // initView, the button is highlighted even with psw empty.
        if (RESET == mType || REGISTER == mType) {
            mConfirm = realName.getText().toString();
        }else if (BIND == mType || LOGINBIND == mType) {
            mPsw = "1";
            mConfirm="1";
        }
        // Each empty branch falls through to the gray background; only when every test passes is
        // the highlighted background set, and the method returns early.
        if (mCode == null || "".equals(mCode)) {
        } else if (mPhone == null || "".equals(mPhone)) {
        } else if (mPsw == null || "".equals(mPsw)) {
        } else if (mConfirm == null || "".equals(mConfirm)) {
        } else if (!agreeCheckbox.isChecked()) {
        } else {
            registerBtn.setBackground(getResources().getDrawable(R.drawable.know_btn_selector));
            return;
        }
        registerBtn.setBackground(getResources().getDrawable(R.drawable.gray_btn_selector));
    }
}
