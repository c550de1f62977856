/*
 * Hosts a quiz web page in the base web view, picking its home URL from a debug preference or the
 * launch TYPE extra. It exposes a JavaScript bridge named android that handles login, sharing,
 * token lookup and opening product or article screens. The WebViewClient records the URL being
 * started and the last finished URL: getSign uses the first to decide whether to hand out the
 * stored user's token, and onBackPressed uses the second to decide when to finish. Back presses
 * are ignored until the page calls isFinish or three seconds pass after setup. On destroy the
 * pending back timer is cancelled, and the WebView databases and the app cache directory are
 * deleted.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.annotation.SuppressLint;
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
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.ApkDownloadHelper;
import com.brisario.brisario.app.utils.LoginHelper;
import com.brisario.brisario.app.utils.PreferenceHelper;
import com.brisario.brisario.app.utils.ToastUtils;
import com.brisario.brisario.mvp.model.entity.AnswerShare;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.BaseXfbPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseWebView;
import com.brisario.brisario.mvp.ui.activity.mall.CommodityDetailsActivity;
import com.brisario.brisario.mvp.ui.widget.SharePopupWindow;

import java.io.File;

import org.litepal.crud.DataSupport;

/**
 答题 WEB 页
 */
public class AnswerWebActivity extends BaseWebView {

    /**
     * Created anew on each share request and dismissed from the result, error and cancel
     * callbacks.
     */
    SharePopupWindow sharePopup;
    /**
     * Home URL fixed in onCreate; it is also the reference host for isAnswerPage and the page
     * reloaded when a result for request code 201 arrives.
     */
    private String targetUrl;
    /**
     * Last URL reported by onPageFinished; while it is null, onBackPressed cannot match a home URL
     * and never finishes directly.
     */
    private String currentUrl;
    /**
     * Written by onPageStarted on the UI thread and read by getSign on the JavaScript bridge
     * thread, hence volatile.
     */
    private volatile String loadingUrl;
    /**
     * Query appended to the home URL for TYPE 1 and for any unrecognised TYPE; the next field is
     * used for TYPE 2.
     */
    private String channelParam = "?channel=7334e283";
    private String altChannelParam = "?channel=3c21cb37";
    /**
     * 一键分享的对象
     */
    private AnswerShare answerShare;
    /**
     * In-memory copy of the first stored UserLite row, read in onCreate and again after request
     * 201, and set to null by goLogin.
     */
    private UserLite user;
    /**
     * Set by the page through isFinish or by enableBackTask; while it is false, onBackPressed does
     * nothing.
     */
    private boolean backEnabled = false;
    private Handler handler = new Handler();

