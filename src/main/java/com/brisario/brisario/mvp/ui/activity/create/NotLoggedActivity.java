/*
 * Collects a phone number and SMS verification code from a visitor who is not logged in, then
 * submits either a complaint or a survey report through the presenter along with that number and
 * code. The "isReport" intent extra picks the mode. In report mode the first stored Report row
 * supplies the payload and the layout is restyled; otherwise the complaint fields arrive as a
 * serialized map plus loose strings in the intent. The presenter answers through getCode,
 * submitData or submitReport. A successful submit clears local drafts and opens SuccessActivity
 * for a result, and onActivityResult passes that result up with setResult before finishing. The
 * submit button is disabled while a request runs: submitData re-enables it on both outcomes,
 * submitReport only on failure.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerNotLoggedComponent;
import com.brisario.brisario.di.module.NotLoggedModule;
import com.brisario.brisario.mvp.contract.NotLoggedContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Code;
import com.brisario.brisario.mvp.model.entity.CreateComplain;
import com.brisario.brisario.mvp.model.litepalmodel.DraftBrand;
import com.brisario.brisario.mvp.model.litepalmodel.DraftProblemAppeal;
import com.brisario.brisario.mvp.model.litepalmodel.DraftSubmitComplain;
import com.brisario.brisario.mvp.model.litepalmodel.Report;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.NotLoggedPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.collection.ReportWriteActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.widget.CountdownButton;

import java.util.HashMap;

import org.litepal.crud.DataSupport;

/**
 * 未登录界面
 */

