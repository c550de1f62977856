/*
 * Runs the first step of closing the signed-in user's account, using the inherited mUser for the
 * token and phone. It shows the masked phone number and fetches the cancellation protocol text.
 * The user must open that text through a link before the agreement box will stay checked. Pressing
 * next with the box checked asks the presenter to check the user, and the answer opens
 * UserCheckActivity and closes this screen. Responses arrive through setProtocol,
 * userCheckResponse and smdResponse, and result code 2000 is set on create and on every pause.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerUserCancellationComponent;
import com.brisario.brisario.di.module.UserCancellationModule;
import com.brisario.brisario.mvp.contract.UserCancellationContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Cancellation;
import com.brisario.brisario.mvp.model.entity.Protocol;
import com.brisario.brisario.mvp.presenter.UserCancellationPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 用户解约
 *
 */
public class UserCancellationActivity extends BaseXfbActivity<UserCancellationPresenter> implements UserCancellationContract.View {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.top_bar_layout)
    AutoRelativeLayout topBarLayout;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.is_agree)
    CheckBox isAgree;
    @BindView(R.id.agree_text)
    TextView agreeText;
    @BindView(R.id.next)
    TextView next;

    /**
     * Set only by tapping the protocol link and never reset in this instance. While it is false,
     * the checkbox refuses to stay checked.
     */
    private boolean isRead;
    /**
     * Protocol text from setProtocol. It is null until a 200 response arrives and is passed
     * unchanged to CancellationProtocolActivity.
     */
    private String mContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        // Result code 2000 is set before any user action, so the caller gets it even if the screen
        // closes at once.
        setResult(2000);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerUserCancellationComponent.builder()
                .appComponent(appComponent)
                .userCancellationModule(new UserCancellationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_cancellation;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void initView() {
        // Requests the protocol with the user's token. The text reaches mContent through
        // setProtocol, so a link tap before that response sends null content.
        mPresenter.getProtocol(mUser.getToken());
        ImmersionBar
                .with(this)
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .autoStatusBarDarkModeEnable(false, 0.2f)
                .init();
        // Masks the phone through Utils.getStarMobile before formatting it into the title string.
        title.setText(String.format(getString(R.string.loginout_phone_text),Utils.getStarMobile(mUser.getPhone())));



        //阅读协议
        String agree_text = getString(R.string.read_xfb_notice_for_cancellation);
        SpannableStringBuilder ssb = new SpannableStringBuilder(agree_text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        // The fixed split at index 7 needs the agreement string to have at least seven characters,
        // or setSpan throws. The first seven are dark gray and the rest teal.
        ssb.setSpan(foregroundColorSpan, 0, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#1abc9c"));
        ssb.setSpan(foregroundColorSpan2, 7, agree_text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(UserCancellationActivity.this, CancellationProtocolActivity.class);
                intent.putExtra("content",mContent);
                startActivity(intent);
                // Marks the protocol as read as soon as the link is tapped, before the protocol
                // screen is closed.
                isRead = true;
            }
        };
        // The clickable range matches the teal range, so only the colored tail responds to taps.
        ssb.setSpan(clickableSpan, 7, agree_text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreeText.setText(ssb);
        // Without LinkMovementMethod, the ClickableSpan would receive no clicks.
        agreeText.setMovementMethod(LinkMovementMethod.getInstance());
        next.setOnClickListener(view -> {
            // Only the checkbox state is read here, because the checkbox listener already keeps it
            // unchecked until isRead is true.
            if (isAgree.isChecked()) {
                mPresenter.userCheck(mUser.getToken());
            } else {
                T.showShort(getString(R.string.read_xfb_and_agree));
            }
        });
        isAgree.setOnCheckedChangeListener((compoundButton, b) -> {
            // Unchecking from inside the listener fires it again with b false, which paints the
            // button gray. The outer call then paints it gray too, because isRead is false.
            if (isRead == false) {
                isAgree.setChecked(false);
                T.showShort(getString(R.string.please_read_xfb_cancellation));
            }

            // The button takes the active style only when checked and read, for example checked
            // after tapping the link. Every other combination gets the gray style.
            if (b == true && isRead == true) {
                next.setBackground(getResources().getDrawable(R.drawable.all_btn_selector));
                next.setTextColor(getResources().getColor(R.color.white));
            } else {
                next.setBackground(getResources().getDrawable(R.drawable.gray_btn_shape_s));
                next.setTextColor(getResources().getColor(R.color.font_gray));
            }

        });


    }
    @Override
    protected void onPause() {
        super.onPause();
        // Sets the result code again on each pause. No code in this class sets any code other than
        // 2000.
        setResult(2000);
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
    public void cancellationResponse(BaseEntity<Cancellation> entity) {

    }

    @Override
    public void setProtocol(BaseEntity<Protocol> protocol) {

        if (protocol.getMsg_type() == 200) {
            // Keeps the text for the protocol link. Any other code shows the server message
            // instead.
            mContent = protocol.getData().getProtocol();
        } else {
            // Concatenating with an empty string turns a null msg into the text "null" instead of
            // passing null on.
            T.showShort("" + protocol.getMsg());
        }

    }

    @Override
    public void userCheckResponse(BaseEntity entity) {
        Intent intent = new Intent(this, UserCheckActivity.class);
        // A 200 response sends isCheck false. Any other code is passed along as "status".
        if (entity.getMsg_type() == 200) {
            intent.putExtra("isCheck", false);
        } else {
            intent.putExtra("status", entity.getMsg_type());
        }
        // Opens the next screen with request code 1208 and closes this one, so going back does not
        // return here.
        startActivityForResult(intent, 1208);
        finish();
    }
    @Override
    public void smdResponse(BaseEntity entity) {
        // Shows the server message whatever msg_type is, and a null message becomes "null".
        T.showShort("" + entity.getMsg());
    }
}
