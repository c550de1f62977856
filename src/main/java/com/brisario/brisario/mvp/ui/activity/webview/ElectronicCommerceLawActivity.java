/*
 * Shows articles and other web pages in a WebView under a toolbar, and styles the title, theme,
 * collect button and back behaviour from the launch Intent's url, id, title and flag extras.
 * onCreate picks the address: either an explicit url, or the article base plus an id taken from
 * the Intent or a push message. For the app's own sites it appends the stored user's token, then
 * installs a chrome client for title and progress and two JavaScript bridges. Pages drive the
 * screen through those bridges: share, login, back, article loads and jumps to other screens. The
 * share fields title, desc, share_img_url, URL and share are filled by the page's GetSharedContent
 * result or by parsing the page source, and ShowSharePop reads whatever they hold at that moment.
 */
package com.brisario.brisario.mvp.ui.activity.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.mvp.model.entity.AnswerShare;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.PreloadData;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.ui.activity.AccountWasCreatedActivity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.UserLoginActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseWebView;
import com.brisario.brisario.mvp.ui.activity.mall.CommodityDetailsActivity;
import com.brisario.brisario.mvp.ui.widget.SharePopupWindow;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;

/**
 * 消费宝 web加载网页
 */
public class ElectronicCommerceLawActivity extends BaseWebView implements View.OnClickListener {
    public static final String TAG = "ElectronicCommerceLawActivity";
    private String mPageTitle;
    /**
     * Unused by the code here; collect and comment state go through mPresenter and isCollect
     * instead.
     */
    private final static int COLLECT = 1, COMMENT = 2;
    private String id;
    //小消费宝地址
    private String xfb_url = "http://n.news-portal.example/article/details/";
    /**
     * Link of the page in view, used as the share link when GetSharedContent yields nothing; an
     * article jump from the page also replaces it, and showSource branches on it.
     */
    private String URL;
    private String title, share_img_url, desc;
    /**
     * Share data returned by the page's GetSharedContent; when non-null it takes precedence over
     * the separate title, desc and image fields in ShowSharePop.
     */
    private AnswerShare share;
    private UserLite mUserLite;
    private SharePopupWindow window;
    private int mType;
    boolean isLoginShow;
    private String mTitle;
    private boolean isLB;
    private boolean isInternal;
    boolean isVote;
    private boolean isAD;
    /**
     * Request code for the login screen started from Login and androidLoginInvalid; any result in
     * onActivityResult restarts this screen.
     */
    public static int VOTElOGIN = 200;
    private PreloadData preloadData;
    public static final String AD_WEB_VIEW_TAG = "AD_WEB_VIEW_TAG";
    /**
     * Lets the login screen open only once until onResume finds no stored user again and resets it
     * to true.
     */
    private boolean isLogin = true;
    String url;
    /**
     * Result code handed back to the caller on back press so it can refresh its list.
     */
    public static final int REFRESH = 302;
    /**
     * Written on the UI thread by onPageStarted and read by getSign on the JavaScript bridge
     * thread, hence volatile; it holds the page actually loading, not the launch url.
     */
    private volatile String pageUrl;

