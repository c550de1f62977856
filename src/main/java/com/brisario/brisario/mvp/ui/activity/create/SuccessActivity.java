/*
 * Shows the result screen after a complaint or a report is sent, and lets the user open or share
 * the complaint, switch email notices and follow a coupon banner. The intent extras read in
 * initData decide the mode. onCreate then sets the texts and click handlers, and returns early for
 * a report so that only the confirm button is wired. The email switch, the email pop-up and the
 * presenter callbacks setEmailPush and emailSwitch share the isUpdate, isEmailPush and
 * userIsEmailPush flags and the stored UserLite record. Back, and every button that closes the
 * screen, sets a result code so the caller can tell which flow finished.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerSuccessActivityComponent;
import com.brisario.brisario.di.module.SuccessActivityModule;
import com.brisario.brisario.mvp.contract.SuccessActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Complain;
import com.brisario.brisario.mvp.model.entity.ComplainDetail;
import com.brisario.brisario.mvp.model.entity.Tousu;
import com.brisario.brisario.mvp.model.entity.User;
import com.brisario.brisario.mvp.model.entity.UserInfo;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.SuccessActivityPresenter;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.collection.ReportWriteActivity;
import com.brisario.brisario.mvp.ui.activity.service.RepairListActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.widget.ShareUtils;
import com.brisario.brisario.mvp.ui.widget.pop.AddEmailPushPop;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;

import static com.brisario.brisario.app.utils.T.showShort;

/**
 * Serves as the View side of SuccessActivityContract. The presenter calls back setEmailPush,
 * emailSwitch and couponRsp with server replies, and msg_type 200 marks success in each of them.
 */
public class SuccessActivity extends BaseActivity<SuccessActivityPresenter> implements SuccessActivityContract.View {


    /**
     * Each view field below is filled by ButterKnife.bind in onCreate and is null before that
     * call.
     */
    @BindView(R.id.support_btn)
    TextView supportBtn;
    @BindView(R.id.look_complain)
    Button lookComplain;
    @BindView(R.id.help_text)
    TextView helpText;
    @BindView(R.id.activity_img)
    ImageView activityImg;
    @BindView(R.id.success_good)
    ImageView successGood;
    @BindView(R.id.success_text)
    TextView successText;
    @BindView(R.id.email_sw)
    SwitchCompat emailSw;
    @BindView(R.id.coupon_tv_status)
    TextView couponTvStatus;
    @BindView(R.id.coupon_layout)
    ConstraintLayout couponLayout;
    @BindView(R.id.coupon_text)
    TextView couponText;

    /**
     * The user from the "user_info" extra, used only to build a UserLite when no row is stored.
     */
    private UserInfo userInfo;

    /**
     * The first stored UserLite row, or one built from userInfo. It supplies the email and
     * email_notice, and it is saved back after successful server replies.
     */
    private UserLite userLite;

    /**
     * The complaint from the "data" extra. Its id and brand drive the detail link, the help text
     * and the share content. It is not read in report mode.
     */
    private Complain mComplain;

    /**
     * The pop-up that asks for an email address when the user turns notices on without one stored.
     */
    private AddEmailPushPop addEmailPushPop;
    /**
     * True while the switch is being changed by code rather than by the user. The next listener
     * call then only resets it and sends no request.
     */
    private boolean isUpdate;
    /**
     * The token sent with each presenter request. It is taken only from a row found in the
     * database, so it stays null when userLite is built from userInfo.
     */
    private String mSign;
    /**
     * The state the user last asked the switch for. emailSwitch applies it once the server
     * accepts.
     */
    private boolean isEmailPush;
    /**
     * Starts as email_notice == 1. The switch listener uses it to decide whether the email pop-up
     * is needed.
     */
    private boolean userIsEmailPush;
    /**
     * Comes from the "isReport" extra and defaults to false. When true, it selects report mode
     * over complaint mode.
     */
    private boolean isReport;
    private int CouponStatus;// 0 不显示条   1  显示领取   2 显示使用

