/*
 * Runs the login screen, which offers phone-and-password login, phone-and-SMS-code login, and
 * third-party login through the social SDK for QQ, WeChat and Sina Weibo. A local login goes to
 * the presenter, and its result comes back through setUserMsg. That method saves the account and
 * the phone history, then asks the presenter to checkUser, whose reply stores the full profile and
 * closes the screen. Third-party login runs the SDK's authorization and profile callbacks and
 * sends the platform identity to the presenter's third call; thirdLogin then finishes the screen
 * or opens the bind screen when no mobile number is linked. Each success path sets result 201 and
 * posts true under LOGIN_SUCCESS_TAG, while Back posts false.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerUserComponent;
import com.brisario.brisario.di.module.UserModule;
import com.brisario.brisario.mvp.contract.UserContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.User;
import com.brisario.brisario.mvp.model.entity.UserInfo;
import com.brisario.brisario.mvp.model.litepalmodel.PhoneContact;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.UserPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.adapter.PhoneAdapter;
import com.brisario.brisario.mvp.ui.widget.CountdownButton;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;

/**
 * Also serves as the SDK auth listener for the first step of each third-party login;
 * umGetfriendListener handles the profile step that follows authorization for WeChat and Sina.
 */
public class UserLoginActivity extends BaseXfbActivity<UserPresenter> implements UserContract.View, View.OnClickListener, UMAuthListener {