    /** The app's own sites, which get the user's token: its portal pages (as ADViewHold tells them) and app.example. */
    private boolean isOwnSite(String link) {
        // Only the host is compared, so a path or query that merely mentions an own domain does
        // not count; a null link or an address without a host yields false.
        String host = link == null ? null : Uri.parse(link).getHost();
        return host != null && (host.endsWith("portal.example") || host.endsWith("portal-dev.example")
                || host.equals("app.example") || host.endsWith(".app.example"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "webView onResume");
        // The stored user is read again on every resume so a login finished on another screen is
        // picked up here.
        mUserLite = DataSupport.findFirst(UserLite.class);
        if (mUserLite == null) {
            isLogin = true;
        }
        if (mTitle != null) {
            toolbarTitle.setTextColor(getResources().getColor(R.color.product_color));
            toolbarTitle.setText(mTitle);
        }

        // Exam pages get a white title and no progress bar after the base resume code has run.
        if (url != null && url.contains("exam")) {
            toolbarTitle.setTextColor(getResources().getColor(R.color.white));
            toolbarTitle.setText(mTitle);
            webviewProgress.setVisibility(View.GONE);
        }
        // For vote pages this replaces the plain finish handler set in onCreate: an ad launch
        // re-posts the preload data as a sticky event and opens the main screen instead of just
        // closing.
        if (isVote)
            if (toolbarBack != null)
                toolbarBack.setOnClickListener(v -> {
                    if (isAD) {
                        EventBus.getDefault().postSticky(preloadData, "COMPLAIN_HOT_LIST_DATA");
                        startActivity(new Intent(this, MainActivity.class));
                    } else {
                        finish();
                    }

                });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e(TAG, "webView onCreate");
        // isLB is read and rightSlide set before super.onCreate, so the flag already holds its
        // value when the base onCreate runs.
        isLB = getIntent().getBooleanExtra("isLB", false);
        rightSlide = !isLB;
        super.onCreate(savedInstanceState);
        // Sticky registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().registerSticky(this);
        Drawable drawable = getResources().getDrawable(R.mipmap.share_answer);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        toolbarRight.setCompoundDrawables(drawable, null, null, null);
        Intent intent = getIntent();
        // A push launch carries its article id in the message extras rather than as a plain "id"
        // extra.
        MiPushMessage keyMessage = (MiPushMessage) getIntent().getSerializableExtra("key_message");
        if (keyMessage == null)
            id = intent.getStringExtra("id");
        else {
            Map<String, String> extra = keyMessage.getExtra();
            id = extra.get("id");
        }

        url = getIntent().getStringExtra("url");
        // Service quality pages get their own status bar, toolbar and progress colours plus a
        // white back arrow; exam pages hide the app bar entirely.
        if (url != null && url.contains("service/quality")) {
            ImmersionBar.with(this)
                    .reset()
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.service_quality)
                    .autoStatusBarDarkModeEnable(false, 0.2f)
                    .init();
            toolbar.setBackgroundColor(getResources().getColor(R.color.service_quality));
            Drawable back_whit = getResources().getDrawable(R.mipmap.back_whit);
            back_whit.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            toolbarBack.setImageDrawable(back_whit);
            toolbarTitle.setTextColor(getResources().getColor(R.color.white));
            webviewProgress.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.service_quality), PorterDuff.Mode.SRC_IN);
            webviewProgress.getProgressDrawable().setColorFilter(getResources().getColor(R.color.service_quality), PorterDuff.Mode.SRC_IN);
        } else if (url != null && url.contains("exam")) {
            appbar.setVisibility(View.GONE);
            ImmersionBar.with(this)
                    .reset()
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.exam_top_bar)
                    .init();
            Drawable back_whit = getResources().getDrawable(R.mipmap.back_whit);
            back_whit.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            toolbarBack.setImageDrawable(back_whit);
            toolbar.setBackgroundColor(getResources().getColor(R.color.exam_top_bar));
        }

        if ("http://n.news-portal.example/activities".equals(url)) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.double_activity));
            Drawable back_whit = getResources().getDrawable(R.mipmap.back_whit);
            back_whit.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            toolbarBack.setImageDrawable(back_whit);
            toolbarTitle.setTextColor(getResources().getColor(R.color.white));
            toolbarTitle.setText(R.string.am_prophet);

        }
        int ishow = getIntent().getIntExtra("isshow", 0);
        mUserLite = DataSupport.findFirst(UserLite.class);
        mTitle = getIntent().getStringExtra("title");
        isInternal = getIntent().getBooleanExtra("isInternal", false);
        isAD = getIntent().getBooleanExtra("isAD", false);
        // isVote depends only on the url, so it is false whenever no url extra was given.
        isVote = url == null ? false : url.contains("vote");

        if (isVote)
            toolbarBack.setOnClickListener(v -> finish());
        if (isLB) {
            if (!TextUtils.isEmpty(mTitle)) {
                xfbWebview.setVisibility(View.GONE);
                toolbarTitle.setText(mTitle);
            }
        }
        // Both branches set the same title; in effect any non-empty title extra is shown.
        if (getString(R.string.recycle).equals(mTitle) || getString(R.string.service_str).equals(mTitle)) {
            toolbarTitle.setText(mTitle);
        } else if (!TextUtils.isEmpty(mTitle)) {
            toolbarTitle.setText(mTitle);
        }
        if (isInternal) {
            toolbarBack.setImageResource(R.mipmap.back_g);
            toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // Any non-zero isshow hides collect, share and comment, and also stops onReceivedTitle
        // from overwriting the toolbar title.
        if (ishow != 0) {
            isCollect.setVisibility(View.GONE);
            toolbarRight.setVisibility(View.GONE);
            ed_comment_layout.setVisibility(View.GONE);

        }

        if (isVote)
            isCollect.setVisibility(View.GONE);

        if (url != null && url.contains("case-detail"))
            isCollect.setVisibility(View.GONE);
        if (isAD) {
            isCollect.setVisibility(View.GONE);
        }

        // Collect is offered only for news portal pages that are not votes, case details or ads;
        // each check below can only hide it.
        if (url != null && !url.contains("news-portal"))
            isCollect.setVisibility(View.GONE);


        if (url != null) {
            Log.e(TAG, "qqqqq");
            URL = url;
            if (mUserLite != null && isAD == false && !URL.contains("case-detail") && !url.contains("exam/credential") && isOwnSite(url)) {
                Log.e(TAG, "qqqqq1111" + url);
                xfbWebview.loadUrl(url + "?sign=" + mUserLite.getToken());
            } else if (url.contains("case-detail")) {
                if (mUserLite != null && !url.contains("exam/credential") && isOwnSite(url)) {
                    Log.e(TAG, "qqqqq2222");
                    // Case detail links join the token with "&" rather than "?", and collecting is
                    // hidden for them.
                    String signedUrl = url + "&sign=" + mUserLite.getToken();
                    xfbWebview.loadUrl(signedUrl);
                    isCollect.setVisibility(View.GONE);
                } else
                    xfbWebview.loadUrl(url);
            } else
                xfbWebview.loadUrl(url);
        } else {
            // isVote is always false here because it is derived from url, which is null in this
            // branch.
            if (!isVote) {
                URL = xfb_url + id;
                if (mUserLite != null) {
                    xfbWebview.loadUrl(xfb_url + id + "?sign=" + mUserLite.getToken());
                } else {
                    xfbWebview.loadUrl(xfb_url + id);
                }
            }
        }

        // initView runs after the address is chosen so that isCollect is queried for the same id.
        initView();
        WebChromeClient mWebChromeClient = new WebChromeClient() {
            // webview获取头部title
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);

                // With isshow set the toolbar keeps the title passed in; otherwise the page title
                // is remembered for sharing and shown cut to 11 characters, so a 20-character
                // title shows its first 11.
                if (ishow == 0) {
                    mPageTitle = s;
                    if (s != null) {

                        if (toolbarTitle != null) {
                            if (s.length() > 11) {
                                s = s.substring(0, 11);
                                toolbarTitle.setText(s);
                            } else {
                                toolbarTitle.setText(s);
                            }
                        }

                    }
                }
            }


            //设置网页加载的进度条
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (webviewProgress != null) {
                    // At 100 the page and progress are swapped; below that the bar is shown again
                    // if hidden and set to the new value.
                    if (newProgress == 100) {
                        xfbWebview.setVisibility(View.VISIBLE);
                        webviewProgress.setVisibility(View.GONE);
                        loading.setVisibility(View.GONE);
                    } else {
                        if (webviewProgress.getVisibility() == View.GONE) {

                            webviewProgress.setVisibility(View.VISIBLE);
                        }
                        webviewProgress.setProgress(newProgress);
                    }
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

        };
        xfbWebview.setWebChromeClient(mWebChromeClient);

        // The source reader is not exposed to ad pages; the "android" bridge is exposed on every
        // page.
        if (!isAD)
            xfbWebview.addJavascriptInterface(new ElectronicCommerceLawActivity.InJavaScriptLocalObj(), "local_obj");
        xfbWebview.addJavascriptInterface(new JavascriptInterfaceBack(), "android");
        xfbWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The page address is recorded before loading starts, so getSign compares against
                // the page being loaded.
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });


        // This replaces the toolbarRight listener that initView installed, so tapping share asks
        // the page for its share JSON; a null result (Gson returns null for "null") falls back to
        // the page title, the last known image and URL.
        toolbarRight.setOnClickListener(v -> xfbWebview.evaluateJavascript("javascript:GetSharedContent()", json -> {
            share = new Gson().fromJson(json, AnswerShare.class);
            if (share == null) {
                Log.d("share_img_url", "share_img_url+share_img_url");
                Log.d("title", "title" + share_img_url);
                Log.d("desc", "desc" + desc);
                Log.d("URL", "URL" + URL);
                share = new AnswerShare();
                share.setShareIcon(share_img_url);
                share.setTitle(mPageTitle);
                share.setDesc(mPageTitle);
                share.setLink(URL);
            }
            if (share != null)
                ShowSharePop();
        }));
    }

    /**
     * Opens the login screen for result only when no user is stored, and only once per isLogin
     * reset.
     */
    public void Login() {
        if (mUserLite == null) {
            if (isLogin) {
                Intent login = new Intent(this, UserLoginActivity.class);
                login.putExtra("type", VOTElOGIN);
                startActivityForResult(login, VOTElOGIN);
                isLogin = false;
            }

        }
    }

    /**
     * Wires the collect and share clicks and, if a user with a token is stored and an article id
     * exists, asks the presenter for the current collect state.
     */
    public void initView() {
        isCollect.setOnClickListener(this);


        toolbarRight.setOnClickListener(this);
        if (mUserLite != null)
            if (mUserLite.getToken() != null) {
                if (id != null)
                    mPresenter.isCollect(mUserLite.getToken(), id);
            }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.is_collect://收藏
                // When LoginCheck returns true the checkbox is reset and no request is sent.
                if (UserCheck.LoginCheck(this)) {
                    isCollect.setChecked(false);
                    return;
                }
                // The checkbox has already toggled when this runs: checked means add, unchecked
                // means remove, and removal sets isRefresh so the caller is told to refresh.
                if (isCollect.isChecked()) {
                    isRefresh = false;
                    mPresenter.addArticle(mUserLite.getToken(), id);
                } else {
                    isRefresh = true;
                    mPresenter.dropArticle(mUserLite.getToken(), id);
                }
                break;
            case R.id.toolbar_right://分享
                Log.e(TAG, "toolbar_right");

                // share_img_url stays null until the page source or a share callback fills it, so
                // sharing waits for that.
                if (share_img_url == null) {
                    T.showShort(getString(R.string.loading_data_please_wait));
                } else {
                    ShowSharePop();
                }

                break;


        }
    }

    /**
     * Builds the share popup from the share object when present; otherwise it keeps the current
     * title, desc and image fields and links to the article base plus id. Must run on the UI
     * thread, which is why bridge callers go through runOnUiThread.
     */
    public void ShowSharePop() {
        String url;
        if (share != null) {
            Log.d("share", "share" + share.toString());
            Log.d("share1", "share1" + share.getTitle());
            Log.d("share2", "share2" + share.getDesc());
            url = share.getLink();
            title = share.getTitle();
            share_img_url = share.getShareIcon();
            desc = share.getDesc();
        } else {
            url = xfb_url + id;
        }
        String link = url;
        if (share != null && share.getLink() != null && share.getLink().contains("detail"))
            link = share.getLink();
        window = new SharePopupWindow(ElectronicCommerceLawActivity.this, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                window.dismiss();
                T.showShort(getString(R.string.share_success));
                // After a successful share the page's setShareCount function is run so it can
                // update its counter.
                xfbWebview.loadUrl("javascript:setShareCount()");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                window.dismiss();
                T.showShort(getString(R.string.share_fail) + throwable.toString());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                window.dismiss();
                T.showToast(getString(R.string.share_cancel));
            }
        }, link, title, share_img_url, desc, null, false);
        window.showAtLocation(xfbWebview,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    @Override
    public void isCollect(BaseEntity<Boolean> booleanBaseEntity) {
        super.isCollect(booleanBaseEntity);
        booleanBaseEntity.getMsg_type();
    }

    /**
     * Methods called by page scripts through the "android" object; they run off the UI thread, so
     * any that touch views post to it first.
     */
    final class JavascriptInterfaceBack {
        @JavascriptInterface
        public void backHomePage() {
            finish();
        }

        @JavascriptInterface
        public void onBack() {
            ElectronicCommerceLawActivity.this.finish();
        }


        /**
         * Lets the page hand back navigation to the WebView on the UI thread.
         */
        @JavascriptInterface
        public void jsPageResponseBackEvent() {
            runOnUiThread(() -> {
                if (xfbWebview != null) {
                    xfbWebview.onBackPressed();
                }
            });
        }

        /**
         * Clears the stored user and starts the login check, at most once per activity through
         * isLoginShow.
         */
        @JavascriptInterface
        public void login() {
            if (!isLoginShow) {
                DataSupport.deleteAll(UserLite.class);
                UserCheck.LoginCheck(ElectronicCommerceLawActivity.this);
                isLoginShow = true;
            }
        }

        /**
         * Gives the token only while the page loading is one of the app's own sites; otherwise, or
         * with no user, the page gets an empty string.
         */
        @JavascriptInterface
        public String getSign() {
            if (mUser == null || !isOwnSite(pageUrl))
                return "";
            else
                return mUser.getToken();
        }

        @JavascriptInterface
        public void ShowCommerce(String html) {
            Log.e("JavascriptInterface1111", "====>html=" + html);
        }


        @JavascriptInterface
        public void androidAppShare() {
            Log.e(TAG, "调用分享");
            // Same flow as the toolbar share button, except that a null result shows no popup.
            runOnUiThread(() -> xfbWebview.evaluateJavascript("javascript:GetSharedContent()", json -> {
                share = new Gson().fromJson(json, AnswerShare.class);

                if (share != null)
                    ShowSharePop();
            }));
        }

        @JavascriptInterface
        public void androidJumpIntegralMall() {
            Log.e(TAG, "跳转积分商城");
        }

        @JavascriptInterface
        public void androidJumpShopDetail(String json) {
            Log.e(TAG, "跳转商品详情");
            // The string from the page is passed on unchanged as the product id.
            Intent intent = new Intent(ElectronicCommerceLawActivity.this, CommodityDetailsActivity.class);
            intent.putExtra("id", json);
            startActivity(intent);
        }

        /**
         * The page passes JSON with a "url" field; a missing field throws JSONException back to
         * the bridge. Clearing share makes the next share use the newly loaded article instead of
         * the old page's data.
         */
        @JavascriptInterface
        public void androidJumpArticleDetail(String json) throws JSONException {

            Log.e(TAG, "跳转文章详情" + json);
            if (share != null) {
                share = null;
            }
            JSONObject jsonObject = new JSONObject(json);
            String url = jsonObject.getString("url");
            // URL is updated before loading, so the share fallback points at the new article.
            URL = url;
            if (!TextUtils.isEmpty(url)) {
                runOnUiThread(() -> xfbWebview.loadUrl(url));
            }

        }

        @JavascriptInterface
        public void androidDocumentTitleChange(String json) {
            Log.e(TAG, "设置导航栏 " + json);
        }

        /**
         * Reads "path" from the page's JSON and, when it is non-empty, sends a launch request for
         * the release build of the mini program.
         */
        @JavascriptInterface
        public void androidLaunchMiniProgram(String json) throws JSONException {
            Log.e(TAG, "换起小程序 " + json);
            T.showToast(json);
            JSONObject jsonObject = new JSONObject(json);
            String url = jsonObject.getString("path");
            if (!TextUtils.isEmpty(url)) {
                IWXAPI wxapi = WXAPIFactory.createWXAPI(ElectronicCommerceLawActivity.this, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = url;  //路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                wxapi.sendReq(req);
            }
        }

        @JavascriptInterface
        public void androidJumpIntegralDetail() {
            Log.e(TAG, "积分详情");
        }


        /**
         * Same guard as Login: opens the login screen once while no user is stored.
         */
        @JavascriptInterface
        public void androidLoginInvalid() {
            Log.e(TAG, "登录失效");
            if (mUserLite == null) {
                if (isLogin) {
                    Intent login = new Intent(ElectronicCommerceLawActivity.this, UserLoginActivity.class);
                    login.putExtra("type", VOTElOGIN);
                    startActivityForResult(login, VOTElOGIN);
                    isLogin = false;
                }

            }

        }

        @JavascriptInterface
        public void share() {
            runOnUiThread(() -> {
                ShowSharePop();
            });
        }

        /**
         * The page supplies all share fields directly; with share null, ShowSharePop uses these
         * title, desc and image values.
         */
        @JavascriptInterface
        public void certificateShareEvent(String title, String desc, String URL, String share_img_url) {
            ElectronicCommerceLawActivity.this.share_img_url = share_img_url;
            ElectronicCommerceLawActivity.this.title = title;
            ElectronicCommerceLawActivity.this.desc = desc;
            ElectronicCommerceLawActivity.this.URL = URL;
            runOnUiThread(() -> {

                ShowSharePop();
            });
        }


        /**
         * Opens the given address in a new instance of this screen with isshow set, so that copy
         * hides collect, share and comment and keeps an empty title.
         */
        @JavascriptInterface
        public void iOSCertificateJumpEvent(String url) {
            Intent intent = new Intent(ElectronicCommerceLawActivity.this, ElectronicCommerceLawActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "");
            intent.putExtra("isshow", 1);
            startActivity(intent);
        }


        @JavascriptInterface
        public void TheArticleLabelJumpEvent(String issue) {
            Intent intent = new Intent(ElectronicCommerceLawActivity.this, AccountWasCreatedActivity.class);
            intent.putExtra("issue", issue);
            startActivity(intent);
        }


    }

    /**
     * Source reader exposed as "local_obj" (not on ad pages); it gets page HTML and fills the
     * share fields from it.
     */
    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void showSource(String html) {

            Log.e("JavascriptInterface3333", "====>html=" + html);

            // URL must be non-null here. Pages off the news portal take the first img with a
            // non-empty absolute src as share icon, using the page title as title and desc.
            if (URL.contains("21jingji")) {
                Document doc = Jsoup.parse(html);
                doc.removeClass("head");
            } else if (!URL.contains("news-portal")) {
                Document doc = Jsoup.parse(html, URL);
                Elements attr = doc.select("img");
                for (Element e : attr) {
                    HashMap<String, String> map = new HashMap<>();
                    String icon = e.absUrl("src");
                    if (TextUtils.isEmpty(icon)) {
                        continue;
                    }
                    share_img_url = icon;
                    title = mPageTitle;
                    desc = mPageTitle;
                    break;
                }
            } else {
                // Portal pages hide share data in a share element; only the last such element's
                // text is kept and parsed by getValues.
                Document doc = Jsoup.parse(html);
                Elements share = doc.select("share");
                String args = "";
                for (Element e : share) {
                    args = e.text();
                }
                Map values = getValues(args);
                if (values.size() != 0) {
                    try {
                        Iterator it = values.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            // A value such as "50%" becomes "50%25" so URLDecoder turns it back
                            // into "50%" instead of failing on a bare percent sign.
                            if (((String) entry.getValue()).contains("%")) {
                                String post_content = ((String) entry.getValue()).replaceAll("%", "%25");
                                values.put(entry.getKey(), post_content);
                            }
                        }
                        // Each of icon, title and desc is replaced only when the page supplied it.
                        if (values.get("icon") != null)
                            share_img_url = URLDecoder.decode((String) values.get("icon"), "UTF-8");
                        if (values.get("title") != null)
                            title = URLDecoder.decode((String) values.get("title"), "UTF-8");
                        if (values.get("desc") != null)
                            desc = URLDecoder.decode((String) values.get("desc"), "UTF-8");

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    /**
     * Fetches a page on a new thread with the WebView's user agent and, if its share element holds
     * an icon, decodes it into share_img_url; that field is then written from the worker thread.
     * I/O errors are only logged.
     */
    public void getDocument(String url) {
        new Thread(() -> {

            Connection connect = null;
            try {
                connect = Jsoup.connect(url);

                connect.header("User-Agent", userAgent + XFBWebview);
                Document doc = connect.get();

                Elements share = doc.select("share");
                String args = "";
                for (Element e : share) {
                    args = e.text();
                }

                Map values = getValues(args);
                Log.d("doc", values.toString());
                if (values.get("icon") != null) {
                    share_img_url = URLDecoder.decode((String) values.get("icon"), "UTF-8");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    // 解析 "key**value##" 形式的分享参数，"$$$" 之后为单独的一组键值
    public Map<String, String> getValues(String s) {
        Map<String, String> values = new HashMap<String, String>();

        while (s.contains("**")) {
            if (s.contains("$$$")) {
                CharSequence app = s.subSequence(s.indexOf("$$$"), s.length());
                String parm = app.toString();
                values.put(parm.substring(parm.lastIndexOf("$") + 1, parm.indexOf("**")), parm.substring(parm.indexOf("**") + 2, parm.indexOf("##")));
                CharSequence remain = parm.subSequence(parm.indexOf("##") + 2, parm.length());
                s = s.substring(0, s.indexOf("$$$")) + remain;
            }
            if (s.contains("**")) {
                if (s.contains("##")) {
                    values.put(s.substring(0, s.indexOf("**")), s.substring(s.indexOf("**") + 2, s.indexOf("##")));
                    CharSequence remain = s.subSequence(s.indexOf("##") + 2, s.length());
                    s = remain.toString();
                } else {
                    values.put(s.substring(0, s.indexOf("**")), s.substring(s.indexOf("**") + 2));
                    s = "";
                }
            }

        }

        return values;
    }


    public String getDomain(String str) {
        int start = 0;
        int end = 0;
        int slashCount = 0;
        for (int i = 0; i < str.length(); i++) {
            //在str中寻找第二个和第三个‘/’
            char temp = str.charAt(i);
            if (temp == '/') {
                slashCount++;
                if (slashCount == 2)
                    start = i;
                else if (slashCount == 3)
                    end = i;
            }

        }
        // 没有路径部分时域名一直到结尾
        if (slashCount < 3)
            end = str.length();
        // start holds the second slash's index, so the pre-increment skips past it.
        return str.substring(++start, end);
    }


    /**
     * Every result, including a cancelled login, closes this screen and opens the mall address in
     * a new instance.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "webView onActivityResult");
        finish();
        Intent intent = new Intent(this, ElectronicCommerceLawActivity.class);
        intent.putExtra("url", "http://mall.test-portal.example/");
        intent.putExtra("isVote", true);
        startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        // Exam pages handle back themselves through their iOSPageBackEvent script, and the screen
        // stays open.
        if (url != null && url.contains("exam")) {
            xfbWebview.loadUrl("javascript:iOSPageBackEvent()");
        } else {
            // REFRESH is set on every non-exam back press; ad launches go to the main screen with
            // the sticky preload data, when present, rather than back to the caller.
            setResult(REFRESH);
            if (isAD) {
                if (preloadData != null)
                    EventBus.getDefault().postSticky(preloadData, "COMPLAIN_HOT_LIST_DATA");
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                if (isRefresh)
                    setResult(REFRESH);
                Log.e(TAG, "webview返回。。");
                super.onBackPressed();
            }
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Balances the sticky registration made in onCreate so the bus drops its reference to the
        // finished activity.
        EventBus.getDefault().unregister(this);
        Log.e(TAG, "webview返回。。");
        super.onDestroy();
    }
}
