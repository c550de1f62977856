/*
 * Shows an article or web page in a WebView, choosing the page from intent extras or a push
 * message and styling the toolbar by substrings of that URL. When a local user is stored and the
 * page is on the portal domain, the user's token is appended as a sign query parameter or handed
 * to page scripts after each load. After a page finishes, injected script sends its HTML to the
 * local_obj bridge, which parses share metadata (icon, title, description) into fields that
 * ShowSharePop reads when building the share popup. A second bridge, android, lets page scripts
 * close the screen, open other activities, start sharing or login, and read the token. Login
 * results come back through onActivityResult, which reloads the current page with the new token.
 */
package com.brisario.brisario.mvp.ui.activity.webview;

import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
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
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.mvp.model.entity.AnswerShare;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.PreloadData;
import com.brisario.brisario.mvp.model.entity.Product;
import com.brisario.brisario.mvp.model.entity.ProductBrand;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.ui.activity.AccountWasCreatedActivity;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.UserLoginActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseWebView;
import com.brisario.brisario.mvp.ui.activity.create.FirstStepActivity;
import com.brisario.brisario.mvp.ui.widget.SharePopupWindow;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ArticleDetailActivity extends BaseWebView implements View.OnClickListener {

    private static final int COLLECT = 1;
    private static final int COMMENT = 2;
    private String id; //文章id
    private String mPageTitle; //标题
    private UserLite mUserLite;
    private SharePopupWindow window;
    /**
     * Share data parsed from the page's shareApp() result or built from the parsed metadata; when
     * null, ShowSharePop falls back to the article link built from xfb_url and id.
     */
    private AnswerShare share;
    /**
     * Base for article links: the id is appended when no url extra is given, and the same string
     * is the fallback share link.
     */
    private String xfb_url = "http://n.complaint-portal.example/article/details/";
    /**
     * Delivered by a sticky event; it is posted on as a sticky COMPLAIN_HOT_LIST_DATA event when
     * an ad page returns to MainActivity.
     */
    private PreloadData preloadData;
    /**
     * Set in onCreate only when the url contains "vote"; it changes back handling, hides collect
     * and adds the getAppSign call after load.
     */
    boolean isVote = false; //判断是不是投票

    private int mType;
    public static final String AD_WEB_VIEW_TAG = "AD_WEB_VIEW_TAG";
    /**
     * Share metadata written by the JavaScript bridges or by certificateShareEvent; URL tracks the
     * last finished page and is what sharing and onActivityResult reload or link to.
     */
    private String share_img_url, title,desc,URL;
    /**
     * All three come from boolean intent extras that default to false.
     */
    private boolean isAD,isInternal,isLB;
    public static final String TAG = "ArticleDetailActivity";
    String url;
    public static final int REFRESH = 302;
    private String mTitle;
    public static int VOTElOGIN = 200;
    /**
     * Guards the page's login() bridge call so it clears the user and prompts only once, until
     * onActivityResult resets it.
     */
    boolean isLoginShow ;
    /**
     * Lets Login() open the login screen only once; onResume sets it back to true when no user is
     * stored.
     */
    private boolean isLogin = true;
    /**
     * Written on the UI thread in onPageStarted and read by getSign on the bridge thread, hence
     * volatile; getSign uses it to decide whether to release the token.
     */
    private volatile String pageUrl;

    /**
     * True only for http or https links whose host equals the portal domain or ends with a dot
     * plus that domain, compared in lower case; null, other schemes and links with no host give
     * false. A host like m.<domain> passes, while one that merely ends with the domain text
     * without the leading dot does not.
     */
    private boolean isOwnSite(String link) {
        if (link == null) {
            return false;
        }
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (host == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("complaint-portal.example") || host.endsWith(".complaint-portal.example");
    }

    /**
     * Sticky subscriber, so a PreloadData posted before registerSticky runs in onCreate is still
     * received.
     */
    @Subscriber(tag=AD_WEB_VIEW_TAG)
    private void indexPreloadData(PreloadData preloadData) {
        this.preloadData = preloadData;

    }

    /**
     * Rereads the stored user so a login finished on another screen is seen, and reapplies the
     * intent title, which onReceivedTitle may have replaced. For vote pages the back button is
     * rebound: ad pages re-post preloadData and open MainActivity, others just finish.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG,"webView onResume");
        mUserLite = DataSupport.findFirst(UserLite.class);
        if (mUserLite == null){
            isLogin = true;
        }
        if (mTitle != null){
            toolbarTitle.setTextColor(getResources().getColor(R.color.product_color));
            toolbarTitle.setText(mTitle);
        }
        if (url != null && url.contains("exam")){
            toolbarTitle.setTextColor(getResources().getColor(R.color.white));
            toolbarTitle.setText(mTitle);
            webviewProgress.setVisibility(View.GONE);
        }
        if (isVote){
            if (toolbarBack != null){
                toolbarBack.setOnClickListener(view -> {
                    if (isAD){
                        EventBus.getDefault().postSticky(preloadData, "COMPLAIN_HOT_LIST_DATA");
                        startActivity(new Intent(this, MainActivity.class));
                    }else {
                        finish();
                    }

                });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e(TAG,"webView onCreate");
        // rightSlide is assigned before super.onCreate, so the value is already set while the base
        // class creates; ranking (isLB) screens get false.
        isLB = getIntent().getBooleanExtra("isLB",false);
        rightSlide = !isLB;
        super.onCreate(savedInstanceState);
        // Sticky registration so indexPreloadData gets data posted earlier; balanced by unregister
        // in onDestroy.
        EventBus.getDefault().registerSticky(this);
        Drawable drawable_share = getResources().getDrawable(R.mipmap.share_answer);
        // setCompoundDrawables uses the drawable's bounds as set, so they must be given explicitly
        // before attaching it.
        drawable_share.setBounds(0, 0, drawable_share.getMinimumWidth(), drawable_share.getMinimumHeight());
        toolbarRight.setCompoundDrawables(drawable_share, null, null, null);
        Intent intent = getIntent();
        //收到通知栏消息通知的时候
        MiPushMessage miPushMessage = (MiPushMessage) getIntent().getSerializableExtra("key_message");
        // A launch from a push notification carries the article id inside the push message extras
        // instead of a plain "id" extra.
        if (miPushMessage == null) {
            id = intent.getStringExtra("id");
        } else {
            Map<String, String> extra = miPushMessage.getExtra();
            id = extra.get("id");
        }
        //文章链接
        url = getIntent().getStringExtra("url");
        if (url != null && url.contains("service/quality")){
            ImmersionBar.with(this).reset().fitsSystemWindows(true).statusBarColor(R.color.service_quality).autoStatusBarDarkModeEnable(false, 0.2f).init();
            //解决banner顶部状态栏问题
            toolbar.setBackgroundColor(getResources().getColor(R.color.service_quality));
            Drawable drawable = getResources().getDrawable(R.mipmap.back_whit);
            // The white back icon is sized with the share icon's dimensions so both toolbar icons
            // match.
            drawable.setBounds(0, 0, drawable_share.getMinimumWidth(), drawable_share.getMinimumHeight());
            toolbarBack.setImageDrawable(drawable);
            toolbarTitle.setTextColor(getResources().getColor(R.color.white));
            //设置进度条颜色
            webviewProgress.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.service_quality), PorterDuff.Mode.SRC_IN);
            webviewProgress.getProgressDrawable().setColorFilter(getResources().getColor(R.color.service_quality), PorterDuff.Mode.SRC_IN);
        }else if (url != null && url.contains("exam")){
            //隐藏出现在title上的title
            appbar.setVisibility(View.GONE);
            //解决banner顶部状态栏问题
            ImmersionBar.with(this).reset().fitsSystemWindows(true).statusBarColor(R.color.exam_top_bar).init();
            //设置返回按钮颜色
            Drawable drawable = getResources().getDrawable(R.mipmap.back_whit);
            drawable.setBounds(0, 0, drawable_share.getMinimumWidth(), drawable_share.getMinimumHeight());
            toolbarBack.setImageDrawable(drawable);
            toolbar.setBackgroundColor(getResources().getColor(R.color.exam_top_bar));
        }

        // Exact string match, so this styling applies only to that one URL and not to its subpages
        // or query variants.
        if ("http://n.complaint-portal.example/activities".equals(url)){
            toolbar.setBackgroundColor(getResources().getColor(R.color.double_activity));
            Drawable drawable = getResources().getDrawable(R.mipmap.back_whit);
            drawable.setBounds(0, 0, drawable_share.getMinimumWidth(), drawable_share.getMinimumHeight());
            toolbarBack.setImageDrawable(drawable);
            toolbarTitle.setTextColor(getResources().getColor(R.color.white));
            toolbarTitle.setText(R.string.am_prophet);
        }
        int ishow = getIntent().getIntExtra("isshow", 0);
        //获取本地用户数据
        mUserLite = DataSupport.findFirst(UserLite.class);
        //标题文字
        mTitle = getIntent().getStringExtra("title");
        //是否是外部跳转
        isInternal = getIntent().getBooleanExtra("isInternal", false);
        //是否是广告
        isAD = getIntent().getBooleanExtra("isAD", false);
        // isVote is assigned inside the condition, so it stays false when url is null; onResume
        // may later replace this back listener.
        if(url !=null && (isVote = url.contains("vote"))){
            toolbarBack.setOnClickListener(view -> finish());
        }
        if (isLB && !TextUtils.isEmpty(mTitle)) {
            // Ranking pages stay hidden until onProgressChanged reports 100.
            xfbWebview.setVisibility(View.GONE);
            //投诉榜
            toolbarTitle.setText(mTitle);
        }

        if (getString(R.string.recycle).equals(mTitle) || getString(R.string.service_str).equals(mTitle)){
            toolbarTitle.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mTitle)){
            toolbarTitle.setText(mTitle);
        }

        if (isInternal) {
            toolbarBack.setImageResource(R.mipmap.back_g);
            toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        }
        //i为0 封面启动
        if (ishow != 0) {
            // Any non-zero isshow hides collect, share and comment controls; onReceivedTitle also
            // leaves the toolbar title alone in that case.
            isCollect.setVisibility(View.GONE);
            //隐藏分享
            toolbarRight.setVisibility(View.GONE);
            ed_comment_layout.setVisibility(View.GONE);
        }

        if (isVote){
            isCollect.setVisibility(View.GONE);
        }
        if (url != null && url.contains("case-detail")) {
            isCollect.setVisibility(View.GONE);
        }

        if (isAD){
            isCollect.setVisibility(View.GONE);
        }
        // Collecting is offered only for portal pages; every other rule above can only hide it
        // further.
        if (url != null && !url.contains("complaint-portal")) {
            isCollect.setVisibility(View.GONE);
        }

        if (url != null) {
            URL = url;
            // Own-site pages get the token as the first query parameter, e.g. a url ending in /5
            // loads as /5?sign=TOKEN; case-detail links already carry a query, so the next branch
            // joins with & instead. Ads and credential exam pages load without a token.
            if (mUserLite != null &&  !isAD && !url.contains("case-detail") && !url.contains("exam/credential") && isOwnSite(url)) {
                xfbWebview.loadUrl(url + "?sign=" +  mUserLite.getToken());
            } else if (url.contains("case-detail") && !(mUserLite == null) && !url.contains("exam/credential") && isOwnSite(url)) {
                String signUrl = url + "&sign=" +  mUserLite.getToken();
                xfbWebview.loadUrl(signUrl);
                isCollect.setVisibility(View.GONE);
            } else {
                xfbWebview.loadUrl(url);
            }
        } else {
            // With no url extra the page is the article built from xfb_url and id; vote mode loads
            // nothing here.
            if (!isVote){
                URL = xfb_url + id;
                //文章id
                String original_url = xfb_url + id;
                if (mUserLite != null) {
                    xfbWebview.loadUrl(original_url + "?sign=" +   mUserLite.getToken());
                } else {
                    xfbWebview.loadUrl(original_url);
                }
            }
        }

        // Its toolbarRight click listener is replaced by the one set at the end of onCreate, so
        // share clicks go through shareApp() rather than onClick.
        initView();

        //WebView加载Web资源
        //获取web页面的标题
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Only when isshow was 0 does the page title replace the toolbar title; it is kept
                // in mPageTitle as a share fallback and cut to 11 characters, so a 15-character
                // title shows its first 11.
                if (ishow == 0) {
                    mPageTitle = title;
                    if (title != null && toolbarTitle != null) {
                        if (title.length() > 11) {
                            toolbarTitle.setText(title.substring(0, 11));
                        } else {
                            toolbarTitle.setText(title);
                        }
                    }
                }

            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                //当webView加载到100%的时候隐藏进度条，否则就显示加载进度
                if (webviewProgress != null) {
                    // At 100 the WebView, possibly hidden for ranking pages, is shown again and
                    // both loading indicators are hidden.
                    if (i == 100) {
                        xfbWebview.setVisibility(View.VISIBLE);
                        webviewProgress.setVisibility(View.GONE);
                        loading.setVisibility(View.GONE);
                    } else {
                        if (webviewProgress.getVisibility() == View.GONE) {
                            webviewProgress.setVisibility(View.VISIBLE);
                        }
                        webviewProgress.setProgress(i);
                    }
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }
        };
        xfbWebview.setWebChromeClient(webChromeClient);
        //添加js交互接口类，并起别名 local_obj
        //js调用的方法
        if (!isAD) {
            xfbWebview.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");
        }
        xfbWebview.addJavascriptInterface(new JavascriptInterfaceBack(), "android");
        xfbWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded before loading continues so getSign can check which host is asking for
                // the token.
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // On ranking screens any navigation away from the ranking page finishes the
                // activity, yet the rest of this method still runs for that URL.
                if (isLB) {
                    if (!url.contains("https://n.complaint-portal.example/complaints/presentation/ranking")){
                        finish();
                    }
                }
                // Assumes at least six characters; links whose first six characters lack "http",
                // such as tel: or app schemes, are swallowed by returning true.
                String substring = url.substring(0, 6);
                //如果是网络连接，则加载该连接
                if (!substring.contains("http")) {
                    return true;
                }
                //登录链接：清除本地用户并跳转登录
                if (url.contains("login") && url.contains("complaint-portal") ) {
                    DataSupport.deleteAll(UserLite.class);
                    mUserLite = null;
                    Login();
                    return true;
                }
                if (url.contains("comment-list")){
                    isCollect.setVisibility(View.GONE);
                    toolbarRight.setVisibility(View.GONE);
                }else if (ishow == 0 && isCollect != null && url.contains("complaint-portal") && !isVote ){
                    isCollect.setVisibility(View.GONE);
                    toolbarRight.setVisibility(View.GONE);
                }
                //判为过的案例隐藏收藏按钮
                if (url.contains("case-detail")) {
                    isCollect.setVisibility(View.GONE);
                    // Links that already contain sign, or arrive with no user or from another
                    // host, fall through to default handling; the rest are reloaded with the token
                    // joined by &.
                    if (url.contains("sign") || mUserLite == null || !isOwnSite(url)) {
                    } else {
                        url = url + "&sign=" + mUserLite.getToken();
                        xfbWebview.loadUrl(url);
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                // For this one external page a script defines and calls setTop, which hides the
                // element with class head.
                if ( ("https://app.21jingji.com/html/2020yiqing/").equals(url)){
                    if (xfbWebview != null) {
                        xfbWebview.setVisibility(View.GONE);
                        //防止首次加载页面头部没有被隐藏的问题
                        xfbWebview.loadUrl("javascript:function setTop(){document.querySelector('.head').style.display=\"none\";}");
                        xfbWebview.loadUrl("javascript:setTop()");
                        xfbWebview.setVisibility(View.VISIBLE);
                    }
                }
                super.onPageFinished(view, url);
                Log.d("onPageFinished", url + "");
                // Tracks the finished page so sharing, showSource and onActivityResult use the
                // latest URL rather than the launch one.
                URL = url;
                // Sends the contents of the html element, wrapped in head tags, to
                // local_obj.showSource for share-metadata parsing.
                view.loadUrl("javascript:window.local_obj.showSource('<head>'+" + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                if (isVote) {
                    if (mUserLite != null && xfbWebview != null && isOwnSite(url)) {
                        // Vote pages also receive the token through their getAppSign function.
                        String callJs = "javascript:getAppSign('" + mUserLite.getToken() + "')";
                        xfbWebview.loadUrl(callJs);
                    }
                }
                // Own-site pages get the token through setonsign; any other page gets setonsign
                // with no argument.
                if (mUserLite != null && xfbWebview != null && isOwnSite(url)) {
                    String callJs = "javascript:setonsign('" + mUserLite.getToken() + "')";
                    xfbWebview.loadUrl(callJs);
                }else if(xfbWebview != null){
                    String callJs = "javascript:setonsign()";
                    xfbWebview.loadUrl(callJs);
                }

            }

        });
        // Asks the page's shareApp() for share data as JSON. If showSource has already gathered
        // icon, title and desc, those replace the page's answer and the current URL becomes the
        // link; if the result parses to null and nothing was gathered, no popup is shown.
        toolbarRight.setOnClickListener(view -> xfbWebview.evaluateJavascript("javascript:shareApp()", res -> {
            //构造Gson对象
            Gson gson = new Gson();
            //调用fromJson(String, Class)方法
            share = gson.fromJson(res, AnswerShare.class);
            if (share_img_url != null && title != null && desc != null ){
                share = new AnswerShare();
                share.setShareIcon(share_img_url);
                share.setTitle(title);
                share.setDesc(desc);
                share.setLink(URL);
            }
            if (share != null) {
                ShowSharePop();
            }
        }));
    }


    /**
     * Does nothing while a user is stored; after one launch isLogin blocks another until onResume
     * finds no user. The result arrives in onActivityResult.
     */
    public void Login() {
        if (!(mUserLite == null)) {
            return;
        }
        if (isLogin){
            Intent intent = new Intent(this, UserLoginActivity.class);
            //去登录
            intent.putExtra("type", VOTElOGIN);
            startActivityForResult(intent, VOTElOGIN);
            isLogin = false;
        }
    }

    /**
     * Collect state is requested only when the token and article id are both known; pages opened
     * by url alone have no id.
     */
    public void initView() {
        isCollect.setOnClickListener(this);
        toolbarRight.setOnClickListener(this);
        if (mUserLite != null&& mUserLite.getToken() != null && id != null) {
            mPresenter.isCollect(mUserLite.getToken(), id);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.is_collect:
                // A true result from UserCheck.LoginCheck is treated as not logged in: the
                // checkbox is reset and nothing is sent.
                if(UserCheck.LoginCheck(this)){
                    isCollect.setChecked(false);
                    return;
                }
                // Checking adds the article and unchecking drops it; only dropping sets isRefresh,
                // which onBackPressed reads.
                if (isCollect.isChecked()) {
                    isRefresh = false;
                    mPresenter.addArticle(mUserLite.getToken(), id);
                } else {
                    isRefresh = true;
                    mPresenter.dropArticle(mUserLite.getToken(), id);
                }
                break;
            case R.id.toolbar_right:
                // share_img_url is filled by showSource after the page loads, so sharing waits
                // until it exists.
                if (share_img_url == null) {
                    T.showShort(getString(R.string.loading_data_please_wait));
                    return;
                }
                ShowSharePop();
                break;
        }
    }

    /**
     * Picks the link: share's link when share data exists, else xfb_url plus id; with no id, or on
     * a case-detail page, the current URL wins, and a share link containing "detail" is kept over
     * both. Example: share null, id 7, URL not case-detail gives xfb_url followed by 7. Fields are
     * overwritten from share when it is present.
     */
    public void ShowSharePop() {
        String link;
        if (share != null) {
            Log.d("share", share.toString());
            link = share.getLink();
            title = share.getTitle();
            share_img_url = share.getShareIcon();
            desc = share.getDesc();
        }else  {
            link = xfb_url + id;
        }
        if (id == null || URL.contains("case-detail")) {
            link = URL;
        }
        String shareLink = null;
        if (share !=null && share.getLink() != null && share.getLink().contains("detail")){

            shareLink = share.getLink();

        }else{
            shareLink = link;
        }

            // A new popup is built on each call; every callback except onStart dismisses it, and
            // success calls the page's setShareCount().
            window = new SharePopupWindow(this, new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    window.dismiss();
                    T.showShort(getString(R.string.share_success));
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

            }, shareLink ,title, share_img_url,desc,null,false);

        window.showAtLocation(xfbWebview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    @Override
    public void isCollect(BaseEntity<Boolean> entry) {
        super.isCollect(entry);
        entry.getMsg_type();

    }

    /**
     * Runs for every request code, including login and sharing; the result is forwarded to the
     * share SDK so its callbacks complete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG,"webView onActivityResult");
        // Lets the page's login() bridge prompt again after this return.
        isLoginShow = false;
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 回调后刷新页面
        mUserLite = DataSupport.findFirst(UserLite.class);
        if (mUserLite != null && isOwnSite(xfbWebview.getUrl())) {
            String callJs = "javascript:setonsign('" + mUserLite.getToken() + "')";
            xfbWebview.loadUrl(callJs);
        }

        if (!isVote) {
            // Reloads the current page with the new token, joined by & for case-detail and ?
            // otherwise, never adding it twice when URL already has sign=, and skipping oshare
            // pages and other hosts.
            if (URL.contains("case-detail") && !(mUserLite == null) && isOwnSite(URL)) {
                String url = URL.contains("sign=") ? URL : URL + "&sign=" + mUserLite.getToken();
                xfbWebview.loadUrl(url);
            } else {
                if (mUserLite != null && !URL.contains("oshare") && isOwnSite(URL)) {
                    String url = URL.contains("sign=") ? URL : URL + "?sign=" + mUserLite.getToken();
                    Log.d("logincomm", URL);
                    xfbWebview.loadUrl(url);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Exam pages hand back to the page's iOSPageBackEvent script instead of leaving the
        // screen.
        if (url != null && url.contains("exam")){
            String javascriptCallJava = "javascript:iOSPageBackEvent()";
            xfbWebview.loadUrl(javascriptCallJava);
        }else{

            setResult(REFRESH);
            // Ad pages open MainActivity and finish, re-posting preloadData as a sticky hot-list
            // event when it arrived; other pages return REFRESH and use the default back.
            if (isAD) {
                if (preloadData != null) {
                    EventBus.getDefault().postSticky(preloadData, "COMPLAIN_HOT_LIST_DATA");
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    return;
                }else{
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    return;
                }
            } else {
                if (isRefresh){
                    setResult(REFRESH);
                }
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
        // Balances registerSticky from onCreate.
        EventBus.getDefault().unregister(this);
        Log.e(TAG, "webview返回。。");
        super.onDestroy();
    }

    // 当该类所在的activity已经finish()时，应该利用AsyncTask或者Thread

    public void getDocument(String url) {
        //1.获取Document
        //2.解析
        new Thread(() -> {
            // Fetches the page on a new thread with the app's user agent and stores the decoded
            // share icon; share_img_url is written off the UI thread.
            Document document;
            try {
                Connection connect = Jsoup.connect(url);
                connect.header("User-Agent",userAgent+XFBWebview);
                document = connect.get();
                Elements share = document.select("share");
                String content = "";
                // Only the last share element's text survives the loop; with none, content stays
                // empty and getValues returns an empty map.
                for (Element span : share) {
                    content = span.text();
                }
                Map<String, String> values = getValues(content);
                Log.d("doc", values.toString());
                if (values.get("icon") != null) {
                    share_img_url = URLDecoder.decode(values.get("icon"), "UTF-8");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Parses key**value pairs separated by ##, with one optional $$$ segment taken out first.
     * Example: "a**1##b**2" gives a=1 on the first pass, leaves "b**2", then takes b=2 from the
     * rest since no ## remains.
     */
    public Map<String, String> getValues(String c) {
        Map<String, String> share = new HashMap<>();
        while (c.contains("**")) {
            if (c.contains("$$$")) {
                // From the $$$ onward the key runs from after the last $ to the first **, e.g.
                // "x$$$k**v##rest" yields key k and value v.
                String share_start = c.subSequence(c.indexOf("$$$"), c.length() ).toString();
                String key = share_start.substring(share_start.lastIndexOf("$") +1, share_start.indexOf("**"));
                String value = share_start.substring(share_start.indexOf("**") + 2, share_start.indexOf("##"));
                share.put(key, value);
                // The $$$ segment is cut out and the text around it joined, "x" plus "rest" in the
                // example, before the plain-pair branch looks at what remains.
                c = c.substring(0, c.indexOf("$$$")) + share_start.subSequence(share_start.indexOf("##") + 2, share_start.length());
            }
            if (c.contains("**")) {
                if (c.contains("##")) {
                    String key = c.substring(0, c.indexOf("**"));
                    String value = c.substring(c.indexOf("**") + 2, c.indexOf("##"));
                    share.put(key, value);
                    c = c.subSequence(c.indexOf("##") + 2, c.length()).toString();
                } else {
                    // A final pair with no ## takes the rest of the string as its value and
                    // empties c, ending the loop.
                    String key = c.substring(0, c.indexOf("**"));
                    String value = c.substring(c.indexOf("**") + 2);
                    share.put(key, value);
                    c = "";
                }
            }
        }
        return share;
    }


    /**
     * Called by page script on the WebView's bridge thread, not the UI thread; the share fields it
     * writes are later read by ShowSharePop and the share button.
     */
    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void showSource(String html) {
            //打印出h5页面的源代码
            Log.e("JavascriptInterface3333", "====>html=" + html);
            // The page is handled by the URL of the last finished load: one external site, portal
            // pages with a share element, or any other page.
            if (URL.contains("21jingji")) {
                Document document = Jsoup.parse(html);
                document.removeClass("head");
            } else if (URL.contains("complaint-portal")) {
                Document document = Jsoup.parse(html);
                Elements share = document.select("share");
                String content = "";
                for (Element span : share) {
                    content = span.text();
                }
                Map<String, String> values = getValues(content);
                if (values.size() != 0) {
                    try {
                        //解决百分号bug
                        Set<Map.Entry<String, String>> entries = values.entrySet();
                        for (Map.Entry<String, String> map : entries) {
                            if (map.getValue().contains("%")) {
                                String value = map.getValue().replaceAll("%", "%25");
                                values.put(map.getKey(),value);
                            }
                        }
                        if (values.get("icon") != null)
                            share_img_url = URLDecoder.decode(values.get("icon"), "UTF-8");
                        if (values.get("title") != null)
                            title = URLDecoder.decode(values.get("title"), "UTF-8");
                        if (values.get("desc") != null)
                            desc = URLDecoder.decode(values.get("desc"), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Other pages use the first img as the share icon, prefixing relative sources with
                // https and the host from getDomain, and the web page title as both title and
                // description.
                Document document = Jsoup.parse(html);
                Elements img = document.select("img");
                for (Element span : img) {
                    Map<String, String> ModelMap = new HashMap<>();
                    // attr returns an empty string rather than null, so the first img always ends
                    // the loop.
                    if (span.getElementsByTag("img").attr("src") != null) {
                        String src = span.getElementsByTag("img").attr("src");
                        share_img_url = src.startsWith("http") ? src : "https://" + getDomain(URL) + src;
                        title = mPageTitle;
                        desc = mPageTitle;
                        Log.d("JavascriptInterface", share_img_url);
                        break;
                    }
                }
            }
        }
    }

    //独立方法用来解析图片
    public String getDomain(String url) {
        int start = 0;
        int sumsub = 0;
        int end = 0;
        int i;
        int sub;
        for (i = 0; i < url.length(); i++) {
            sub = url.charAt(i);
            if (sub == '/') {
                sumsub += 1;
                if (sumsub == 2) {
                    start = i;
                } else if (sumsub == 3) {
                    end = i;
                }
            }
        }
        start += 1;
        return url.substring(start, end);
    }

    /**
     * Exposed to page scripts as android; its methods run on the bridge thread, so WebView calls
     * are posted with runOnUiThread.
     */
    final class JavascriptInterfaceBack {
        @JavascriptInterface
        public void backHomePage() {
            finish();
        }
        @JavascriptInterface
        public void ShowCommerce(String arg) throws JSONException {
            Log.e("JavascriptInterface1111", "====>html=" + arg);
            // arg must be JSON with a url field, otherwise JSONException goes back to the caller;
            // the load itself runs on the UI thread.
            JSONObject object = new JSONObject(arg);
            final String url = object.getString("url");
            if (!TextUtils.isEmpty(arg)){
                runOnUiThread(() -> xfbWebview.loadUrl(url));
            }
        }
        @JavascriptInterface
        public void jumpPublishComplaint() {
            // Opens complaint creation preset with a fixed brand and its type ids; the result
            // returns under SUCCESS_COMPLAIN.
            Intent intent = new Intent(ArticleDetailActivity.this, FirstStepActivity.class);
            Product product = new Product();
            ProductBrand brand = new ProductBrand();
            // 重新赋值
            brand.setBrand_name("示例品牌");
            brand.setType_id(8);
            brand.setSubtype_id(191);
            brand.setBrand_id(37142);
            product.setBrand(brand);
            product.setTs_subtype_id(brand.getSubtype_id());
            intent.putExtra("product", product);
            startActivityForResult(intent, FirstStepActivity.SUCCESS_COMPLAIN);
        }
        @JavascriptInterface
        public void JumpComplaintDetail(String comid) {
            Intent intent = new Intent(ArticleDetailActivity.this, ComplaintsDetailsActivity.class);
            intent.putExtra("id",comid);
            startActivity(intent);
        }


        @JavascriptInterface
        public void onBack() {
            finish();
        }

        //js返回到上一个页面
        @JavascriptInterface
        public void jsPageResponseBackEvent() {
            runOnUiThread(() -> {
                if(xfbWebview != null){
                    xfbWebview.onBackPressed();
                }
            });
        }

        @JavascriptInterface
        public void login() {
            // Clears the stored user and runs the login check once; onActivityResult resets
            // isLoginShow so a later request prompts again.
            if (!isLoginShow) {
                DataSupport.deleteAll(UserLite.class);
                /** 登录验证 */
                UserCheck.LoginCheck(ArticleDetailActivity.this);
                isLoginShow = true;
            }
        }

        //H5链接点击事件调用分享API
        @JavascriptInterface
        public void share() {
            runOnUiThread(() -> ShowSharePop());
        }

        //H5链接点击事件调用分享API
        @JavascriptInterface
        public void certificateShareEvent(final String title, final String description, final String url, final String icon) {
            // Page-supplied values replace the share fields, including URL, before the popup; they
            // remain until showSource or onPageFinished overwrite them.
            share_img_url = icon;
            ArticleDetailActivity.this.title = title;
            ArticleDetailActivity.this.desc = description;
            ArticleDetailActivity.this.URL = url;
            runOnUiThread(() -> ShowSharePop());
        }

        //js端获取用户Token
        @JavascriptInterface
        public String getSign() {
            // Returns an empty string instead of the token when mUser is null or the page that
            // last started loading is not on the portal domain.
            if (mUser == null || !isOwnSite(pageUrl)) {
                return "";
            } else {
                //获取用户的token
                String token = mUser.getToken();
                return token;
            }
        }

        //打开新的详情页
        @JavascriptInterface
        public void iOSCertificateJumpEvent(String url) {
            // Opens another instance of this screen for the given url with isshow 1, which hides
            // collect, share and comment controls there.
            Intent intent = new Intent(ArticleDetailActivity.this, ArticleDetailActivity.class);
            intent.putExtra("url",url);
            intent.putExtra("title","");
            intent.putExtra("isshow", 1);
            startActivity(intent);
        }

        //文章标签跳转
        @JavascriptInterface
        public void TheArticleLabelJumpEvent(String tag) {
            Log.e("TheArticleLabelJumpEvent","tag"+ tag);
            // The tag is handed on as the issue extra of the opened screen.
            Intent intent = new Intent(ArticleDetailActivity.this, AccountWasCreatedActivity.class);
            intent.putExtra("issue",tag);
            startActivity(intent);
        }
    }
}
