/*
 * Runs the personal settings screen: views are bound with ButterKnife, the SecurityPresenter comes
 * from Dagger, and every row tap goes through one onClick switch that opens article pages,
 * feedback, the address list, the security center or the share popup. The logged-in user is the
 * first LitePal UserLite row, and onResume re-reads it to show or hide the security and logout
 * rows. Logout is sent through the presenter, which answers on loginOut(BaseEntity); on success
 * local user data is wiped and the screen finishes with result 204. A long press on debugSw flips
 * the stored DEBUG flag.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.brisario.brisario.R;
import com.brisario.brisario.app.service.killSelfService;
import com.brisario.brisario.app.utils.DataCleanManager;
import com.brisario.brisario.app.utils.LongClickUtils;
import com.brisario.brisario.app.utils.SPUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.app.utils.WeakHandler;
import com.brisario.brisario.di.component.DaggerSecurityComponent;
import com.brisario.brisario.di.module.SecurityModule;
import com.brisario.brisario.mvp.contract.SecurityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.BindMsgList;
import com.brisario.brisario.mvp.model.entity.User;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.model.service.WebSocketService;
import com.brisario.brisario.mvp.presenter.SecurityPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.service.ServiceAddressListActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.widget.SharePopupWindow;
import com.brisario.brisario.mvp.ui.widget.UserManageView;

import org.litepal.crud.DataSupport;

/**
 * @描述 个人设置
 */
