/*
 * Base activity that hosts a NestedWebView page under a toolbar and implements the BaseContract
 * view callbacks. On Android 8.0, onCreate may reset the stored screen orientation before the
 * superclass runs. It then binds the views, installs the toolbar and configures the WebView, and
 * it enables swipe-to-close with Slidr when rightSlide is true. Page events come back through the
 * AdvancedWebView listener methods, which hide the page while it loads and show it when done. The
 * collect callbacks turn server replies into toasts or into the collect checkbox state.
 */
package com.brisario.brisario.mvp.ui.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.r0adkll.slidr.Slidr;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.AppManager;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.di.component.DaggerMainComponent;
import com.brisario.brisario.di.module.BaseModule;
import com.brisario.brisario.mvp.contract.BaseContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Categorys;
import com.brisario.brisario.mvp.model.entity.HomeSuspendedAdvertising;
import com.brisario.brisario.mvp.model.entity.HxSwitch;
import com.brisario.brisario.mvp.model.entity.IndexActivityStatus;
import com.brisario.brisario.mvp.model.entity.ServiceIndexStatus;
import com.brisario.brisario.mvp.model.entity.UserInfo;
import com.brisario.brisario.mvp.model.entity.Version;
import com.brisario.brisario.mvp.presenter.BaseXfbPresenter;
import com.brisario.brisario.mvp.ui.widget.LoadingView;
import com.brisario.brisario.mvp.ui.widget.NestedWebView;

