/*
 * Runs the last step of closing a user account, in one of two modes chosen by the "isCheck" extra.
 * In waiting mode a loading layout is shown and, after three seconds, a human-service screen
 * opens. In confirmation mode an SMS code is entered in a popup and passed to the presenter.
 * onCreate binds the views and then calls the no-argument initView, which reads the extras and
 * sets up the chosen mode. The presenter answers through cancellationResponse: on success the
 * completion layout is shown, otherwise the server's message appears in the popup. mUser is
 * inherited and supplies the token and phone number.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.app.utils.WeakHandler;
import com.brisario.brisario.di.component.DaggerUserCancellationComponent;
import com.brisario.brisario.di.module.UserCancellationModule;
import com.brisario.brisario.mvp.contract.UserCancellationContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Cancellation;
import com.brisario.brisario.mvp.model.entity.Protocol;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.UserCancellationPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.widget.pop.CancellationSmsPop;

import org.litepal.crud.DataSupport;

public class UserCheckActivity extends BaseXfbActivity<UserCancellationPresenter> implements UserCancellationContract.View {

    @BindView(R.id.load_icon)
    ProgressBar loadIcon;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;
    @BindView(R.id.msg_tip)
    TextView msgTip;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.double_confirm_layout)
    LinearLayout doubleConfirmLayout;
    @BindView(R.id.complete_out)
    TextView completeOut;
    @BindView(R.id.complete_layout)
    LinearLayout completeLayout;


    /**
     * true means waiting mode; initView overwrites it from the intent, using the same default.
     */
    private boolean isCheck = true;
    /**
     * Read from the intent and passed on unchanged as the "status" extra of HumanServicesActivity.
     */
    private int mStatus;
    /**
     * Built only in confirmation mode; in waiting mode it stays null.
     */
    private CancellationSmsPop smsPop;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserCancellationComponent
                .builder()
                .appComponent(appComponent)
                .userCancellationModule(new UserCancellationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.user_check_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * These view callbacks and the other presenter callbacks below are empty, so such calls from
     * the presenter have no visible effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void userCheckResponse(BaseEntity user) {
    }

    @Override
    public void smdResponse(BaseEntity smd) {

    }

    @Override
    public void setProtocol(BaseEntity<Protocol> protocol) {

    }

    /**
     * Whatever message arrives, this opens HumanServicesActivity with mStatus and request code
     * 1208, then finishes this screen. The only message sent is the delayed one from initView.
     */
    private WeakHandler weakHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Intent intent = new Intent(UserCheckActivity.this, HumanServicesActivity.class);
            intent.putExtra("status", mStatus);
            startActivityForResult(intent, 1208);
            finish();
            return false;
        }
    });

    /**
     * 自己初始化的方法
     */
    public void initView() {
        //初始化沉浸式
        ImmersionBar.with(this).reset().fitsSystemWindows(true)
                .statusBarColor(com.brisario.brisario.R.color.colorPrimary)
                .autoStatusBarDarkModeEnable(false, 0.2f).init();
        // A missing "status" gives 0 and a missing "isCheck" gives true, so an intent without
        // extras opens the waiting mode.
        mStatus = getIntent().getIntExtra("status", 0);
        isCheck = getIntent().getBooleanExtra("isCheck", true);
        // Only the loading layout stays visible, and message 1 is posted to run 3000 ms later.
        if (isCheck) {
            doubleConfirmLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            completeLayout.setVisibility(View.GONE);
            //进入注销审核页面
            weakHandler.sendEmptyMessageDelayed(1, 3000); //延迟三秒进入客服页面
        } else {
            // Confirmation mode: the phone number is shown masked by Utils.getStarMobile inside
            // the formatted text. mUser must be non-null here, as it is read right away.
            msgTip.setText(String.format(getString(R.string.logout_information_confirmation), Utils.getStarMobile(mUser.getPhone())));
            // The popup's clicks are dispatched by view id: send_code requests an SMS for the
            // user's phone, and msg_btn checks the code and submits the cancellation.
            smsPop = new CancellationSmsPop(UserCheckActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.send_code:
                            //发送验证码
                            mPresenter.sendSms(mUser.getToken(), mUser.getPhone());
                            break;
                        case R.id.msg_btn:
                            // Codes shorter than four characters are rejected in the popup itself.
                            // For example, "123" shows the tip and never reaches the presenter,
                            // while "1234" or longer is sent.
                            if (smsPop.getCode().length() < 4) {
                                smsPop.setError(getString(R.string.send_msg_tip));
                                break;
                            }
                            //请求注销接口
                            mPresenter.cancellationResponse(mUser.getToken(), mUser.getPhone(), smsPop.getCode());
                            break;
                        default:
                            break;
                    }
                }
            });
            // Sets the popup's message, again with the masked phone number, and its title.
            smsPop.setMsgEX(String.format(getString(R.string.account_security_tip), Utils.getStarMobile(mUser.getPhone())), getString(R.string.Identity_verification));
        }
        // Opens the popup centred over the msg view and dims the window behind it to half opacity.
        confirm.setOnClickListener(v -> {
            smsPop.showAtLocation(msg, Gravity.CENTER, 0, 0);
            smsPop.backgroundAlpha(0.5f);
        });
        // Both the completion button and the back button just close this screen.
        completeOut.setOnClickListener(v -> finish());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView, because initView uses the bound layouts and text
        // views at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void cancellationResponse(BaseEntity<Cancellation> cancellation) {
        // 200 marks success: the popup is dismissed and only the completion layout is left
        // visible. Any other msg_type leaves the layouts as they are and shows the returned
        // message as the popup's error.
        if (cancellation.getMsg_type() == 200) {
            //注销成功以后清空本地数据库
            DataSupport.deleteAll(UserLite.class);
            smsPop.dismiss();
            loadingLayout.setVisibility(View.GONE);
            doubleConfirmLayout.setVisibility(View.GONE);
            completeLayout.setVisibility(View.VISIBLE);
        } else {
            smsPop.setError(cancellation.getMsg());
        }
    }
}
