/*
 * Sends feedback through the presenter and closes once the server accepts it. The submit button is
 * disabled while a request is out and enabled again in sendBack and hideLoading. A failed send can
 * therefore be retried without reopening the screen. Empty content is rejected locally before any
 * request is made.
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
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.di.component.DaggerFeedbBackComponent;
import com.brisario.brisario.di.module.FeedbBackModule;
import com.brisario.brisario.mvp.contract.FeedbBackContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.presenter.FeedbBackPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * Feedback form: the suggestion (required) and a contact; sent once, closed on success.
 */
public class FeedbBackActivity extends BaseXfbActivity<FeedbBackPresenter> implements FeedbBackContract.View {
    private EditText content, contact;
    private TextView submit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedbBackComponent
                .builder()
                .appComponent(appComponent)
                .feedbBackModule(new FeedbBackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.toolbar_title)).setText("意见反馈");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        content = findViewById(R.id.feedback_content);
        contact = findViewById(R.id.feedback_contact);
        submit = findViewById(R.id.feedback_submit);
        submit.setOnClickListener(v -> {
            // Content is trimmed, so text of only spaces counts as empty and is rejected.
            String text = content.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                T.showShort("请填写反馈内容");
                return;
            }
            // Disabling before the call blocks a second tap from sending the same feedback twice
            // while the first is pending.
            submit.setEnabled(false);
            // The presenter hands its three values on to the model as sign, content and contact.
            mPresenter.sendFeedBack(mUser == null ? null : mUser.getToken(), text, contact.getText().toString().trim());
        });
    }

    @Override
    public void sendBack(BaseEntity result) {
        // Enabled again on any answer, so a failure leaves the form usable.
        submit.setEnabled(true);
        // On 200 a fixed thank-you is shown instead of the server message; any other code shows
        // the server's message and keeps the screen open.
        T.showShort(result.getMsg_type() == 200 ? "感谢您的反馈" : result.getMsg());
        if (result.getMsg_type() == 200) finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Also enabled here, so the button recovers if the request ends without reaching sendBack.
        submit.setEnabled(true);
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
