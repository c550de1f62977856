/*
 * Hosts a quiz web app inside the BaseWebView shell and links the page to native features through
 * a JavaScript bridge registered as "android". onCreate builds the start address from a stored
 * DEBUG flag and the launch TYPE, and loads it. The page calls the bridge to start login, get the
 * user token, force a logout, open product or article screens and share. Sharing asks the page's
 * shareApp() for JSON, parses it into an AnswerShare and shows a share popup. The WebViewClient
 * records the loading URL, which decides whether the token is given out, and the last finished
 * URL, which decides whether back closes the screen.
 */
package com.brisario.brisario.mvp.ui.activity.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.OnlyDownloadApk;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.SPUtils;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.mvp.model.entity.AnswerShare;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.ui.activity.base.BaseWebView;
import com.brisario.brisario.mvp.ui.activity.mall.CommodityDetailsActivity;
import com.brisario.brisario.mvp.ui.widget.SharePopupWindow;

import java.io.File;

import org.litepal.crud.DataSupport;

public class AnswerWebActivity extends BaseWebView {
    /**
     * In production one of these channel queries is added to the root address, chosen by the TYPE
     * extra.
     */
    private String POP_TYPE = "?channel=7334e283";
    private String SUCCESS_TYPE = "?channel=3c21cb37";
    private AnswerShare share;
    private UserLite mUser;
    public static final int POP = 1;
    public static final int SUCCESS = 2;
    private String URL;
    /**
     * onBackPressed reads this flag. Both delayRun and the page's isFinish() call set it to true.
     */
    private boolean isFinished = true;   //判断网页是否加载完成
    private String histroy;
    /**
     * Marked volatile because onPageStarted writes it on the UI thread while getSign reads it on
     * the bridge thread.
     */
    private volatile String pageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        URL = (boolean) SPUtils.get(this, "DEBUG", false) ? "http://answer.deve.app.example/#/"
                : "http://answer.app.example/#/" + (getIntent().getIntExtra("TYPE", 0) == SUCCESS ? SUCCESS_TYPE : POP_TYPE);
        // This is null when no user is stored, and getSign then returns null.
        mUser = DataSupport.findFirst(UserLite.class);
        // Seeded here so that getSign can check the host before the first onPageStarted has run.
        pageUrl = URL;
        xfbWebview.loadUrl(URL);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public static final String TAG = "AnswerWebActivity";