public class NotLoggedActivity extends BaseXfbActivity<NotLoggedPresenter> implements NotLoggedContract.View, View.OnClickListener, TextWatcher {
    /**
     * Result code reported to the caller when the user leaves with Back, distinct from the success
     * codes set elsewhere.
     */
    public static final int RESETNEXT = 30198;
    public static final String MOBILE = "MOBILE";
    public static final String CODE = "CODE";
    public static final int GET_CODE = 341;
    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.complete)
    Button complete;
    @BindView(R.id.get_code)
    CountdownButton getCode;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.text_com)
    TextView textCom;
    @BindView(R.id.agree_checkbox)
    CheckBox agreeCheckbox;
    @BindView(R.id.disclaimer)
    TextView disclaimer;
    @BindView(R.id.disclaimer_text)
    TextView disclaimerText;
    /**
     * Complaint fields read from the "DATA" extra. Keys such as type_id, title, content and pics
     * feed submitData, and a null map blocks complaint submission.
     */
    private HashMap<String, String> map;
    private String userName;
    private String address;
    private String mProvince;
    private String mCity;
    /**
     * Loaded only in report mode: the first stored Report row, whose fields become the survey
     * submission. If none exists, tapping submit does nothing.
     */
    private Report mReport;
    /**
     * True when the caller passed "isReport". It switches the layout, the analytics event and
     * which presenter call the submit button makes.
     */
    private boolean isReport;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view for NotLoggedModule and injects it,
        // which is how mPresenter gets set before onClick uses it.
        DaggerNotLoggedComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .notLoggedModule(new NotLoggedModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics event is recorded on each resume, but only in report mode.
        if (isReport) {
            MobclickAgent.onEvent(this, "A1304");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_not_logged;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isReport = getIntent().getBooleanExtra("isReport", false);

        // A missing extra leaves these strings null, and they are passed to submitData unchanged.
        userName = getIntent().getStringExtra("USER_NAME");
        address = getIntent().getStringExtra("address");
        mProvince = getIntent().getStringExtra("province");
        mCity = getIntent().getStringExtra("city");
        // Unchecked cast. A missing "DATA" extra yields null, which onClick reports as bad data
        // instead of submitting.
        map = (HashMap<String, String>) getIntent().getSerializableExtra("DATA");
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
    public void getCode(@NonNull BaseEntity<Code> entity) {
        // A msg_type of 300 cancels the running countdown, restores the button label and shows the
        // over-limit string. Any other reply, success included, just shows the server message.
        if (entity.getMsg_type() == 300) {
            getCode.clearTimer();
            getCode.setText(R.string.get_verification_code);
            T.showShort(getString(R.string.sms_sending_exceeds_limit));
            // Each toast text is also copied into XfbApplication.userExitTip, as throughout this
            // class.
            XfbApplication.userExitTip = getString(R.string.sms_sending_exceeds_limit);
        } else {
            T.showShort(entity.getMsg());
            XfbApplication.userExitTip = entity.getMsg();
        }
    }

    @Override
    public void submitData(BaseEntity<CreateComplain> entity) {
        // Success needs both msg_type 200 and a message that differs from the non_repeatable
        // string. A 200 reply carrying that text falls to the else branch and is shown as an
        // error.
        if (entity.getMsg_type() == 200 && !getResources().getString(R.string.non_repeatable).equals(entity.getMsg())) {
            // Replaces any cached user with the returned member info, so exactly one UserLite row
            // remains afterwards.
            if (entity.getData().getMember_info() != null) {
                DataSupport.deleteAll(UserLite.class);
                new UserLite(entity.getData().getMember_info()).save();
            }

            // Set here as well as in onActivityResult, so the caller still sees SUCCESS_COMPLAIN
            // even if SuccessActivity returns some other code.
            setResult(FirstStepActivity.SUCCESS_COMPLAIN);
            // The submission went through, so all three complaint draft tables are emptied.
            DataSupport.deleteAll(DraftSubmitComplain.class);
            DataSupport.deleteAll(DraftBrand.class);
            DataSupport.deleteAll(DraftProblemAppeal.class);
            Intent intent = new Intent(NotLoggedActivity.this, SuccessActivity.class);
            intent.putExtra("data", entity.getData().getTousu());
            intent.putExtra("user_info", entity.getData().getMember_info());
            startActivityForResult(intent, FirstStepActivity.SUCCESS_COMPLAIN);
        }else {
            T.showShort(entity.getMsg());
            XfbApplication.userExitTip = entity.getMsg();
        }
        // Runs on both branches, undoing the disable done in onClick before the request.
        complete.setClickable(true);
        complete.setEnabled(true);

    }


    /**
     * 提交调查问卷
     */
    @Override
    public void submitReport(BaseEntity entity) {
        // Uses the same success test as submitData.
        if (entity.getMsg_type() == 200 && !getResources().getString(R.string.non_repeatable).equals(entity.getMsg())) {
            // Only the Report table is cleared. The button stays disabled on success; only the
            // failure branch re-enables it.
            DataSupport.deleteAll(Report.class);
            Intent intent = new Intent(NotLoggedActivity.this, SuccessActivity.class);
            intent.putExtra("isReport", true);
            startActivityForResult(intent, ReportWriteActivity.REPORT_SUCCESS);
        }else {
            T.showToast(entity.getMsg());
            complete.setClickable(true);
            complete.setEnabled(true);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the listeners and layout changes below touch them.
        ButterKnife.bind(this);
        getCode.setOnClickListener(this);
        disclaimerText.setOnClickListener(this);
        getCode.setEditText(mobile);
        disclaimer.setOnClickListener(this);

        complete.setOnClickListener(this);
        // Report mode loads its payload once here and restyles the screen; complaint mode keeps
        // the inflated layout.
        if(isReport){
            mReport = DataSupport.findFirst(Report.class);
            //修改文字
            complete.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.protocol_text_shape, null));
            textCom.setVisibility(View.GONE);
            complete.setText(getString(R.string.submit));
            getCode.setTextColor(Color.parseColor("#2e407e"));
            //修改按钮定位
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) complete.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.BELOW,0);
            params.setMargins(60,0,60,120);
            complete.setLayoutParams(params);
        }
        mobile.addTextChangedListener(this);
        code.addTextChangedListener(this);

        // Uses the same three-part test as afterTextChanged: both fields non-empty and the box
        // checked gives know_btn_selector, anything else gives gray_btn_selector. Only the
        // background changes; onClick repeats the checks itself.
        agreeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String codeText = code.getText().toString();
                String phoneText = mobile.getText().toString();
                if (!TextUtils.isEmpty(codeText) && !TextUtils.isEmpty(phoneText)&&isChecked) {
                    complete.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.know_btn_selector, null));
                } else {
                    complete.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.gray_btn_selector, null));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // RESETNEXT must be set before super.onBackPressed finishes the activity, or the caller
        // would get the default result.
        setResult(RESETNEXT);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes SuccessActivity's result code unchanged to this activity's caller and closes, so
        // both screens leave together. Any other code keeps this screen open.
        if (resultCode == FirstStepActivity.SUCCESS_COMPLAIN) {
            setResult(FirstStepActivity.SUCCESS_COMPLAIN);
            finish();
        }else if(resultCode==ReportWriteActivity.REPORT_SUCCESS){
            setResult(ReportWriteActivity.REPORT_SUCCESS);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both legal links open ArticleDetailActivity with isshow 1 and a fixed URL; only the
            // agreement link also passes isAD false.
            case R.id.disclaimer_text:
                Intent intent = new Intent(NotLoggedActivity.this, ArticleDetailActivity.class);
                intent.putExtra("isshow", 1);
                intent.putExtra("title",getString(R.string.privacy_policy));
                intent.putExtra("url", "http://n.site.example/about/privacy");
                startActivity(intent);
                break;
            case R.id.disclaimer:
                Intent intent2 = new Intent(NotLoggedActivity.this, ArticleDetailActivity.class);
                intent2.putExtra("isshow", 1);
                intent2.putExtra("title",getString(R.string.user_services_agreement));
                intent2.putExtra("url", "http://n.site.example/about/agreement");
                intent2.putExtra("isAD", false);
                startActivity(intent2);
                break;
            case R.id.get_code: //获取验证码
                // Spaces are stripped, and the same space-free string is both validated and sent
                // with the request.
                String phone = mobile.getText().toString().replaceAll(" ", "");
                boolean mobileNO = Utils.isMobileNO(phone);
                // For an invalid number the countdown is stopped, the label restored and
                // setLength(0) called, and no request is made.
                if (!mobileNO) {
                    getCode.clearTimer();
                    getCode.setText(R.string.get_verification_code);
                    T.showShort(getString(R.string.please_phone_number));
                    XfbApplication.userExitTip = getString(R.string.please_phone_number);
                    getCode.setLength(0);
                    return;
                }

                mPresenter.getCode(phone);

                break;
            case R.id.complete:
                // Checks run in order (phone, code, agreement), and the first failure shows its
                // message and stops. Here the phone is only checked for emptiness; its format is
                // checked only when requesting a code.
                if (TextUtils.isEmpty(mobile.getText().toString())) {
                    T.showShort(getString(R.string.please_fil_phone_number));
                    XfbApplication.userExitTip = getString(R.string.please_fil_phone_number);
                    return;
                }
                if (TextUtils.isEmpty(code.getText().toString())) {
                    T.showShort(getString(R.string.please_enter_code));
                    XfbApplication.userExitTip = getString(R.string.please_enter_code);
                    return;
                }
                //判断是否同意协议
                if (!agreeCheckbox.isChecked()) {
                    T.showShort("请先阅读并同意示例应用《用户服务协议》和《隐私政策》");
                    XfbApplication.userExitTip = "请先阅读并同意示例应用《用户服务协议》和《隐私政策》";
                    return;
                }
                //是否是提交问卷
                if(isReport){
                    // With no stored Report the tap is ignored silently and the button stays
                    // enabled.
                    if(mReport!=null) {
                        // Disabled before the request so repeated taps cannot send duplicates; the
                        // callbacks re-enable it.
                        complete.setClickable(false);
                        complete.setEnabled(false);
                        // The mobile is sent without spaces, but the code is sent exactly as
                        // typed.
                        mPresenter.submitReport(mReport.getName(),mobile.getText().toString().replaceAll(" ", ""),mReport.getAge(),
                                mReport.getSex(),mReport.getProvince(),mReport.getCity(),mReport.getAddress(),
                                mReport.getObj(),mReport.getInvolved_product(),mReport.getStart_time(),mReport.getEnd_time(),
                                mReport.getInvolved_address(),mReport.getInvolved_phone(),mReport.getInvolved_event(),code.getText().toString(),mReport.getPics());
                    }
                }else { //投诉维权
                    if (map != null) {
                        complete.setClickable(false);
                        complete.setEnabled(false);
                        // Each complaint field is looked up by key in map, and a missing key
                        // passes null. The leading null and trailing "0" are fixed arguments of
                        // this call.
                        mPresenter.submitData(null, userName, address,
                                mProvince, mCity, map.get("type_id"), map.get("subtype_id"), map.get("problems"),
                                map.get("suqius"),

                                map.get("title"), map.get("content"), map.get("properties"), map.get("pics"),

                                map.get("brand_name"), map.get("brand_id"), map.get("source"), map.get("version"),
                                mobile.getText().toString().replaceAll(" ", ""), code.getText().toString(), "0");
                    } else {
                        T.showShort("数据有误");
                        XfbApplication.userExitTip = "数据有误";
                        complete.setClickable(true);
                        complete.setEnabled(true);
                    }
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shared by both EditTexts, so each edit rechecks both fields. For example, clearing the
        // code after both were filled turns the button gray again.
        String codeText = code.getText().toString();
        String phoneText = mobile.getText().toString();
        if (!TextUtils.isEmpty(codeText) && !TextUtils.isEmpty(phoneText)&&agreeCheckbox.isChecked()) {
            complete.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.know_btn_selector, null));
        } else {
            complete.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.gray_btn_selector, null));
        }
    }

    @Override
    public void showLoading() {

    }




    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown timer when the screen is destroyed.
        getCode.clearTimer();
        super.onDestroy();
    }
}