    /**
     * Dismisses any dialog that ShareUtils left showing when the screen returns to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ShareUtils.dismissDialog();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.success_avtivity_layout;
    }

    /**
     * Builds the Dagger component with this activity as the contract View, then injects
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSuccessActivityComponent.builder()
                .appComponent(appComponent)
                .successActivityModule(new SuccessActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * A missing extra leaves userInfo or mComplain null and isReport false.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userInfo = getIntent().getParcelableExtra("user_info");
        mComplain = getIntent().getParcelableExtra("data");
        isReport = getIntent().getBooleanExtra("isReport", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views declared above; every later step in this method touches them.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        // Reads the first UserLite row through LitePal. Only this stored row supplies mSign.
        userLite = DataSupport.findFirst(UserLite.class);
        if (userLite != null) {
            mSign = userLite.getToken();
        }
        addEmailPushPop = new AddEmailPushPop(SuccessActivity.this);

        // Falls back to the user passed in the intent when nothing is stored. That object is not
        // saved at this point.
        if (userInfo != null && userLite == null) {
            userLite = new UserLite(userInfo);
        }
        if (userLite != null) {
            // email_notice 1 means on. Any other value, or no user at all, leaves the switch off.
            userIsEmailPush = userLite.getEmail_notice() == 1;
        }
        emailSw.setChecked(userIsEmailPush);
        // activityImg is made visible only while the current time lies strictly between two fixed
        // bounds. Outside them, it keeps the visibility set in the layout.
        if (TimeUtils.getNowData() > 1572537600000L && TimeUtils.getNowData()  < 1573747200000L) {
            activityImg.setVisibility(View.VISIBLE);
        }

        // Report mode swaps the texts, colour and icon, and hides the complaint link. The button
        // then closes the screen with REPORT_SUCCESS. The early return skips the complaint, email
        // switch, email pop-up and coupon handlers.
        if (isReport) {
            successText.setText(R.string.report_submitted_successfully);
            helpText.setText(R.string.contact_you_any_time);
            helpText.setTextColor(Color.parseColor("#dbdbdb"));
            supportBtn.setText(R.string.confirm);
            successGood.setImageResource(R.mipmap.report__sucess_icon);
            supportBtn.setTextColor(getResources().getColor(R.color.white));
            supportBtn.setBackground(getResources().getDrawable(R.drawable.protocol_text_shape));
            supportBtn.setOnClickListener(view -> {
                setResult(ReportWriteActivity.REPORT_SUCCESS);
                finish();
            });
            lookComplain.setVisibility(View.GONE);
            return;
        } else {
            // Opens the details screen for mComplain's id, passed as a string with ISMY set to 1,
            // then closes with SUCCESS_COMPLAIN.
            lookComplain.setOnClickListener(view -> {
                Intent intent = new Intent(SuccessActivity.this, ComplaintsDetailsActivity.class);
                intent.putExtra("id", "" + mComplain.getId());
                intent.putExtra("ISMY", 1);
                startActivity(intent);
                setResult(FirstStepActivity.SUCCESS_COMPLAIN);
                finish();

            });
            // Rate 1 replaces the help text with the brand's success_text when that text is
            // non-empty. Rate 0 fills the poor-rate template with the brand name and its unsolved
            // count. Rate 2 keeps the help text from the layout.
            if (mComplain != null && mComplain.getBrand().getHandle_speed_rate() == 1) {//(1一般、 2好、0差)
                if (mComplain.getBrand() != null) {
                    if (!TextUtils.isEmpty(mComplain.getBrand().getSuccess_text())) {
                        helpText.setText(mComplain.getBrand().getSuccess_text());
                    }
                }
            } else if (mComplain != null && mComplain.getBrand().getHandle_speed_rate() == 0) {
                String complain_success_poor = getResources().getString(R.string.complain_success_poor);
                helpText.setText(String.format(complain_success_poor, mComplain.getBrand().getName(), mComplain.getBrand().getTotal_unslove_tsnum()));
            }
            // Builds the share payload: a ComplainDetail wrapping a Tousu that holds the complaint
            // id, the brand, and a title and body chosen by rate. Each title is formatted with the
            // brand name. Any rate other than 0, 1 or 2 shares an empty title and body.
            supportBtn.setOnClickListener(view -> {
                String title = "";
                String content = "";
                ComplainDetail complainDeatil = new ComplainDetail();
                Tousu tousu = new Tousu();
                switch (mComplain.getBrand().getHandle_speed_rate()) {//(1一般、 2好、0差)
                    case 1:
                        title = String.format(getResources().getString(R.string.success_share_friend_default_title), mComplain.getBrand().getName());
                        content = getResources().getString(R.string.success_share_friend_default_content);
                        break;
                    case 2:
                        title = String.format(getResources().getString(R.string.success_share_friend_good_title), mComplain.getBrand().getName());
                        content = getResources().getString(R.string.success_share_friend_good_content);
                        break;
                    case 0:
                        title = String.format(getResources().getString(R.string.success_share_friend_poor_title), mComplain.getBrand().getName());
                        content = getResources().getString(R.string.success_share_friend_poor_content);
                        break;

                }
                tousu.setId(mComplain.getId());
                tousu.setBrand(mComplain.getBrand());
                tousu.setContent(content);
                tousu.setTitle(title);

                complainDeatil.setTousu(tousu);
                ShareUtils.ShowShareCompalinPopWindows(SuccessActivity.this, complainDeatil, mComplain.getId() + "", supportBtn, null, false);
            });
            // Sets SUCCESS_COMPLAIN, opens a fixed article page, then closes this screen.
            activityImg.setOnClickListener(view -> {
                setResult(FirstStepActivity.SUCCESS_COMPLAIN);
                Intent intent = new Intent(SuccessActivity.this, ArticleDetailActivity.class);
                intent.putExtra("url", "http://n.consumer-app.example/activities");
                startActivityForResult(intent, 235);
                finish();
            });
        }


        // On a user toggle while isUpdate is false, two cases apply. Turning the switch on with no
        // stored email and notices off forces it back off and shows the email pop-up. With an
        // email stored, the listener sets isUpdate, changes the switch by code and sends "1" or
        // "0" through the presenter. A call while isUpdate is true came from code and only clears
        // the flag. With no userLite, nothing is sent.
        emailSw.setOnCheckedChangeListener(((compoundButton, b) -> {
            isEmailPush = b;//记录用户要开启或者关闭
            if (!isUpdate) {//如果没有更新的话
                if (userLite != null && userLite.getEmail() == null & b & !userIsEmailPush) {//并且之前没有开启开关和填写邮箱
                    compoundButton.setChecked(false);//赶紧给你关了
                    addEmailPushPop.showAtLocation(successText, Gravity.CENTER, 0, 0);//弹窗
                    addEmailPushPop.backgroundAlpha(0.5f);
                } else if (userLite != null && userLite.getEmail() != null) {//如果邮箱不为null
                    isUpdate = true;
                    emailSw.setChecked(!emailSw.isClickable());
                    mPresenter.setEmailSwitch(mSign, b ? "1" : "0");//请求设置邮箱通知开关
                }
            } else {
                isUpdate = false;//本次变化由代码触发，复位标记
            }
        }));
        // The pop-up's confirm checks the entered address. An empty or badly formed one shows a
        // toast and leaves the pop-up open. A valid one goes to setEmailPush, and the pop-up
        // closes.
        addEmailPushPop.addEmailClickListener(view -> {//設置郵箱
            if (!TextUtils.isEmpty(addEmailPushPop.getEmail())) {
                if (Utils.isEmail(addEmailPushPop.getEmail())) {
                    mPresenter.setEmailPush(mSign, addEmailPushPop.getEmail());
                    addEmailPushPop.dismiss();
                } else {
                    showShort("邮箱格式不正确,请重新输入");
                }
            } else {
                showShort("请输入常用的邮箱");
            }
        });
         // The default banner tap posts true under the tag GO_VIP_FRAGMENT on EventBus, then
         // closes. couponRsp replaces this handler when the coupon is ready to use.
         couponLayout.setOnClickListener(view -> {
            setResult(FirstStepActivity.SUCCESS_COMPLAIN);
            EventBus.getDefault().post(true, "GO_VIP_FRAGMENT");
             finish();
        });
    }

    /**
     * Back sets the same code as the buttons of the current mode. It is set before super so that
     * the result reaches the caller.
     */
    @Override
    public void onBackPressed() {
        if (isReport) {
            setResult(ReportWriteActivity.REPORT_SUCCESS);//通知举报页面
        } else {
            setResult(FirstStepActivity.SUCCESS_COMPLAIN);
        }
        super.onBackPressed();
    }

