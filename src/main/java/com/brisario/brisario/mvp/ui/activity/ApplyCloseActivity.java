/*
 * Screen for a close application on one complaint. It loads any existing application at start,
 * checks the note on submit, and sends either a new or an updated application through the
 * presenter. The isUpDate flag, set only by the detail reply, decides which presenter call runs
 * and which success text appears. On a 200 reply it returns the caller's position with the success
 * result code and finishes.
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
import com.brisario.brisario.di.component.DaggerApplyCloseComponent;
import com.brisario.brisario.di.module.ApplyCloseModule;
import com.brisario.brisario.mvp.contract.ApplyCloseContract;
import com.brisario.brisario.mvp.model.entity.ApplyClose;
import com.brisario.brisario.mvp.model.entity.ApplyCloseHistory;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.presenter.ApplyClosePresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * Apply to close (withdraw) complaint "id" with a note of 6 to 300 characters. An earlier
 * application is loaded and then updated instead. Success answers APPLY_CLOSE_SUCCESS with the
 * list "position".
 */
public class ApplyCloseActivity extends BaseXfbActivity<ApplyClosePresenter> implements ApplyCloseContract.View {
    /**
     * Result code passed to setResult when the submit reply is 200.
     */
    public static final int APPLY_CLOSE_SUCCESS = 0x131;
    private String mId;
    /**
     * False until getApplyCloseDetail sees a 200 reply with data. It chooses submitUpDateApply
     * over submitApply, and the update toast over the apply toast.
     */
    private boolean isUpDate;
    private EditText content;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerApplyCloseComponent
                .builder()
                .appComponent(appComponent)
                .applyCloseModule(new ApplyCloseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_close;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Complaint id from the intent, used both for the detail load and for either submit call.
        mId = getIntent().getStringExtra("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.toolbar_title)).setText("申请结案");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        content = findViewById(R.id.apply_close_content);
        // Checks run in order, empty text first and then length. A 5-character note gets the range
        // message, notes of 6 and 300 characters pass, and 301 fails.
        findViewById(R.id.submit_btn).setOnClickListener(v -> {
            String text = content.getText().toString();
            if (TextUtils.isEmpty(text)) {
                T.showShort("请填写结案说明");
            } else if (text.length() < 6 || text.length() > 300) {
                T.showShort("结案说明6-300个字");
            } else if (isUpDate) {
                mPresenter.submitUpDateApply(mUser.getToken(), mId, text);
            } else {
                mPresenter.submitApply(mUser.getToken(), mId, text);
            }
        });
        // Until this reply arrives isUpDate stays false, so a submit made before it goes through
        // submitApply.
        mPresenter.getApplyDetail(mUser.getToken(), mId);
    }

    @Override
    public void getApplyCloseDetail(BaseEntity<ApplyCloseHistory> history) {
        // Any other reply, or a 200 with null data, leaves the field empty and isUpDate false.
        if (history.getMsg_type() == 200 && history.getData() != null) {
            isUpDate = true;
            content.setText(history.getData().getContent());
        }
    }

    @Override
    public void submitApply(BaseEntity<ApplyClose> entity) {
        if (entity.getMsg_type() == 200) {
            T.showShort(isUpDate ? "修改成功" : "申请成功");
            Intent intent = new Intent();
            // Echoes the caller's position back, defaulting to 1 when the intent carried none.
            intent.putExtra("position", getIntent().getIntExtra("position", 1));
            setResult(APPLY_CLOSE_SUCCESS, intent);
            finish();
        } else {
            // On a non-200 reply the screen stays open and shows the server's message.
            T.showShort(entity.getMsg());
        }
    }

    /**
     * No loading indicator is shown for presenter requests on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here instead of reaching ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