    public void initView() {
        toolbarBack.setImageResource(R.mipmap.back_whit);
        toolbarTitle.setText("");
        isCollect.setVisibility(View.GONE);
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbar.setBackground(getResources().getDrawable(R.drawable.answer_gradient));

        // Page scripts reach the JavascriptInterfaceAnswer methods as window.android.
        xfbWebview.addJavascriptInterface(new JavascriptInterfaceAnswer(), "android");
        xfbWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("CODE", url);
                // Only this exact bank APK link is caught. It is downloaded through
                // OnlyDownloadApk from the https address, and returning true stops the web view
                // from navigating to it.
                if ("http://www.hxb.com.cn/chinese/app/directbank/HXB_DB.apk".equals(url)) {
                    OnlyDownloadApk.onlyDownload(AnswerWebActivity.this, "https://www.hxb.com.cn/chinese/app/directbank/HXB_DB.apk", view);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Stores the last fully loaded URL, which onBackPressed compares against the quiz
                // root addresses.
                histroy = url;
                Log.d("answer_url",url);
                // Reaching the bank's add-card page makes the presenter ask for the camera
                // permission.
                if (url.equals("https://directbank.hxb.com.cn/hxdsbank/app/thirdchannel/html/newAddBankCard.html")){
                    mPresenter.getCameraPermission();
                }
            }
        });
        toolbarRight.setOnClickListener(view -> {
            // The callback gets the script's result as JSON. Gson turns a JSON null into a null
            // share, and then no popup is shown.
            xfbWebview.evaluateJavascript("javascript:shareApp()", value -> {
                share = new Gson().fromJson(value, AnswerShare.class);
                if (share != null) {
                    ShowSharePop();
                }
            });
        });
        // Three seconds after setup, delayRun sets isFinished to true.
        handler.postDelayed(delayRun,3000);
    }

    private Handler handler = new Handler();
    private Runnable delayRun = () -> isFinished = true;

    SharePopupWindow window;

    /**
     * Reads share without checking it, so callers must first make sure it is non-null.
     */
    public void ShowSharePop() {
        window = new SharePopupWindow(this, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                window.dismiss();
                T.showShort(getString(R.string.share_success));
                // After a successful share, tells the page to close its own share layer.
                xfbWebview.loadUrl("javascript: closeSharePop()");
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
        }, share.getLink(), share.getTitle(), share.getShareIcon(), share.getDesc(),null,false);
        window.showAtLocation(xfbWebview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 201 reloads the stored user and the start page, so the token handed to the page
        // matches the current login.
        switch (requestCode) {
            case 201:
                mUser = DataSupport.findFirst(UserLite.class);
                xfbWebview.loadUrl(URL);
                break;

        }
    }

    /**
     * WebView calls these methods on a background thread, not the UI thread.
     */
    final class JavascriptInterfaceAnswer {
        JavascriptInterfaceAnswer() {
        }

        @JavascriptInterface
        public void androidLogin() {
            UserCheck.LoginCheck(AnswerWebActivity.this);
        }

        @JavascriptInterface
        public String getSign() {
            UserLite user = mUser;
            // The token is given out only while the loading page is on one of the two quiz hosts.
            // For example, if pageUrl is on directbank.hxb.com.cn, this returns null.
            if (user == null || !isAnswerPage(pageUrl)) {
                return null;
            }
            return user.getToken();
        }

        private boolean isAnswerPage(String url) {
            // A null URL gives a null host, which matches neither host name.
            String host = url == null ? null : Uri.parse(url).getHost();
            return "answer.app.example".equals(host) || "answer.deve.app.example".equals(host);
        }

        @JavascriptInterface
        public void goLogin(String error) {
            // A forced logout reports the page's error to analytics, hands result code 235 to the
            // caller, wipes the in-memory and stored user, and closes the screen.
            MobclickAgent.reportError(AnswerWebActivity.this, "强制掉线错误信息" + error);
            setResult(235);
            mUser = null;
            T.showShort(getString(R.string.login_on_other_devices));
            DataSupport.deleteAll(UserLite.class);
            finish();
        }

        @JavascriptInterface
        public void isFinish() {
            isFinished = true;
        }

        @JavascriptInterface
        public void AndroidJumpShopDetai(String id) {
            Intent intent = new Intent(AnswerWebActivity.this, CommodityDetailsActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        }

        @JavascriptInterface
        public void goArticleDetail(String url) {
            // The last path segment becomes the article id, so ".../detail/123" gives "123".
            // Because split drops trailing empty strings, ".../123/" also gives "123".
            String[] result = url.split("/");
            Intent intent = new Intent(AnswerWebActivity.this, ArticleDetailActivity.class);
            intent.putExtra("id", result[result.length - 1]);
            startActivity(intent);
        }

        @JavascriptInterface
        public void share() {
            // Posted to the view's thread because evaluateJavascript must run on the UI thread,
            // and this bridge call arrives on a background one.
            xfbWebview.post(() -> xfbWebview.evaluateJavascript("javascript:shareApp()", value -> {
                share = new Gson().fromJson(value, AnswerShare.class);
                if (share != null) {
                    ShowSharePop();
                }
            }));

        }
    }

    @Override
    public void onBackPressed() {
        if (!isFinished) {
            Log.d("onBackPressed", "网页加载未完成");
            return;
        }
        // When the last finished page is the start address or a quiz root, the activity finishes.
        // super.onBackPressed runs in either case.
        if ((URL != null && URL.equals(histroy)) ||
                "http://answer.app.example/#/".equals(histroy) ||
                "http://answer.deve.app.example/#/".equals(histroy) ||
                "http://answer.deve.app.example/#/?testTool=1.2.3".equals(histroy)
                ) {
            // 返回
            this.finish();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (delayRun != null && handler != null) {
            handler.removeCallbacks(delayRun);
        }
        clearWebViewCache();
    }

    /**
     * 清除缓存的方法
     */
    public void clearWebViewCache() {
        try {
            // Removes the web view's database files by name.
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        File file = new File(appCachePath);
        Log.e(TAG, "appCacheDir path=" + file.getAbsolutePath());

        String webviewCachePath = appCachePath + "/webviewCache";
        File webviewCacheDir = new File(webviewCachePath);
        Log.e(TAG, "webviewCacheDir path=" + webviewCacheDir.getAbsolutePath());

        //删除webview 缓存目录
        if (webviewCacheDir.exists()) {
            deleteFile(webviewCacheDir);
        }
        //删除应用缓存目录
        if (file.exists()) {
            // The app cache directory also holds webviewCache, so this pass deletes everything
            // under the cache root.
            deleteFile(file);
        }
    }

    /**
     * 递归删除 文件/文件夹
     */
    public void deleteFile(File file) {
        Log.i(TAG, "delete file path=" + file.getAbsolutePath());

        // A directory's children are deleted first, since File.delete fails on a directory that is
        // not empty.
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            file.delete();
        } else {
            Log.e(TAG, "delete file no exists " + file.getAbsolutePath());
        }
    }
}