    /**
     * The loading, message, launch and kill callbacks from the contract do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * On 200 with a non-empty returned email, stores that email in userLite, asks the server to
     * turn notices on, and sets isUpdate. The switch change that emailSwitch later makes by code
     * is then not taken as a user toggle. Any other msg_type shows the server message.
     */
    @Override
    public void setEmailPush(BaseEntity<User> baseEntity) {
        if (baseEntity.getMsg_type() == 200) {
            if (!TextUtils.isEmpty(baseEntity.getData().getEmail())) {
                userLite.setEmail(baseEntity.getData().getEmail());
                userLite.save();
                mPresenter.setEmailSwitch(mSign, "1");
                isUpdate = true;
            }
        } else {
            showShort("" + baseEntity.getMsg());
        }
    }

    /**
     * On 200, applies isEmailPush to the switch and saves email_notice as 1 or 0. It also sets
     * userIsEmailPush to true whichever state was applied, and clears isUpdate. The toast text
     * follows isEmailPush.
     */
    @Override
    public void emailSwitch(BaseEntity baseEntity) {
        if (baseEntity.getMsg_type() == 200) {
            emailSw.setChecked(isEmailPush);
            userLite.setEmail_notice(isEmailPush ? 1 : 0);
            userLite.save();
            userIsEmailPush = true;
            isUpdate = false;
            showShort(isEmailPush ? "您已成功开启邮件通知" : "您已成功关闭邮件通知");
        } else {
            showShort("" + baseEntity.getMsg());
        }
    }

    /**
     * Data 1 shows the banner with the claim label and keeps the handler from onCreate. Data 2
     * shows the use label with a fixed amount text, and rebinds the tap to open RepairListActivity
     * with CLEANING set to true. Any other value hides the banner.
     */
    @Override
    public void couponRsp(BaseEntity<Integer> baseEntity) {
        if (baseEntity.getMsg_type() == 200) {
            if (baseEntity.getData() == 1) {
                couponLayout.setVisibility(View.VISIBLE);
                couponTvStatus.setText("去领取");
            } else if (baseEntity.getData() == 2) {
                couponLayout.setVisibility(View.VISIBLE);
                couponTvStatus.setText("去使用");
                couponText.setText("你有一张50元的券待使用");
                couponLayout.setOnClickListener(view -> {
                    Intent intent = new Intent(SuccessActivity.this,RepairListActivity.class);
                    intent.putExtra("CLEANING",true);
                    startActivity(intent);
                    setResult(FirstStepActivity.SUCCESS_COMPLAIN);
                    finish();
                });

            } else {
                couponLayout.setVisibility(View.GONE);
            }
        } else {
            showShort("" + baseEntity.getMsg());
        }
    }

    /**
     * Unregisters from EventBus before the activity is torn down, matching the register call in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