import im.delight.android.webview.AdvancedWebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseWebView extends BaseXfbActivity<BaseXfbPresenter> implements BaseContract.View, AdvancedWebView.Listener {
    // Main XFB WebView
    @BindView(R.id.xfb_webview)
    public NestedWebView xfbWebview;
    // Load Progress
    @BindView(R.id.webview_progress)
    public ProgressBar webviewProgress;
    // AppBarLayout
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    // ToolBar
    @BindView(R.id.toolbar)
    public AutoToolbar toolbar;
    @BindView(R.id.toolbar_back)
    public ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    public TextView toolbarRight;
    @BindView(R.id.top_line)
    public View topLine;
    // Register Permission
    public RxPermissions mPermissions;
    @BindView(R.id.loading)
    public LoadingView loading;
    @BindView(R.id.webview_root)
    public CoordinatorLayout webviewRoot;
    // Appended to the WebView user agent
    public static String XFBWebview = "xfb-development-to-exampledev-2017-05-25";
    @BindView(R.id.is_collect)
    public CheckBox isCollect;
    @BindView(R.id.writecomment)
    EditText writecomment;
    @BindView(R.id.send_btn)
    Button sendBtn;
    /**
     * Holds the WebView's default user agent as read in initWebView, before XFBWebview is
     * appended.
     */
    public String userAgent;
    @BindView(R.id.ed_layout)
    public LinearLayout ed_comment_layout;
    public boolean isRefresh;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    /**
     * Read in onCreate only after the superclass and view setup. A subclass must set it to false
     * before then, for example in a field initializer, to keep Slidr off.
     */
    public  boolean rightSlide = true;
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause so Umeng analytics can measure how long
        // each activity is shown.
        MobclickAgent.onResume(this);
    }

    @Override
    public void dropArticle(BaseEntity baseEntity) {
        // A msg_type of 200 is treated as success and shows a fixed string; any other value shows
        // the server's own message.
        if (baseEntity.getMsg_type() == 200) {
            T.showShort(getString(R.string.uncollect));
        } else {
            T.showShort(baseEntity.getMsg());
        }
    }

    @Override
    public void addArticle(BaseEntity baseEntity) {
        if (baseEntity.getMsg_type() == 200) {
            T.showShort(getString(R.string.collection_success));
        } else {
            T.showShort(baseEntity.getMsg());
        }
    }

    @Override
    public void isCollect(BaseEntity<Boolean> isCollect) {
        // On success the checkbox is set from the reply's data. On failure the checkbox keeps its
        // current state and only the message is shown.
        if (isCollect.getMsg_type() == 200) {
            this.isCollect.setChecked(isCollect.getData());
        } else {
            T.showShort(isCollect.getMsg());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Android 8.0 (API 26) rejects a fixed orientation for a translucent or floating activity.
        // In that case the orientation stored in the activity's info is reset to unspecified
        // before super.onCreate checks it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
        // The steps below read bound view fields, so they must come after this call.
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        // toolBar is bound as optional, so it is null when the layout has no toolBar view.
        setSupportActionBar(toolBar);
        initWebView();
        if (rightSlide){
        Slidr.attach(this);
        }
    }

    /**
     * Reads the platform's internal Window styleable array by reflection and resolves it against
     * this activity's theme. It then asks the hidden ActivityInfo.isTranslucentOrFloating whether
     * the window is translucent or floating. Any reflection failure is printed and yields false,
     * so the orientation handling is then skipped.
     */
    private boolean isTranslucentOrFloating() {
        boolean result = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                        TypedArray.class);
                m.setAccessible(true);
                result = (boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                // Recycled in finally so the TypedArray is returned even when the reflective call
                // throws.
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 a translucent or floating activity drops every orientation request, so its
        // current orientation stays as it is.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }
    /**
     * 处理屏幕方向
     */
    private boolean fixOrientation() {
        // Writes SCREEN_ORIENTATION_UNSPECIFIED straight into Activity's private mActivityInfo
        // field. It returns true when that works and false on any reflection error, though
        // onCreate ignores the result.
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id given to the base activity; webview_layout must contain every id that
        // BaseWebView_ViewBinding marks as required.
        return R.layout.webview_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    public void initWebView() {
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first.
        Drawable drawable = getResources().getDrawable(R.mipmap.share_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        toolbarRight.setCompoundDrawables(drawable, null, null, null);
        // These setters belong to AdvancedWebView. Mixed http and https content is allowed, and
        // page events come to this activity as both the Activity and the Listener. Geolocation is
        // off, and first-party and third-party cookies are on.
        xfbWebview.setMixedContentAllowed(true);
        xfbWebview.setListener(this, this);
        xfbWebview.setGeolocationEnabled(false);
        xfbWebview.setCookiesEnabled(true);
        xfbWebview.setThirdPartyCookiesEnabled(true);
        xfbWebview.getSettings().setDefaultTextEncodingName("UTF-8");
        // 支持Js脚本
        xfbWebview.getSettings().setJavaScriptEnabled(true);
        // 支持打开新的窗口
        xfbWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 获取UserAgent
        userAgent = xfbWebview.getSettings().getUserAgentString();
        // 开启DOM
        xfbWebview.getSettings().setDomStorageEnabled(true);
        // WebView最大缓存
        xfbWebview.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        // WebView缓存路径
        String appCachePath = this.getApplicationContext().getCacheDir().getAbsolutePath();
        // The app cache lives in the application's cache directory, capped by the limit set above
        // of 8 * 1024 * 1024 = 8,388,608 bytes.
        xfbWebview.getSettings().setAppCachePath(appCachePath);
        // 允许使用File Schema
        xfbWebview.getSettings().setAllowFileAccess(true);
        // 使用App缓存
        xfbWebview.getSettings().setAppCacheEnabled(true);
        // 过滤X-Requested-With处理
        xfbWebview.addHttpHeader("X-Requested-With", "");

        // Appends XFBWebview to the default agent saved in userAgent. With no separator, the
        // marker joins onto the last token of the default string.
        xfbWebview.getSettings().setUserAgentString(userAgent + XFBWebview);
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        // The null checks cover callbacks that arrive after the view bindings are cleared. Hiding
        // the page on start and showing it on finish keeps a half-drawn page out of sight.
        if (xfbWebview != null)
            xfbWebview.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPageFinished(String url) {
        if (xfbWebview != null)
            xfbWebview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passes results on to the WebView so AdvancedWebView can complete requests it started,
        // such as file uploads picked through a chooser.
        if (xfbWebview != null)
            xfbWebview.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * This and the other empty BaseContract.View callbacks do nothing in this class; in particular
     * the loading view is not shown or hidden by them.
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
    public void setupActivityComponent(AppComponent appComponent) {
        // getRxPermissions returns null until this method has run. The component then receives
        // this activity through BaseModule and injects it.
        mPermissions = new RxPermissions(this);
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .baseModule(new BaseModule(this))
                .build().inject(this);
    }

    @Override
    public void onBackPressed() {
        // AdvancedWebView.onBackPressed goes back in the page history and returns false when it
        // can. Only when no history is left does the activity handle back and close.
        if (!xfbWebview.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void UpdataApk() {

    }


    @Override
    public RxPermissions getRxPermissions() {
        return mPermissions;
    }

    @Override
    public void checkVersion(BaseEntity<Version> baseEntity) {

    }

    @Override
    public void upLoadVersion(String url, String version, boolean isMust) {

    }

    @Override
    public void getDate(BaseEntity baseEntity) {

    }

    @Override
    public void Types(BaseEntity<Categorys> baseEntity) {

    }

    @Override
    public void indexStatusRsp(BaseEntity<ServiceIndexStatus> baseEntity) {

    }

    @Override
    public void getIndexCouponRsp(BaseEntity baseEntity) {

    }

    @Override
    public void checkUser(BaseEntity<UserInfo> baseEntity) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getHomeSuspendedAdvertising(BaseEntity<HomeSuspendedAdvertising> baseEntity) {

    }

    @Override
    public void switchHx(BaseEntity<HxSwitch> hx) {

    }

    @Override
    public void IndexActivityStatus(BaseEntity<IndexActivityStatus> baseEntity) {

    }
}