    /**
     * 分享
     */
    public void showSharePopup() {
        // answerShare must be non-null here; both callers reach this only after a non-null parse.
        sharePopup = new SharePopupWindow(this,
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        sharePopup.dismiss();
                        ToastUtils.showText(getString(R.string.share_success));
                        // Tells the page to close its own share overlay after a successful share.
                        xfbWebview.loadUrl("javascript: closeSharePop()");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        sharePopup.dismiss();
                        ToastUtils.showText(getString(R.string.share_failed) + throwable.toString());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        sharePopup.dismiss();
                        ToastUtils.showTip(getString(R.string.share_cacel));
                    }
                }, answerShare.getLink(), answerShare.getTitle(),
                answerShare.getShareIcon(), answerShare.getDesc(), null,false);
        sharePopup.showAtLocation(xfbWebview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Page scripts call these methods under the name android, on a thread other than the UI
     * thread.
     */
    final class AnswerWebJsBridge {
        @JavascriptInterface
        public void goLogin(String msg) {
            // Drops the session: it reports msg, sets result code 235 for the caller, forgets the
            // in-memory user, deletes every stored UserLite row and closes the page.
            MobclickAgent.reportError(AnswerWebActivity.this, "强制掉线错误信息" + msg);
            AnswerWebActivity.this.setResult(235);
            user = null;
            ToastUtils.showText(AnswerWebActivity.this.getString(R.string.msg_tip_6));
            DataSupport.deleteAll(UserLite.class);
            finish();
        }

        @JavascriptInterface
        public void isFinish() {
            // Lets the back button work before the three-second timer fires.
            backEnabled = true;
        }

        @JavascriptInterface
        public String getSign() {
            // The token goes only to pages whose host matches targetUrl, ignoring case; before any
            // page has started, targetUrl itself is checked, so the check passes.
            if (!isAnswerPage(loadingUrl != null ? loadingUrl : targetUrl)) {
                return null;
            }
            UserLite currentUser = user;
            return currentUser != null ? currentUser.getToken() : null;
        }

        @JavascriptInterface
        public void AndroidJumpShopDetai(String id) {
            Intent intent = new Intent(AnswerWebActivity.this, CommodityDetailsActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        }

        @JavascriptInterface
        public void share() {
            //js通信  切到主线程执行
            xfbWebview.post(() -> {
                // Asks the page for its share data as JSON; a JSON null gives a null answerShare,
                // so no popup is shown.
                xfbWebview.runJavascript("javascript:shareApp()", value -> {
                    answerShare = new Gson().fromJson(value, AnswerShare.class);
                    if (answerShare != null) {
                        showSharePopup();
                    }
                });
            });
        }

        /**
         * 点击去登录按钮后操作
         */
        @JavascriptInterface
        public void androidLogin() {
            LoginHelper.startLogin(AnswerWebActivity.this);
        }

        @JavascriptInterface
        public void goArticleDetail(String url) {
            // 文章 id 取 url 的最后一段
            String[] items = url.split("/");
            Intent intent = new Intent(AnswerWebActivity.this, ArticleDetailActivity.class);
            // String.split drops trailing empty strings, so both .../article/42 and
            // .../article/42/ give the id 42.
            intent.putExtra("id", items[items.length - 1]);
            startActivity(intent);
        }
    }

    /**
     * Compares only the hosts of url and targetUrl; a null argument, a null targetUrl or a URL
     * with no host gives false.
     */
    private boolean isAnswerPage(String url) {
        if (url == null || targetUrl == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(targetUrl).getHost());
    }

    /**
     * 清除包含WebView在内数据库的数据缓存
     */
    public void clearCache() {
        try {
            // Removes the WebView database files; any exception is only printed.
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        File appCacheDir = new File(cacheDirPath);
        Log.e("AnswerWebActivity", "appCacheDir path=" + appCacheDir.getAbsolutePath());

        // For a cache dir of /data/x/cache this is /data/x/cache/webviewCache, which lies inside
        // the app cache dir that is deleted next.
        File webviewCacheDir = new File(cacheDirPath + "/webviewCache");
        Log.e("AnswerWebActivity", "webviewCacheDir path=" + webviewCacheDir.getAbsolutePath());
        if (webviewCacheDir.exists()) {
            deleteFileTree(webviewCacheDir);
        }

        // 删除应用缓存目录
        if (appCacheDir.exists()) {
            deleteFileTree(appCacheDir);
        }
    }
    /**
     * 递归删除文件夹
     *
     * @param dir 目录
     */
    public void deleteFileTree(File dir) {
        String tag = "AnswerWebActivity";
        String message = "delete file path=" + dir.getAbsolutePath();
        if (dir.exists()) {
            if (dir.isFile()) {
                dir.delete();
            } else if (dir.isDirectory()) {
                // Children are removed depth-first, so the directory is already empty when the
                // delete after this block runs.
                File[] files = dir.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFileTree(files[i]);
                }
            }
            dir.delete();
        } else {
            Log.e(tag, "delete file no exists " + dir.getAbsolutePath());
        }
    }

    @SuppressLint("AddJavascriptInterface")
    public void setupWebView() {
        toolbarBack.setImageResource(R.mipmap.shopping_gu);
        toolbarTitle.setText("");
        isCollect.setVisibility(View.GONE);
        toolbarTitle.setTextColor(getResources().getColor(R.color.wb_word_1));
        toolbar.setBackground(getResources().getDrawable(R.drawable.answer_gradient));
        xfbWebview.addJavascriptInterface(new AnswerWebJsBridge(), "android");
        xfbWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //判断是否是下载文件，不是则走重写的shouldOverrideUrlLoading，是则自定义下载
                if ("http://www.hxb.com.cn/chinese/app/directbank/HXB_DB.apk".equals(url)){
                    // This one apk link is fetched over https by ApkDownloadHelper, and returning
                    // true stops the WebView from navigating to it.
                    ApkDownloadHelper.download(AnswerWebActivity.this, "https://www.hxb.com.cn/chinese/app/directbank/HXB_DB.apk", view);
                    return true;
                }else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Feeds the host check in getSign with the page now loading.
                loadingUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Feeds the home-page check in onBackPressed.
                currentUrl = url;
                /**
                 * 绑定银行卡页面加载完成时刷新数据
                 */
                if(url.equals("https://directbank.hxb.com.cn/hxdsbank/app/thirdchannel/html/newAddBankCard.html")){
                    ((BaseXfbPresenter) mPresenter).refreshData();
                }

            }
        });
        // Same share flow as the bridge share(), but without a post, because click callbacks
        // already run on the UI thread.
        toolbarRight.setOnClickListener(v -> {
            xfbWebview.runJavascript("javascript:shareApp()", value -> {
                answerShare = new Gson().fromJson(value, AnswerShare.class);
                if (answerShare != null) {
                    showSharePopup();
                }
            });
        });
        // Fallback so that back works three seconds after setup even if the page never calls
        // isFinish.
        handler.postDelayed(enableBackTask, 3000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any result for request 201 reloads the user and the home
        // page.
        if (requestCode == 201) {
            user = DataSupport.findFirst(UserLite.class);
            xfbWebview.loadUrl(targetUrl);
        }
    }

    @Override
    public void onBackPressed() {
        if (!backEnabled)
            return;
        // On the home URL or one of the listed home variants the activity finishes, but
        // super.onBackPressed() still runs afterwards in every case.
        if (targetUrl.equals(currentUrl) || "http://answer.app.example/#/".equals(currentUrl) ||
                "http://answer.deve.app.example/#/".equals(currentUrl)||
                "http://answer.deve.app.example/#/?testTool=1.2.3".equals(currentUrl)) {
            finish();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loading.setVisibility(View.GONE);
        webviewProgress = (ProgressBar) findViewById(R.id.pregressView);
        topLine.setVisibility(View.GONE);
        // TYPE 2 picks altChannelParam; 1, 0 and any other value pick channelParam; the DEBUG
        // preference overrides both with a home URL that has no channel query.
        int type = getIntent().getIntExtra("TYPE", 0);
        if ((boolean) PreferenceHelper.get(this, "DEBUG", false)) {
            targetUrl = "http://answer.deve.app.example/#/";
        } else if (type == 1) {
            targetUrl = "http://answer.app.example/#/" + channelParam;
        } else if (type == 2) {
            targetUrl = "http://answer.app.example/#/" + altChannelParam;
        } else {
            targetUrl = "http://answer.app.example/#/" + channelParam;
        }
        user = DataSupport.findFirst(UserLite.class);
        webviewProgress.setVisibility(View.GONE);
        isCollect.setVisibility(View.GONE);
        // The page load is issued before setupWebView attaches the bridge, the client and the back
        // timer.
        xfbWebview.loadUrl(targetUrl);
        setupWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a back timer that has not fired yet, so it does not run after destroy.
        if(null != enableBackTask && null!=handler){
            handler.removeCallbacks(enableBackTask);
        }
        clearCache();
    }

    /**
     * Field initializers run at construction, so this is non-null before setupWebView posts it.
     */
    private Runnable enableBackTask = () -> {
        backEnabled = true;
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (webviewProgress != null) {
            webviewProgress.setVisibility(View.GONE);
        }
    }

}
