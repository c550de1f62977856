/*
 * Lets the user type a consultation message and send it from the toolbar's right button. initData
 * keeps the id from the launching Intent and the first stored UserLite. sendMsg checks the text,
 * locks the button and asks the presenter to send the text with the user's token and that id.
 * sendMsgCustom receives the result, unlocks the button, and shows either a closing prompt or the
 * returned message.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerCustomServiceComponent;
import com.brisario.brisario.di.module.CustomServiceModule;
import com.brisario.brisario.mvp.contract.CustomServiceContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.CustomServicePresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.widget.pop.PromptPopView;

import org.litepal.crud.DataSupport;

/**
 * <p>描述：客服咨询</p>
 */
public class CustomServiceActivity extends BaseXfbActivity<CustomServicePresenter> implements CustomServiceContract.View {

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.custom_ed)
    EditText customEd;
    UserLite mUser;
    private String id;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCustomServiceComponent
                .builder()
                .appComponent(appComponent)
                .customServiceModule(new CustomServiceModule(this))
                .build()
                .inject(this);
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_custom_service;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Read once at start; a missing "id" extra leaves this null, and it is still passed to the
        // presenter.
        id = getIntent().getStringExtra("id");
        // Takes the first UserLite row. sendMsg calls getToken on it, so a stored user is expected
        // before this screen opens.
        mUser = DataSupport.findFirst(UserLite.class);
    }

    /**
     * 发送消息
     */
    @OnClick(R.id.toolbar_right)
    public void sendMsg(View view) {
        String content = customEd.getText().toString();
        // getText().toString() gives a string, so the empty check is what stops a send; text of
        // only spaces still passes.
        if (content==null||"".equals(content)){
            T.showShort(getString(R.string.ed_consultation));
            return;
        }
        // The button stays disabled until sendMsgCustom answers, which stops a second send while
        // one is pending.
        toolbarRight.setClickable(false);
        Utils.hideInput(this, customEd);
        mPresenter.setMsg(mUser.getToken(),id,content);
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Only checks the argument; nothing is displayed.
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
    public void sendMsgCustom(BaseEntity msg) {
        // The button is re-enabled for every reply, success or not, so a failed send can be tried
        // again.
        toolbarRight.setClickable(true);
        if (msg.getMsg_type()==200){
            // On success, a centred prompt with its right part hidden appears over a screen dimmed
            // to half. Tapping its text closes the activity.
            PromptPopView promptPopView = new PromptPopView(this);
            promptPopView.setRightVisibility(false);
            promptPopView.setPopText(getString(R.string.send_msg_title), getString(R.string.shut), null);
            promptPopView.setTextOnClickListener(v -> finish());
            promptPopView.showAtLocation(customEd, Gravity.CENTER, 0, 0);
            promptPopView.backgroundAlpha(0.5f);
        }else {
            // Appending an empty string turns a null message into the text "null".
            T.showShort(msg.getMsg()+"");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // This runs after binding, since toolbarRight is null until then.
        toolbarRight.setText(getResources().getString(R.string.send));
        toolbarRight.setTextColor(getResources().getColor(R.color.white));

    }
}
