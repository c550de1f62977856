/*
 * Runs the account security screen: it shows which WeChat, Weibo and QQ accounts are linked to the
 * stored user, links or unlinks them, toggles email notifications, opens password change and
 * account cancellation, and clears local state after logout. The signed-in user is read from the
 * first UserLite row, and its token goes with each presenter request. The presenter answers
 * through the SecurityContract.View callbacks such as setBindMsg, bindThird, deleteBind,
 * emailSwitch and setEmailPush. Each platform label's text doubles as its bind state, and the
 * isRefresh flag is shared between the switch listener and the server callbacks so that moving the
 * switch in code sends no request.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.SPUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerSecurityComponent;
import com.brisario.brisario.di.module.SecurityModule;
import com.brisario.brisario.mvp.contract.SecurityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.BindMsg;
import com.brisario.brisario.mvp.model.entity.BindMsgList;
import com.brisario.brisario.mvp.model.entity.User;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.model.service.WebSocketService;
import com.brisario.brisario.mvp.presenter.SecurityPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.widget.UserManageView;
import com.brisario.brisario.mvp.ui.widget.pop.AddEmailPushPop;

import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * ================================================
 * Description:安全中心页面
 * ================================================
 */
public class SecurityActivity extends BaseXfbActivity<SecurityPresenter> implements SecurityContract.View, UMAuthListener, View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @BindView(R.id.change_psw)
    UserManageView changePsw; //修改密码

    @BindView(R.id.qq_name)
    TextView qqName;
    @BindView(R.id.qq_text)
    TextView qqText;
    @BindView(R.id.bind_qq)
    UserManageView bindQq; //绑定QQ

    @BindView(R.id.sina_name)
    TextView sinaName;
    @BindView(R.id.sina_text)
    TextView sinaText;
    @BindView(R.id.bind_sina)
    UserManageView bindSina;//绑定微博

    @BindView(R.id.wechat_name)
    TextView wechatName;
    @BindView(R.id.wechar_text)
    TextView wecharText;

    @BindView(R.id.bind_wechat)
    UserManageView bindWechat; //绑定微信

    @BindView(R.id.cancellation_user)
    UserManageView cancellationUser;//注销账号

    @BindView(R.id.email_sw)
    SwitchCompat emailSw;//邮件推送开关

    @BindView(R.id.email_push_layout)
    UserManageView emailPushLayout;
    /**
     * OpenID from a WeChat authorization, sent with bindThird; only the WeChat branch of
     * umGetfriendListener assigns it.
     */
    String opId;

    private UMShareAPI mShareAPI;

    /**
     * While false, the next emailSw callback sends nothing and only sets this back to true, so
     * code can move the switch without a request.
     */
    private boolean isRefresh = true;

    /**
     * First stored UserLite row, re-read in initData, initView, onResume and before password
     * change; null means no user is stored.
     */
    private UserLite mUser;
    /**
     * Platform code sent to the server: "1" WeChat, "2" Weibo, "3" QQ, the same codes ShowDialog
     * passes to deleteBind.
     */
    private String mplatform;

    private String mCertificate;

    String mUsername; //向服务器传递的名字

    private AlertDialog myDialog = null;
    private AddEmailPushPop addEmailPushPop;
    /**
     * Switch state the user asked for; emailSwitch applies it to emailSw and to email_notice once
     * the server reports success.
     */
    private boolean userIsPush;
    private int mType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSecurityComponent.builder()
                .appComponent(appComponent)
                .securityModule(new SecurityModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so if the user rows were deleted while this screen was hidden,
        // it closes.
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser==null){
            finish();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUser = DataSupport.findFirst(UserLite.class);
    }

    @Override
    public int initView(Bundle saveInstanceState) {
        return R.layout.activity_security;
    }

    /**
     * Called from onCreate after binding, so it relies on the bound views and on mPresenter being
     * set; when a user exists it requests the bind list at once, and the answer arrives in
     * setBindMsg.
     */
    public void initView() {
        addEmailPushPop = new AddEmailPushPop(SecurityActivity.this);
        changePsw.setOnClickListener(this);
        cancellationUser.setOnClickListener(this);
        mShareAPI = UMShareAPI.get(this);
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            mPresenter.getBindMsg(mUser.getToken());
        }
        qqText.setOnClickListener(view -> {
            // A label equal to no_bind means unlinked, so the tap starts QQ authorization and
            // umGetfriendListener sends the result to bindThird; any other label means linked, and
            // the tap asks to unbind platform "3".
            if (getString(R.string.no_bind).equals(qqText.getText().toString())) {
                //首先进行判断是否安装
                if (UMShareAPI.get(SecurityActivity.this).isInstall(SecurityActivity.this, SHARE_MEDIA.QQ)) {
                    mType = 2;
                    mShareAPI.getPlatformInfo(SecurityActivity.this, SHARE_MEDIA.QQ, umGetfriendListener);
                } else {
                    T.showShort(getString(R.string.not_installed_qq));
                }
            } else {
                if (mUser != null) {
                    ShowDialog("3", qqText);
                }
            }
        });

        wecharText.setOnClickListener(view -> {
            // Same pattern as QQ: unlinked starts WeChat authorization after an install check,
            // linked offers unbinding with code "1".
            if (getString(R.string.no_bind).equals(wecharText.getText().toString())) {
                if (UMShareAPI.get(SecurityActivity.this).isInstall(SecurityActivity.this, SHARE_MEDIA.WEIXIN)) {
                    mType = 2;
                    mShareAPI.getPlatformInfo(SecurityActivity.this, SHARE_MEDIA.WEIXIN, umGetfriendListener);
                } else {
                    T.showShort(getString(R.string.not_installed_wechat));
                }
            } else {
                if (mUser != null) {
                    ShowDialog("1", wecharText);
                }
            }
        });

        sinaText.setOnClickListener(view -> {
            // Weibo has no install check before authorization; its unbind code is "2".
            if (getString(R.string.no_bind).equals(sinaText.getText().toString())) {
                mType = 2;
                mShareAPI.getPlatformInfo(SecurityActivity.this, SHARE_MEDIA.SINA, umGetfriendListener);
            } else {
                if (mUser != null) {
                    ShowDialog("2", sinaText);
                }
            }
        });

        if (mUser != null) {
            // Set before the listener is attached, so the initial state sends no request.
            emailSw.setChecked(mUser.getEmail_notice() == 1);
            emailSw.setOnCheckedChangeListener((button, isChecked) -> {
                if (isRefresh) {
                    userIsPush = isChecked;
                    // With no email on file, turning the switch on is undone and the add-email
                    // popup opens instead; the inner setChecked(false) re-enters this listener
                    // with isChecked false and sends no request.
                    if (mUser.getEmail() == null & isChecked) {
                        button.setChecked(false);
                        addEmailPushPop.showAtLocation(emailSw, Gravity.CENTER, 0, 0);
                        addEmailPushPop.backgroundAlpha(0.5f);
                    } else if (mUser.getEmail() != null) {
                        // Arms the skip until emailSwitch receives the answer.
                        isRefresh = false;
                        mPresenter.setEmailSwitch(mUser.getToken(), isChecked ? "1" : "0");
                        // The switch goes back to its old state until the server answers; this
                        // setChecked fires the listener again, and since isRefresh is false that
                        // call only sets isRefresh back to true.
                        emailSw.setChecked(!isChecked);
                    }
                } else {
                    isRefresh = true;
                }
            });
            addEmailPushPop.addEmailClickListener(view -> {
                // The email must be non-empty and pass Utils.isEmail before it is sent; the answer
                // arrives in setEmailPush.
                if (!TextUtils.isEmpty(addEmailPushPop.getEmail())) {
                    if (Utils.isEmail(addEmailPushPop.getEmail())) {
                        // Arms the skip until setEmailPush receives the answer.
                        isRefresh = false;
                        mPresenter.setEmailPush(mUser.getToken(), addEmailPushPop.getEmail());
                        addEmailPushPop.dismiss();
                    } else T.showShort("邮箱格式不正确,请重新输入");
                } else T.showShort("请输入常用的邮箱");
            });
        }


    }

    /**
     * Asks for confirmation before unbinding: confirm sends deleteBind with the platform code and
     * the answer arrives in deleteBind. The layout is set on the dialog window after show(), and
     * the button lookups search that layout.
     */
    public void ShowDialog(final String platform, final TextView view) {
        myDialog = new AlertDialog.Builder(this).create();
        myDialog.show();
        myDialog.getWindow().setContentView(R.layout.bind_remove);
        myDialog.getWindow().findViewById(R.id.confirm).setOnClickListener(view1 -> {
            mPresenter.deleteBind(mUser.getToken(), platform);
            myDialog.dismiss();
        });
        myDialog.getWindow().findViewById(R.id.cancel).setOnClickListener(view1 -> {
            myDialog.dismiss();
        });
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
        // Only checks the intent; nothing is started.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initView so its listeners attach to the real views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setBindMsg(BaseEntity<BindMsgList> data) {
        // Entries are matched by comparing their type to the weixin, weibo and qq strings, and
        // other types are ignored. Status 1 shows the account name, or bind_ing when the name is
        // empty; any other status shows no_bind, which the click handlers read as unlinked.
        if (data.getMsg_type() == 200) {
            for (BindMsg bindMsg : data.getData()) {
                if (getString(R.string.weixin).equals(bindMsg.getType())) {
                    if (bindMsg.getStatus() == 1) {
                        if (TextUtils.isEmpty(bindMsg.getName())) {
                            wecharText.setText(getString(R.string.bind_ing));
                        } else {
                            wecharText.setText(bindMsg.getName());
                        }
                    } else {
                        wecharText.setText(getString(R.string.no_bind));
                    }
                } else if (getString(R.string.weibo).equals(bindMsg.getType())) {
                    if (bindMsg.getStatus() == 1) {
                        if (TextUtils.isEmpty(bindMsg.getName())) {
                            sinaText.setText(getString(R.string.bind_ing));
                        } else {
                            sinaText.setText(bindMsg.getName());
                        }
                    } else {
                        sinaText.setText(getString(R.string.no_bind));
                    }
                } else if (getString(R.string.qq).equals(bindMsg.getType())) {
                    if (bindMsg.getStatus() == 1) {
                        if (TextUtils.isEmpty(bindMsg.getName())) {
                            qqText.setText(getString(R.string.bind_ing));
                        } else {
                            qqText.setText(bindMsg.getName());
                        }
                    } else {
                        qqText.setText(getString(R.string.no_bind));
                    }
                }
            }
        } else {
            T.showShort(data.getMsg());
        }
    }

    @Override
    public void deleteBind(BaseEntity data) {
        // On success the bind list is fetched again, so the labels, and with them what a tap does,
        // reflect the removal; 412 shows account_already_bound, and any other code shows the
        // server message.
        if (data.getMsg_type() == 200) {
            if (mUser != null) {
                mPresenter.getBindMsg(mUser.getToken());
            }
            T.showShort(getString(R.string.successful_untie));
        } else if (data.getMsg_type() == 412) {
            T.LongShow(getString(R.string.account_already_bound));
        } else {
            T.showShort(data.getMsg());
        }
    }

    @Override
    public void bindThird(BaseEntity data) {
        if (data.getMsg_type() == 200) {
            if (mUser != null) {
                mPresenter.getBindMsg(mUser.getToken());
            }
            T.showShort(getString(R.string.three_party_binding_succeeded));
        } else if (data.getMsg_type() == 412 || 3 == data.getMsg_type()) {
            T.LongShow(getString(R.string.account_already_bound));
        } else {
            T.showShort(data.getMsg());
        }
    }

    @Override
    public void loginOut(BaseEntity entity) {
        if (entity.getMsg_type() == 200) {
            // On success the stored users are deleted, WebSocketService is stopped, the
            // first_house isFirst flag is reset to true with a synchronous commit, KNOW is blanked
            // and the WebView cache cleared, then result 204 goes back to the caller.
            DataSupport.deleteAll(UserLite.class);
            stopService(new Intent(this, WebSocketService.class));
            SharedPreferences sharedPreferences2 = getSharedPreferences(
                    "first_house", MODE_PRIVATE);
            sharedPreferences2.edit()
                    .putBoolean("isFirst", true)
                    .commit();
            SPUtils.put(this, "KNOW", "");
            Utils.clearWebViewCache(this);
            setResult(204);
            finish();
        } else {
            T.showShort("" + entity.getMsg());
        }

    }

    @Override
    public void emailSwitch(BaseEntity entity) {
        if (entity.getMsg_type() == 200) {
            // setChecked may fire the listener, and isRefresh false keeps that call from sending a
            // request; the flag is set back to true right after for the case where the switch
            // already matched userIsPush and no callback ran.
            isRefresh = false;
            emailSw.setChecked(userIsPush);
            isRefresh = true;
            mUser.setEmail_notice(userIsPush ? 1 : 0);
            // The new email_notice value is written to the row with this id and then saved.
            mUser.update(mUser.getId());
            mUser.save();
            T.showShort(userIsPush ? "您已成功开启邮件通知" : "您已成功关闭邮件通知");
        } else {
            isRefresh = true;
            T.showShort("" + entity.getMsg());
        }
    }

    @Override
    public void setEmailPush(BaseEntity<User> data) {
        // Reset before the result is checked, so the switch listener sends requests again on
        // success and on failure.
        isRefresh = true;
        if (data.getMsg_type() == 200) {
            // A returned email is stored locally, then notifications are switched on; that answer
            // comes back through emailSwitch.
            if (!TextUtils.isEmpty(data.getData().getEmail())) {
                mUser.setEmail(data.getData().getEmail());
                mUser.save();
                mPresenter.setEmailSwitch(mUser.getToken(), "1");
            }
        } else {
            T.showShort("" + data.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI receives the result here so that authorization started by getPlatformInfo
        // reaches umGetfriendListener. A 2000 result from a child screen becomes this screen's
        // result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if(resultCode == 2000){
            setResult(resultCode);
        }
    }

    //上传服务器api
    private UMAuthListener umGetfriendListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.d("onComplete", data.toString());
            // Each platform's map is read with its own keys: WeChat supplies unionid as the
            // certificate plus openid, Weibo and QQ supply uid, and all three supply screen_name.
            if (platform == SHARE_MEDIA.WEIXIN) {
                mUsername = data.get("screen_name");
                mCertificate = data.get("unionid");
                opId = data.get("openid");
                mplatform = "1";
            }else if (platform == SHARE_MEDIA.SINA) {
                mCertificate = data.get("uid");
                mUsername = data.get("screen_name");
                mplatform = "2";
            } else if (platform == SHARE_MEDIA.QQ) {
                mCertificate = data.get("uid");
                mUsername = data.get("screen_name");
                mplatform = "3";
            }
            // The request carries the user's token, so mUser must be non-null here; the answer
            // arrives in bindThird.
            if (mPresenter != null)
                mPresenter.bindThird(mUser.getToken(), mCertificate, mplatform, mUsername, opId);

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    /**
     * The activity's own UMAuthListener methods do nothing; authorization results go to
     * umGetfriendListener.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {

    }

    @Override
    public void onClick(View v) {
        // Password change opens RegisterBindActivity; cancellation opens UserCancellationActivity
        // with request code 208, and its result comes back through onActivityResult.
        switch (v.getId()) {
            case R.id.change_psw:
                Intent intent = new Intent(this, RegisterBindActivity.class);
                // RESET opens RegisterBindActivity in its password-change mode. The phone is
                // added only when a user row exists.
                intent.putExtra("TYPE", RegisterBindActivity.RESET);
                mUser = DataSupport.findFirst(UserLite.class);
                if (mUser!=null){
                    intent.putExtra("phone",mUser.getPhone());
                }
                startActivity(intent);
                break;
            case R.id.cancellation_user:
              startActivityForResult(new Intent(this, UserCancellationActivity.class),208);
                break;
        }
    }
}