    /**
     * Positions used by the phone formatter for the layout "xxx xxxx xxxx". Spaces sit at indices
     * 3 and 8, so a builder that reaches length 4 or 9 with a digit at the end needs a space
     * slotted in before that digit.
     */
    private static final int PHONE_INDEX_3 = 3;
    private static final int PHONE_INDEX_4 = 4;
    private static final int PHONE_INDEX_8 = 8;
    private static final int PHONE_INDEX_9 = 9;
    @BindView(R.id.third_layout)
    LinearLayout thirdLayout;
    /**
     * EventBus tag with a boolean payload: true is posted when login completes by any route, and
     * false when the user backs out.
     */
    public static final String LOGIN_SUCCESS_TAG = "LOGIN_SUCCESS";
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.title_bar)
    AutoToolbar toolbar;
    @BindView(R.id.user_phone)
    AutoCompleteTextView userPhone; //手机号
    @BindView(R.id.psw)
    EditText psw;//密码或者验证码
    @BindView(R.id.sina)
    ImageView sina;
    @BindView(R.id.qq)
    ImageView qq;
    @BindView(R.id.wechat)
    ImageView wechat;
    @BindView(R.id.clean)
    ImageView clean;//清除
    @BindView(R.id.disclaimer)
    TextView disclaimer;//用户协议
    @BindView(R.id.forget)
    TextView forget;//忘记密码
    @BindView(R.id.forget_text)
    TextView forgetText;
    @BindView(R.id.login_btn)
    Button loginBtn;//登录按钮
    @BindView(R.id.psw_is_look)
    CheckBox pswIsLook;
    @BindView(R.id.disclaimer_text)
    TextView disclaimerText;//隐私协议
    @BindView(R.id.get_code_btn)
    CountdownButton getCodeBtn;
    @BindView(R.id.is_message)
    CheckBox isMessage;
    @BindView(R.id.agree_checkbox)
    CheckBox agreeCheckbox;
    @BindView(R.id.login_question)
    ImageView loginQuestion;
    @BindView(R.id.third)
    RelativeLayout third;
    @BindView(R.id.sign_layout)
    LinearLayout signLayout;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.sign_in)
    TextView signIn;
    @BindView(R.id.sign_now)
    TextView signNow;
    @BindView(R.id.psw_layout)
    RelativeLayout pswLayout;
    /**
     * Saved login numbers, already spaced, loaded once in initView to feed the autocomplete
     * dropdown.
     */
    private List<PhoneContact> mList;
    private String mUsername;
    /**
     * Identity sent to the server for third-party login: the unionid for WeChat, the "uid" from
     * authorization for Sina and the openid for QQ.
     */
    private String mCertificate;
    private String mplatform;
    private String avatar;
    private boolean isAdd;
    /**
     * Recomputed on each setUserMsg call; it becomes false when the formatted phone is already in
     * the history, so no duplicate row is written.
     */
    private boolean is_save = true;
    /**
     * Set by showLoading and cleared by hideLoading; while it is true, the login button refuses to
     * submit again.
     */
    private boolean LoginIng;
    /**
     * Stays true until a code request passes phone validation; SMS login is refused while it is
     * true.
     */
    private boolean isGetCode = true;
    private UMShareAPI mShareAPI;
    private String sex;
    private String opId;//微信id
    /**
     * Only the QQ branch of onComplete fills this; bindUser falls back to mCertificate when it is
     * empty.
     */
    private String unionid;
    private RxPermissions mRxPermissions;
    //第三方登录
    private UMAuthListener umGetfriendListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Reached for WeChat and Sina after the activity's own onComplete requested profile
            // data following authorization. For Sina, mCertificate was already set from "uid" at
            // authorization, so only the name, avatar and gender are read here.
            if (platform == SHARE_MEDIA.WEIXIN) {
                mUsername = data.get("screen_name");
                avatar = data.get("profile_image_url");
                //unionid当成唯一识别码
                mCertificate = data.get("unionid");
                opId = data.get("openid");
                sex = data.get("gender");
                //平台 1=微信，2=新浪微博,3=QQ
                mplatform = "1";
            } else if (platform == SHARE_MEDIA.SINA) {
                mUsername = data.get("screen_name");
                avatar = data.get("avatar_hd");
                sex = data.get("gender");
                //平台 1=微信，2=新浪微博,3=QQ
                mplatform = "2";
            }
            Map<String, String> params = new HashMap<>();
            params.put("certificate", mCertificate);
            params.put("platform", mplatform);
            params.put("udid", XfbApplication.DeviceToken);
            Map<String, String> map = new HashMap<>();
            map.put("certificate", mCertificate);
            map.put("platform", mplatform);
            map.put("udid", XfbApplication.DeviceToken);
            if (mPresenter != null)
                if (platform == SHARE_MEDIA.WEIXIN) {
                    // WeChat passes its unionid both as the certificate and as the last argument;
                    // Sina passes an empty string there.
                    mPresenter.third(UserLoginActivity.this, mCertificate, mplatform, XfbApplication.DeviceToken, opId, mCertificate);
                } else
                    mPresenter.third(UserLoginActivity.this, mCertificate, mplatform, XfbApplication.DeviceToken, opId, "");
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Whichever social button was tapped was disabled to block double taps, so all three
            // are re-enabled to allow a retry.
            qq.setEnabled(true);
            wechat.setEnabled(true);
            sina.setEnabled(true);
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            qq.setEnabled(true);
            wechat.setEnabled(true);
            sina.setEnabled(true);
            Log.d("onCancel", "onCancel");
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Built here so getRxPermissions returns this one instance for the life of the activity.
        mRxPermissions = new RxPermissions(this);
        // Dagger injects mPresenter here through a UserModule built around this view; the click
        // handler and the presenter-driven callbacks rely on it.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Supplies the layout resource to the base activity; the view wiring happens in the
        // no-argument initView called from onCreate.
        return R.layout.login_layout;
    }

    /**
     * Must run after ButterKnife.bind, as onCreate arranges, because every step here touches a
     * bound view.
     */
    public void initView() {
        EventBus.getDefault().register(this);
        // Starts in the gray style, and isFull switches to the active style once phone, password
        // and agreement are all present. This changes only the look: the button stays clickable,
        // and onClick does the real checks.
        loginBtn.setBackground(getResources().getDrawable(R.drawable.gray_btn_selector));
        // The WeChat button is hidden when Utils.isWeixinAvilible returns false; the click handler
        // also checks installation before authorizing.
        wechat.setVisibility(Utils.isWeixinAvilible(this) ? View.VISIBLE : View.GONE);
        mShareAPI = UMShareAPI.get(this);
        toolbarRight.setText(getString(R.string.register));
        qq.setOnClickListener(this);
        forget.setOnClickListener(this);
        wechat.setOnClickListener(this);
        sina.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
        clean.setOnClickListener(this);
        disclaimer.setOnClickListener(this);
        getCodeBtn.setOnClickListener(this);
        toolbarRight.setTextColor(getResources().getColor(R.color.black));
        disclaimerText.setOnClickListener(this);
        getCodeBtn.setEditText(userPhone);
        toolbarRight.setOnClickListener(this);
        // Toggling the agreement re-evaluates the login button style at once.
        agreeCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> isFull());
        pswIsLook.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        loginQuestion.setOnClickListener(this);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        toolbarBack.setImageDrawable(getResources().getDrawable(R.mipmap.back_g));
        // Reversed so the dropdown lists the stored rows back to front.
        mList = DataSupport.findAll(PhoneContact.class);
        Collections.reverse(mList);
        PhoneAdapter phoneAdapter = new PhoneAdapter(mList, getApplicationContext(), userPhone);
        userPhone.setAdapter(phoneAdapter);
        // A threshold of 1 shows suggestions after the first typed character.
        userPhone.setThreshold(1);
        userPhone.setOnItemClickListener((parent, view, position, id) -> {
            //填入选中的历史手机号
            PhoneContact tag = (PhoneContact) view.findViewById(R.id.phone).getTag();
            userPhone.setText(tag.getLoginHistory());
        });
        userPhone.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // isAdd is true when the pending edit inserts exactly one character.
                isAdd = after == 1;
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // An empty field hides clean and returns before formatting. A non-empty field
                // shows clean and the eye toggle only in password mode.
                if (sequence != null && sequence.length() != 0) {
                    if (clean.getVisibility() == View.GONE && !isMessage.isChecked()) {
                        clean.setVisibility(View.VISIBLE);
                        pswIsLook.setVisibility(View.VISIBLE);
                    }
                } else {
                    clean.setVisibility(View.GONE);
                    return;
                }
                // Rebuilds the text as "xxx xxxx xxxx". Spaces are dropped except at indices 3 and
                // 8, and a space is inserted whenever the builder reaches length 4 or 9 with a
                // digit last. Typing "1381" builds "138"; the fourth digit makes length 4, so a
                // space goes in before it, giving "138 1". Eleven digits end up as "138 1234
                // 5678".
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < sequence.length(); i++) {
                    if (i != PHONE_INDEX_3 && i != PHONE_INDEX_8 && sequence.charAt(i) == ' ') {
                        continue;
                    } else {
                        stringBuilder.append(sequence.charAt(i));
                        if ((stringBuilder.length() == PHONE_INDEX_4 || stringBuilder.length() == PHONE_INDEX_9) && stringBuilder.charAt(stringBuilder.length() - 1) != ' ') {
                            stringBuilder.insert(stringBuilder.length() - 1, ' ');
                        }
                    }
                }
                // Rewrites only when the formatted text differs. setText re-enters this watcher,
                // and the second pass finds the texts equal, which ends the recursion.
                if (!stringBuilder.toString().equals(sequence.toString())) {
                    // The cursor goes one past the edit start and is adjusted when a space sits
                    // there. Typing the fourth digit of "1381" gives start 3; the builder has a
                    // space at index 3 and before is 0, so index becomes 5, right after the new
                    // digit in "138 1". When one character is removed (before is 1), the cursor
                    // steps back instead.
                    int index = start + 1;
                    // Guards charAt when the edit began at or past the end of the rebuilt text,
                    // which can happen after stray spaces are removed.
                    if (start >= stringBuilder.length()) {
                        return;
                    }
                    if (stringBuilder.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    userPhone.setText(stringBuilder.toString());
                    userPhone.setSelection(index);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the rewrite made by setText above.
                isFull();
            }
        });
        /*
        * 验证码登录与密码登录切换
        * */
        isMessage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Switching modes clears the field so a value typed for one mode is never sent as the
            // other. Code mode takes digits only, at most 4. Password mode takes masked text of up
            // to 20 characters.
            if (isChecked) {
                psw.setText("");
                isMessage.setText(R.string.psw_login);
                getCodeBtn.setVisibility(View.VISIBLE);
                psw.setHint(R.string.msg_code);
                pswIsLook.setVisibility(View.GONE);
                psw.setInputType(InputType.TYPE_CLASS_NUMBER);
                psw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            } else {
                psw.setText("");
                getCodeBtn.setVisibility(View.GONE);
                isMessage.setText(R.string.code_login);
                pswIsLook.setVisibility(View.VISIBLE);
                psw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                psw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                psw.setHint(R.string.psw_hit);
            }
        });
        psw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isFull();
                // In password mode, the first typed character brings back clean and the eye
                // toggle, and emptying the field hides both. The first branch checks isMessage, so
                // typing a code never shows them.
                if (s.length() > 0 && pswIsLook.getVisibility() == View.GONE && clean.getVisibility() == View.GONE && !isMessage.isChecked()) {
                    pswIsLook.setVisibility(View.VISIBLE);
                    clean.setVisibility(View.VISIBLE);
                } else if (s.length() == 0 && pswIsLook.getVisibility() == View.VISIBLE && clean.getVisibility() == View.VISIBLE) {
                    pswIsLook.setVisibility(View.GONE);
                    clean.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 手机号、密码都已填写且已同意协议时，登录按钮切换为可用样式
     */
    public void isFull() {
        // The phone text still holds its spaces, which is harmless here because only emptiness is
        // tested.
        String phone = userPhone.getText().toString();
        String pswStr = psw.getText().toString();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pswStr) && agreeCheckbox.isChecked()) {
            loginBtn.setBackground(getResources().getDrawable(R.drawable.know_btn_selector));
        } else {
            loginBtn.setBackground(getResources().getDrawable(R.drawable.gray_btn_selector));
        }
    }

    /**
     * 存储用户登录历史记录
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setUserMsg(User userData) {
        // Clears any earlier account so a single UserLite row holds this login. The full profile
        // is fetched afterwards by checkUser.
        DataSupport.deleteAll(UserLite.class);
        UserLite user = new UserLite(userData);
        if (user.save()) {//保存登录凭证
            // Puts spaces after indices 2 and 6, matching the watcher's layout. "13812345678" is
            // stored as "138 1234 5678", so it compares equal to existing history rows.
            StringBuilder builder = new StringBuilder();
            char[] phone = user.getPhone().toCharArray();
            for (int i = 0; i < phone.length; i++) {
                builder.append(phone[i]);
                if (i == 2 || i == 6) {
                    builder.append(' ');
                }
            }
            PhoneContact contact = new PhoneContact();
            contact.setLoginHistory(builder.toString());
            List<PhoneContact> phones = DataSupport.findAll(PhoneContact.class);
            is_save = true;
            for (PhoneContact phoneContact : phones) {
                if (phoneContact.getLoginHistory().equals(contact.getLoginHistory())) {
                    is_save = false;
                }
            }
            // When three rows exist and the number is new, the first row returned by findAll is
            // deleted before saving, keeping the history at three. A number already present is
            // neither saved again nor moved.
            if (is_save && phones.size() == 3) {
                PhoneContact phoneContact = phones.get(0);
                //如果到三个手机号，删除第一个
                phoneContact.delete();
            }
            if (is_save) {
                contact.save();
            }
            // Second step of a local login: the presenter checks the token, and its reply arrives
            // at checkUser, which finishes the screen. If the save above fails, no request is made
            // and the screen stays open.
            mPresenter.checkUser(user.getToken());
        }
    }

    @Override
    public void loginFail(BaseEntity msg) {
        // Re-enables the login and social buttons that were disabled when the attempt started, so
        // the user can retry.
        if (loginBtn != null) {
            loginBtn.setEnabled(true);
            qq.setEnabled(true);
            wechat.setEnabled(true);
            sina.setEnabled(true);
        }
        if (msg != null) {
            T.showShort("" + msg.getMsg());
        }
    }

    @Override
    public void thirdLogin(BaseEntity<User> baseEntity) {
        Log.e(TAG, "thirdLogin()" + baseEntity.getMsg_type());
        Log.e(TAG, "thirdLogin()" + baseEntity.getMsg());

        // Code 200 with a linked mobile saves the user and finishes. Code 200 without a mobile, or
        // the unregistered message, opens the bind screen. Anything else shows the server message.
        if (baseEntity.getMsg_type() == 200) {
            if (TextUtils.isEmpty(baseEntity.getData().getMobile())) {
                bindUser();
            } else {
                DataSupport.deleteAll(UserLite.class);
                UserLite user = new UserLite(baseEntity.getData());
                if (user.save()) {
                    // Result 201 marks success, the same code this screen accepts back from the
                    // register, reset and bind screens in onActivityResult.
                    setResult(201);
                    EventBus.getDefault().post(true, LOGIN_SUCCESS_TAG);
                    finish();
                }
            }
        } else if (getString(R.string.unregistered).equals(baseEntity.getMsg())) {
            bindUser();
        } else {
            T.showShort("" + baseEntity.getMsg());
        }
    }

    @Override
    public void getCode(BaseEntity msg) {
        if (msg.getMsg_type() == 200) {
            T.showShort(getString(R.string.send_code_msg));
        } else {
            T.showShort("" + msg.getMsg());
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void bindUser() {
        // Passes along the profile gathered by the third-party callbacks. onActivityResult ignores
        // request code 300 and finishes whenever the bind screen returns result 201.
        Log.e(TAG, "bindUser()");
        Intent intent = new Intent(UserLoginActivity.this, RegisterBindActivity.class);
        intent.putExtra("TYPE", RegisterBindActivity.BIND);
        if (opId != null) {
            intent.putExtra("wechat_openid", opId);
        }
        intent.putExtra("certificate", mCertificate);
        intent.putExtra("platform", mplatform);
        intent.putExtra("name", mUsername);
        intent.putExtra("avatar", avatar);
        intent.putExtra("sex", sex);
        if (!TextUtils.isEmpty(unionid)) {
            intent.putExtra("unionid", unionid);
        } else
            intent.putExtra("unionid", mCertificate);
        startActivityForResult(intent, 300);
    }

    @Override
    public void checkUser(BaseEntity<UserInfo> userBaseEntity) {
        if (userBaseEntity.getMsg_type() == 200) {
            // Replaces the stored user with the full profile, including notify, then reloads the
            // inherited mUser from the database. A non-200 reply does nothing and leaves the
            // screen open.
            UserLite.deleteAll(UserLite.class);
            UserLite userLite = new UserLite(userBaseEntity.getData());
            userLite.setNotify(userBaseEntity.getNotify() + "");
            userLite.save();
            Log.d("----", userLite.updateAll() + "");
            mUser = DataSupport.findFirst(UserLite.class);
            setResult(201);
            EventBus.getDefault().post(true, LOGIN_SUCCESS_TAG);
            finish();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showLoading() {
        // Called through the presenter's loading hooks; onClick reads LoginIng to refuse a second
        // submission.
        LoginIng = true;
    }

    @Override
    public void hideLoading() {
        // Re-enables every button that a login attempt disabled.
        qq.setEnabled(true);
        wechat.setEnabled(true);
        sina.setEnabled(true);
        loginBtn.setEnabled(true);
        LoginIng = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which attaches listeners to the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onClick(View v) {
        // Each case handles one view registered in initView. Login, register and third-party flows
        // start here, and their results arrive through the presenter callbacks or
        // onActivityResult.
        switch (v.getId()) {
            case R.id.clean://点击清除按钮
                psw.setText("");
                pswIsLook.setVisibility(View.GONE);
                clean.setVisibility(View.GONE);
                break;
            case R.id.get_code_btn://点击获取验证码
                //判断手机号
                String phone = userPhone.getText().toString().replaceAll(" ", "");//要将多余的空格切去
                // Spaces are stripped first because the field shows the formatted number.
                if (!Utils.isMobileNO(phone)) {
                    T.showShort(getString(R.string.phone_error));
                    getCodeBtn.setLength(0);//停止计时
                } else {
                    //获取验证码
                    mPresenter.getCode(phone);
                    // Clearing the flag lets the SMS login branch proceed.
                    isGetCode = false;
                }
                break;
            case R.id.disclaimer://用户服务协议
                Intent intent = new Intent(UserLoginActivity.this, ArticleDetailActivity.class);
                intent.putExtra("isshow", 1);
                intent.putExtra("title", getString(R.string.user_services_agreement));
                intent.putExtra("url", "http://n.consumer-help.example/about/agreement");//跳到用户服务协议
                intent.putExtra("isAD", false);
                startActivity(intent);
                break;
            case R.id.disclaimer_text://隐私政策
                Intent intent1 = new Intent(UserLoginActivity.this, ArticleDetailActivity.class);
                intent1.putExtra("isshow", 1);
                intent1.putExtra("title", getString(R.string.privacy_policy));
                intent1.putExtra("url", "http://n.consumer-help.example/about/privacy");//跳到隐私政策
                startActivity(intent1);
                break;
            case R.id.login_btn://登录按钮
                // Checks run in a fixed order: in progress, empty phone, phone format, empty
                // password or code (with a message that depends on the mode), then the
                // mode-specific agreement and code checks.
                String phoneNumber = userPhone.getText().toString().replaceAll(" ", "");
                String password = psw.getText().toString();
                //正在登录中则不重复提交
                if (LoginIng) {
                    T.showToast(getString(R.string.login_ing));
                    return;
                }
                //判断账号、密码、验证码是否为空
                if (phoneNumber == null || "".equals(phoneNumber)) {
                    T.showToast(getString(R.string.phone_null));
                    return;
                }
                //判断手机号格式
                if (!Utils.isMobileNO(phoneNumber)) {
                    T.showToast(getString(R.string.phone_error));
                    return;
                }
                if (password == null || "".equals(password)) {
                    if (isMessage.isChecked()) {
                        T.showToast(getString(R.string.code_no_null));
                    } else {
                        T.showToast(getString(R.string.psw_null));
                    }
                    return;
                }
                //判断用哪种登录方式
                if (isMessage.isChecked()) {

                    // SMS mode refuses to log in until a code request has passed phone validation.
                    if (isGetCode) {
                        T.showShort(getString(R.string.first_get_code));
                    } else {
                        if (!agreeCheckbox.isChecked()) {
                            T.showShort("请先阅读《用户服务协议》和《隐私政策》并同意之后才能登录");
                            return;
                        }
                        //短信登录
                        mPresenter.messageLogin(phoneNumber, password);
                        // Stays disabled until loginFail or hideLoading re-enables it.
                        loginBtn.setEnabled(false);
                    }

                } else {
                    //密码登录
                    if (!agreeCheckbox.isChecked()) {
                        T.showShort("请先阅读《用户服务协议》和《隐私政策》并同意之后才能登录");
                        return;
                    }
                    // Password login also sends XfbApplication.regID with the credentials.
                    mPresenter.requstUser(phoneNumber, password, XfbApplication.regID);
                    loginBtn.setEnabled(false);
                }
                break;
            case R.id.forget:
                Intent intent2 = new Intent(UserLoginActivity.this, RegisterBindActivity.class);
                intent2.putExtra("TYPE", RegisterBindActivity.RESET);
                // Reset and register both open RegisterBindActivity for a result; a returned 201
                // finishes this screen as a login.
                startActivityForResult(intent2, 201);
                break;
            case R.id.toolbar_right:
                Intent intent3 = new Intent(UserLoginActivity.this, RegisterBindActivity.class);
                startActivityForResult(intent3, 201);//注册界面，201
                break;
            case R.id.login_question:
                Intent intent4 = new Intent(UserLoginActivity.this, ArticleDetailActivity.class);
                intent4.putExtra("url", "http://n.consumer-help.example/l/signerr");
                intent4.putExtra("isshow", 1);
                intent4.putExtra("isInternal", true);
                startActivity(intent4);
                break;
            case R.id.qq:
                // QQ skips doOauthVerify and goes straight to getPlatformInfo, so its profile
                // arrives in this activity's onComplete rather than in umGetfriendListener.
                boolean install = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ);//检查是否安装QQ
                if (install) {
                    mShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, this);
                    qq.setEnabled(false);//立马禁止点击
                } else {
                    T.showShort(getString(R.string.not_installed_qq));
                }
                break;
            case R.id.wechat:
                boolean weixinAvilible = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);
                if (weixinAvilible) {
                    /*
                    * 平台id为：1
                    * */
                    mShareAPI.doOauthVerify(this, SHARE_MEDIA.WEIXIN, this);//授权成功后再去调用getPlatformInfo
                    // Stays disabled until onError, onCancel, hideLoading or loginFail re-enables
                    // it.
                    wechat.setEnabled(false);
                } else {
                    T.showShort(getString(R.string.not_installed_wechat));
                }
                break;
            case R.id.sina:
                //微博不判断是否安装，直接进行授权
                mShareAPI.doOauthVerify(this, SHARE_MEDIA.SINA, this);
                sina.setEnabled(false);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first so the SDK can deliver its auth callbacks. Result 201 from the register,
        // reset or bind screens then completes login here too.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);//第三方授权回调
        if (resultCode == 201) {//登录的回调回来
            setResult(201);
            EventBus.getDefault().post(true, LOGIN_SUCCESS_TAG);
            finish();
        }
    }

    /**
     * @param platform 平台名称
     * @desc 授权开始的回调
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    /**
     * @param platform 平台名称
     * @desc 授权成功的回调
     */
    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        Log.e(TAG, "onComplete1111");
        Log.e(TAG, "onComplete1111" + platform);
        // Sina's identity is taken from the authorization data, because the profile step does not
        // read it.
        if (platform == SHARE_MEDIA.SINA) {
            mCertificate = data.get("uid");
        }
        // WeChat and Sina arrive here after authorization only, so their profile is fetched
        // through umGetfriendListener. QQ arrives with profile data and is sent to the server
        // directly.
        if (platform != SHARE_MEDIA.QQ) {
            //授权后再获取用户信息
            mShareAPI.getPlatformInfo(this, platform, umGetfriendListener);
            Log.d("Ummap", data.toString());
        } else {
            mUsername = data.get("screen_name");
            avatar = data.get("profile_image_url");
            mCertificate = data.get("openid");
            //平台 1=微信，2=新浪微博,3=QQ
            mplatform = "3";
            //性别
            sex = data.get("gender");
            opId = data.get("openid");
            unionid = data.get("unionid");
            Map<String, String> params = new HashMap<>();
            params.put("certificate", mCertificate);
            params.put("platform", mplatform);
            params.put("udid", XfbApplication.DeviceToken);

            //判断mPresenter!=null
            if (mPresenter != null)
                if (platform == SHARE_MEDIA.WEIXIN) {
                    mPresenter.third(UserLoginActivity.this, mCertificate, mplatform, XfbApplication.DeviceToken, opId, unionid);
                } else{
                    mPresenter.third(UserLoginActivity.this, mCertificate, mplatform, XfbApplication.DeviceToken, opId, "");
                }
            else {
                // With no presenter, the buttons are re-enabled, an error message is shown, and
                // the state is reported through MobclickAgent with the finishing flag.
                if (qq != null) {
                    qq.setEnabled(true);
                }
                if (wechat != null) {
                    wechat.setEnabled(true);
                }
                if (sina != null) {
                    sina.setEnabled(true);
                }
                T.showShort(getString(R.string.Third_party_login_exception));
                MobclickAgent.reportError(this, "mPresenter null" + isFinishing());
            }
        }
    }

    /**
     * @param platform 平台名称
     * @desc 授权失败的回调
     */
    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        // Re-enables the social buttons so the user can try again after a failed authorization.
        if (qq != null) {
            qq.setEnabled(true);
            wechat.setEnabled(true);
            sina.setEnabled(true);
        }
    }

    /**
     * @param platform 平台名称
     * @desc 授权取消的回调
     */
    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        // Cancelling authorization re-enables the social buttons in the same way as a failure.
        if (qq != null) {
            qq.setEnabled(true);
            wechat.setEnabled(true);
            sina.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Posting false on the same tag lets subscribers tell an abandoned login from a success.
        EventBus.getDefault().post(false, LOGIN_SUCCESS_TAG);
        super.onBackPressed();
    }
}