public class UserSetActivity extends BaseXfbActivity<SecurityPresenter> implements View.OnClickListener, SecurityContract.View {
    /**
     * Handed with debugSw to LongClickUtils.setLongClick in initView(); that call is the only
     * place this value is read.
     */
    private int TOUCHTIME = 10000;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.cache_size)
    TextView cacheSize;
    @BindView(R.id.clean_memory)
    UserManageView cleanMemory;
    @BindView(R.id.help_tv)
    UserManageView helpUserManageView;
    @BindView(R.id.share)
    UserManageView share;
    @BindView(R.id.feedback)
    UserManageView feedback;
    @BindView(R.id.debug_sw)
    View debugSw;
    @BindView(R.id.about)
    UserManageView about;
    @BindView(R.id.user_agreement)
    UserManageView userAgreement;
    @BindView(R.id.privacy_agreement)
    UserManageView privacyAgreement;
    @BindView(R.id.security)
    UserManageView security;
    @BindView(R.id.login_out)
    TextView loginOut;
    @BindView(R.id.my_address)
    UserManageView myAddress;


    /**
     * Obtained in initData and passed every onActivityResult, so Umeng can finish share flows that
     * return to this activity.
     */
    private UMShareAPI mShareAPI;//分享API
    /**
     * Kept as a field so the share listener callbacks can dismiss the popup; it always points to
     * the most recently opened one.
     */
    SharePopupWindow window;//分享窗口
    /**
     * Copy of the first LitePal UserLite row, or null when no user is stored; the logout click
     * reads its token.
     */
    private UserLite mUser;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the security component around this view and injects mPresenter, the same
        // presenter that later receives the logout request.
        DaggerSecurityComponent.builder()
                .appComponent(appComponent)
                .securityModule(new SecurityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.user_set_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUser = DataSupport.findFirst(UserLite.class);
        // mShareAPI has to be set before any share result reaches onActivityResult.
        mShareAPI = UMShareAPI.get(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so coming back from SecurityActivity or from a login screen
        // reflects any change to the stored user.
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser == null) {
            security.setVisibility(View.GONE);
            loginOut.setVisibility(View.GONE);
            // 204 is the same result code a successful logout sets, so the caller sees a
            // logged-out user the same way on either path.
            setResult(204);
        } else {
            security.setVisibility(View.VISIBLE);
            loginOut.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView(), which calls setOnClickListener on the bound fields
        // and would throw NullPointerException on null views.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        feedback.setOnClickListener(this);
        helpUserManageView.setOnClickListener(this);
        cleanMemory.setOnClickListener(this);
        userAgreement.setOnClickListener(this);
        privacyAgreement.setOnClickListener(this);
        about.setOnClickListener(this);
        loginOut.setOnClickListener(this);
        myAddress.setOnClickListener(this);
        share.setOnClickListener(this);
        security.setOnClickListener(this);
        // 长按切换测试/正式环境
        LongClickUtils.setLongClick(new WeakHandler(), debugSw, TOUCHTIME, (View v) -> {
            // Example: a stored false shows a test_environment toast and writes true; the next
            // long press shows production_environment and writes false, because the toast names
            // the environment being switched to.
            boolean isDebug = (boolean) SPUtils.get(this, "DEBUG", false);
            T.LongShow(isDebug ? getString(R.string.production_environment) : getString(R.string.test_environment));
            SPUtils.put(this, "DEBUG", !isDebug);
            // Returning true marks the long click as handled.
            return true;
        });
        // getTotalCacheSize is declared to throw; on failure the label keeps its layout text and
        // the screen still opens.
        try {
            cacheSize.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks killSelfService to start with this package name and the delay in milliseconds as
     * extras, then kills the current process at once, so any relaunch is left to that service.
     */
    public static void restartAPP(Context pContext, long delayMillis) {

        Intent intent = new Intent(pContext, killSelfService.class);
        intent.putExtra("PackageName", pContext.getPackageName());
        intent.putExtra("Delayed", delayMillis);
        pContext.startService(intent);
        // 结束进程
        Process.killProcess(Process.myPid());

    }

    public static void restartAPP(Context pContext) {

        // Uses a two-second default delay.
        restartAPP(pContext, 2000);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** attention to this below ,must add this**/
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clean_memory://清理缓存
                // The size is recomputed after clearing, so the label shows what remains rather
                // than a fixed zero.
                DataCleanManager.clearAllCache(this);
                try {
                    cacheSize.setText(DataCleanManager.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;
            case R.id.feedback://反馈
                Intent intent = new Intent(this, FeedbBackActivity.class);
                startActivity(intent);

                break;
            case R.id.help_tv://举报
                Intent help = new Intent(this, ArticleDetailActivity.class);
                help.putExtra("isshow", 1);
                // Unlike the other article rows, the title comes from the row's own label text
                // rather than a string resource.
                help.putExtra("title", helpUserManageView.getTitleText());
                help.putExtra("url", "https://img.maker.example/vue/html/complaints_release.html");
                startActivity(help);
                break;
            case R.id.login_out://退出
                // Needs both a stored user for the token and an injected presenter; otherwise the
                // tap does nothing. isCheckIn is reset as soon as the request is sent, while local
                // data is wiped only in loginOut(BaseEntity).
                if (mUser != null && mPresenter != null) {
                    mPresenter.loginOut(mUser.getToken());
                    SPUtils.put(this, "isCheckIn", false);
                }
                break;
            case R.id.my_address://我的地址
                // The address list opens only when LoginCheck returns false.
                if (!UserCheck.LoginCheck(this)) {
                    Intent address = new Intent(this, ServiceAddressListActivity.class);
                    startActivity(address);
                }
                break;
            case R.id.privacy_agreement://隐私协议
                Intent privacy = new Intent(this, ArticleDetailActivity.class);
                privacy.putExtra("isshow", 1);
                privacy.putExtra("title", getString(R.string.privacy_policy));
                privacy.putExtra("url", "http://n.maker.example/about/privacy");
                startActivity(privacy);
                break;
            case R.id.security://安全中心
                Intent intent1 = new Intent(this, SecurityActivity.class);
                // Request code 200 is not inspected here: onActivityResult only forwards to Umeng,
                // and row visibility is refreshed by onResume instead.
                startActivityForResult(intent1, 200);
                break;
            case R.id.share://分享
                ShowSharePop();
                break;
            case R.id.about://关于
                Intent about = new Intent(this, ArticleDetailActivity.class);
                about.putExtra("isshow", 1);
                about.putExtra("title", getString(R.string.about));
                about.putExtra("url", "http://n.maker.example/about");
                startActivity(about);
                break;
            case R.id.user_agreement://服务协议
                Intent agreement = new Intent(this, ArticleDetailActivity.class);
                agreement.putExtra("isshow", 1);
                agreement.putExtra("title", getString(R.string.user_services_agreement));
                agreement.putExtra("url", "http://n.maker.example/about/agreement");
                startActivity(agreement);
                break;
        }
    }

    /**
     * 分享窗口
     */
    public void ShowSharePop() {
        // Each call builds a new SharePopupWindow and stores it in window before showing it; every
        // listener outcome except onStart dismisses it and toasts the result.
        String title = getString(R.string.download_app);
        String content = getString(R.string.quick_fix_tip);
        window = new SharePopupWindow(this, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                window.dismiss();
                T.showShort(getString(R.string.share_success));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                window.dismiss();
                T.showShort(getString(R.string.share_fail));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                window.dismiss();
                T.showToast(getString(R.string.share_cancel));
            }
        }, "http://m.maker.example/appdown", title, "", content, null, false);
        // toolbarTitle serves only as the anchor that supplies a window token; the popup sits at
        // bottom centre with no offset.
        window.showAtLocation(toolbarTitle, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //退出登录

    @Override
    public void loginOut(BaseEntity entity) {
        // Only msg_type 200 counts as success; deleting all UserLite rows makes findFirst return
        // null, so onResume and other readers then find no user.
        if (entity.getMsg_type() == 200) {
            DataSupport.deleteAll(UserLite.class);
            stopService(new Intent(this, WebSocketService.class));
            // commit writes synchronously, so the flag is stored before finish() runs.
            getSharedPreferences("first_house", MODE_PRIVATE).edit().putBoolean("isFirst", true).commit();
            SPUtils.put(this, "KNOW", "");
            Utils.clearWebViewCache(this);
            setResult(204);
            finish();
        } else {
            // Concatenation makes a String from any message value, null included, which shows as
            // "null".
            T.showShort("" + entity.getMsg());
        }
    }

    /**
     * These SecurityContract.View callbacks, down to setBindMsg, are empty here, so such presenter
     * calls have no visible effect on this screen.
     */
    @Override
    public void setEmailPush(BaseEntity<User> entity) {

    }

    @Override
    public void deleteBind(BaseEntity entity) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void bindThird(BaseEntity entity) {

    }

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
    public void emailSwitch(BaseEntity entity) {

    }

    @Override
    public void setBindMsg(BaseEntity<BindMsgList> list) {

    }
}
