/*
 * Shows an article or any other page in the inherited web view and ties it to login, favourites
 * and sharing. onCreate picks the page URL from the "url" extra, or builds it from an id taken
 * from the intent or a push message. When a user is stored, it adds the user's token as a sign
 * parameter and styles the toolbar from the URL and intent flags. After each page finishes
 * loading, the WebViewClient sends the page's HTML to SourceJsBridge, which fills the share icon,
 * title and description that showSharePopup and the share button read. currentUser is reloaded
 * from LitePal in onCreate, onResume and onActivityResult, and currentUrl is updated on every
 * finished page. The sticky EventBus registration made in onCreate is released in onDestroy.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.brisario.brisario.app.utils.LoginUtils;
import com.brisario.brisario.app.utils.ToastUtils;
import com.brisario.brisario.mvp.model.entity.AnswerShare;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.PreloadData;
import com.brisario.brisario.mvp.model.entity.Product;
import com.brisario.brisario.mvp.model.entity.ProductBrand;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.ui.activity.base.BaseWebView;
import com.brisario.brisario.mvp.ui.activity.create.FirstStepActivity;
import com.brisario.brisario.mvp.ui.widget.SharePopupWindow;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 文章详情页面
 */
public class ArticleDetailActivity extends BaseWebView implements View.OnClickListener {

    /**
     * Passed both as the "type" extra and as the request code when the login screen is opened.
     */
    public static int loginRequestCode = 200;
    private String articleTitle;
    /**
     * Article pages are addressed by appending articleId. This is used when no "url" extra is
     * given and as the share link when no shareInfo exists.
     */
    private String articleBaseUrl = "http://n.demosite.example/article/details/";
    private String articleId;
    private boolean isInternal;
    private String shareIcon;
    private String shareTitle;
    private String shareDesc;
    private SharePopupWindow sharePopupWindow;
    private UserLite currentUser;

    /**
     * Set by the page's login() call and cleared in onActivityResult, so repeated login() calls
     * from the page act only once until a result comes back.
     */
    boolean loginInProgress;
    /**
     * Cleared after the login screen is launched and restored in onResume when no user is stored,
     * so at most one login screen opens per resume.
     */
    private boolean canShowLogin = true;
    /**
     * True when the url extra contains "vote". It hides the favourite box, changes back handling,
     * skips re-signing in onActivityResult and makes onPageFinished call getAppSign.
     */
    boolean isVote;
    /**
     * From the "isAD" extra. Back then opens MainActivity, the local_obj bridge is not registered
     * and the favourite box is hidden.
     */
    private boolean isAd;
    /**
     * Delivered through the sticky AD_WEB_VIEW_TAG event and reposted under another tag when
     * leaving an ad page.
     */
    private PreloadData preloadData;

    /**
     * The latest page title, stored only when showFlag is 0. It is the share title and description
     * fallback for pages on other hosts.
     */
    private String pageTitle;
    /**
     * From the "isLB" extra. It hides the navigation, and any navigation that leaves the ranking
     * page closes the activity.
     */
    private boolean isLb;

    /**
     * The unsigned page URL used for sharing and re-signing. It must be non-null before
     * showSharePopup or onActivityResult read it.
     */
    private String currentUrl;
    /**
     * Built from the JSON returned by the page's shareApp() and read by showSharePopup.
     */
    private AnswerShare shareInfo;

    /**
     * Because onCreate calls registerSticky, an event posted before this activity started is still
     * delivered here.
     */
    @Subscriber(tag = "AD_WEB_VIEW_TAG")
    private void indexPreloadData(PreloadData data) {
        preloadData = data;
    }

    /**
     * Opens the login screen only when no user is stored and canShowLogin is still set. Clearing
     * the flag stops repeated login links from stacking screens.
     */
    public void navigateToLogin() {
        if (currentUser == null) {
            if (canShowLogin) {
                Intent loginIntent = new Intent(this, UserLoginActivity.class);
                loginIntent.putExtra("type", loginRequestCode);
                startActivityForResult(loginIntent, loginRequestCode);
                canShowLogin = false;
            }
        }
    }

    /**
     * The link comes from shareInfo when present, and shareInfo also overwrites the three share
     * fields. Otherwise the link is articleBaseUrl plus articleId, for example id 42 gives base +
     * "42". With no articleId, or when currentUrl is a case-detail page, currentUrl wins over
     * both.
     */
    public void showSharePopup() {
        String url;
        if (shareInfo != null) {
            shareInfo.toString();
            url = shareInfo.getLink();
            shareTitle = shareInfo.getTitle();
            shareIcon = shareInfo.getShareIcon();
            shareDesc = shareInfo.getDesc();
        } else {
            url = articleBaseUrl + articleId;
        }
        if(articleId == null || currentUrl.contains("case-detail")) {
            url = currentUrl;
        }

        // Each outcome dismisses the popup. Only a successful share also calls the page's
        // setShareCount().
        sharePopupWindow = new SharePopupWindow(this, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                sharePopupWindow.dismiss();
                ToastUtils.show(getString(R.string.share_success));
                xfbWebview.loadUrl("javascript:setShareCount()");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                sharePopupWindow.dismiss();
                ToastUtils.show(getString(R.string.share_failed) + throwable.toString());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                sharePopupWindow.dismiss();
                ToastUtils.showHint(getString(R.string.cancel_share));
            }
        }, url, shareTitle, shareIcon, shareDesc, null, false);
        // Anchored at the bottom centre of the web view.
        sharePopupWindow.showAtLocation(xfbWebview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onCollectResult(BaseEntity<Boolean> baseEntity) {
        super.onCollectResult(baseEntity);
        baseEntity.getMsg_type();
    }

    public String extractDomain(String url) {
        char thisChar;
        int slashCount = 0, firstSlashLocation = 0, thirdSlashLocation = 0;

        for (int i = 0; i < url.length(); i++) {
            thisChar = url.charAt(i);
            if (thisChar == '/') {
                if (++slashCount == 2)
                    firstSlashLocation = i;
                else if (slashCount == 3)
                    thirdSlashLocation = i;
            }
        }

        return url.substring(firstSlashLocation + 1, thirdSlashLocation);
    }

    /**
     * Matches the bare domain or any subdomain. Because endsWith needs the leading dot,
     * "xdemosite.example" does not match. A URL without a host gives false.
     */
    private boolean isOwnHost(String url) {
        String host = Uri.parse(url).getHost();
        return host != null && (host.equals("demosite.example") || host.endsWith(".demosite.example"));
    }

    /**
     * Reads pairs of the form key**value##. For "a**1##b**2", the first pass stores a=1 and leaves
     * "b**2", and the next pass stores b=2 and empties the string. When "$$$" is present, text
     * before it is dropped, and the key starts after the last '$' of the remainder. An empty input
     * returns an empty map, and a repeated key keeps its last value.
     */
    public Map<String, String> parseShareParams(String params) {
        Map<String, String> map = new HashMap<>();
        while (params.contains("**")) {
            if (params.contains("$$$")) {
                CharSequence appendShare = params.subSequence(params.indexOf("$$$"), params.length());
                String appendParam = appendShare.toString();

                // This needs a "**" and a later "##" after the "$$$". If either is missing,
                // indexOf returns -1 and substring throws.
                map.put(appendParam.substring(appendParam.lastIndexOf("$") + 1, appendParam.indexOf("**")), appendParam.substring(appendParam.indexOf("**") + 2, appendParam.indexOf("##")));
                params = appendParam.subSequence(appendParam.indexOf("##") + 2, appendParam.length()).toString();
            }
            if (params.contains("**")) {
                if (params.contains("##")) {
                    map.put(params.substring(0, params.indexOf("**")), params.substring(params.indexOf("**") + 2, params.indexOf("##")));
                    params = params.subSequence(params.indexOf("##") + 2, params.length()).toString();
                } else {
                    map.put(params.substring(0, params.indexOf("**")), params.substring(params.indexOf("**") + 2));
                    params = "";
                }
            }
        }
        return map;
    }

    /**
     * 设置文章收藏事件
     */
    public void setupCollectAction() {
        // onCreate later replaces the toolbarRight listener with the shareApp lambda, so only the
        // favourite box keeps routing to onClick.
        isCollect.setOnClickListener(this);
        toolbarRight.setOnClickListener(this);

        // The favourite state is queried only when a user with a token and an article id are all
        // present.
        if(currentUser != null) {
            if(currentUser.getToken() != null) {
                if(articleId != null) {
                    collectApi.checkCollect(currentUser.getToken(), articleId);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This runs for every request code, including login, share and the complaint screen (222).
        super.onActivityResult(requestCode, resultCode, data);

        // Clearing the flag lets the page's login() call open a login screen again.
        loginInProgress = false;
        // Forwarded so the share SDK can finish its own callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        currentUser = DataSupport.findFirst(UserLite.class);
        if(currentUser != null) {
            // If a user is now stored, the token is pushed into the page before any reload.
            String url2 = "javascript:setonsign('" + currentUser.getToken() + "')";
            xfbWebview.loadUrl(url2);
        }

        // Reloads the current page with the token. Case-detail URLs get "&sign=". Other URLs get
        // "?sign=" unless they already contain "sign=" or "oshare". For example, token "t" turns a
        // path ending /details/42 into /details/42?sign=t.
        if(!isVote) {
            if(currentUrl.contains("case-detail")) {
                if(currentUser != null) {
                    String url = currentUrl + "&sign=" + currentUser.getToken();
                    xfbWebview.loadUrl(url);
                }
            }else {
                if(currentUser != null) {
                    if(!currentUrl.contains("oshare") && !currentUrl.contains("sign=")) {
                        String url = currentUrl + "?sign=" + currentUser.getToken();
                        xfbWebview.loadUrl(url);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Result 302 is set on both paths before leaving.
        setResult(302);
        // Ad pages do not return to a caller: they repost preloadData when it exists, open
        // MainActivity and finish.
        if(isAd) {
            if (preloadData != null) {
                EventBus.getDefault().postSticky(preloadData,"COMPLAIN_HOT_LIST_DATA");
            }
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }else {
            if(collectChanged) {
                setResult(302);
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.is_collect:
                // When login is required, the box is unchecked again and nothing is sent.
                if (LoginUtils.needLogin(this)) {
                    isCollect.setChecked(false);
                    return;
                }
                // By the time onClick runs, the click has already toggled the box, so checked
                // means the user wants to add the favourite. collectChanged is set only when a
                // favourite is cancelled.
                if (isCollect.isChecked()) {
                    collectChanged = false;
                    collectApi.collect(currentUser.getToken(), articleId);
                } else {
                    collectChanged = true;
                    collectApi.cancelCollect(currentUser.getToken(), articleId);
                }
                break;
            case R.id.tool_bar_right:
                // shareIcon is filled by SourceJsBridge after a page finishes, so a click before
                // that only shows a toast.
                if(shareIcon == null) {
                    ToastUtils.show(getString(R.string.share_data_not_ready));
                    return;
                }
                showSharePopup();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // showNavigation is assigned before super.onCreate, and the inherited views are touched
        // only after it returns.
        isLb = getIntent().getBooleanExtra("isLB", false);
        if(isLb) {
            showNavigation = false;
        }else {
            showNavigation = true;
        }
        super.onCreate(savedInstanceState);
        EventBus.getDefault().registerSticky(this);
        Drawable share = getResources().getDrawable(R.drawable.share_icon);
        // setCompoundDrawables uses the bounds as given, so they must be set first.
        share.setBounds(0, 0, share.getMinimumWidth(), share.getMinimumHeight());
        toolbarRight.setCompoundDrawables(share, null, null, null);

        final Intent intent = getIntent();
        // A push message carries the id in its extras map. Otherwise the "id" extra is used.
        final MiPushMessage message = (MiPushMessage) getIntent().getSerializableExtra("key_message");
        if(message == null)
            articleId = intent.getStringExtra("id");
        else
            articleId = (String) message.getExtra().get("id");

        String url = getIntent().getStringExtra("url");
        if(url != null) {
            // Quality service pages get orange status, toolbar and progress bars and a white back
            // icon, sized with the share icon's bounds.
            if(url.contains("service/quality")) {
                ImmersionBar.with(this).reset().fitsSystemWindows(true).statusBarColor(R.color.orangeBrand).autoStatusBarDarkModeEnable(false,0.2f).init();
                toolbar.setBackgroundColor(getResources().getColor(R.color.orangeBrand));
                Drawable nback = getResources().getDrawable(R.drawable.white_back_icon);
                nback.setBounds(0, 0, share.getMinimumWidth(), share.getMinimumHeight());
                toolbarBack.setImageDrawable(nback);
                toolbarTitle.setTextColor(getResources().getColor(R.color.colorWhite));
                webviewProgress.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.orangeBrand), PorterDuff.Mode.SRC_IN);
                webviewProgress.getProgressDrawable().setColorFilter(getResources().getColor(R.color.orangeBrand), PorterDuff.Mode.SRC_IN);
            }
        }

        // The exact activities URL gets its own toolbar colour, back icon and title.
        if("http://n.demosite.example/activities".equals(url)) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.l6_bg));
            Drawable nback = getResources().getDrawable(R.drawable.white_back_icon);
            nback.setBounds(0, 0, share.getMinimumWidth(), share.getMinimumHeight());
            toolbarBack.setImageDrawable(nback);
            toolbarTitle.setTextColor(getResources().getColor(R.color.colorWhite));
            toolbarTitle.setText(R.string.r_user_light);
        }

        // Any non-zero "isshow" hides favourite, share and comment controls and stops page titles
        // from replacing the toolbar title.
        final int showFlag = getIntent().getIntExtra("isshow", 0);
        currentUser = DataSupport.findFirst(UserLite.class);
        articleTitle = getIntent().getStringExtra("title");
        isInternal = getIntent().getBooleanExtra("isInternal", false);
        isAd = getIntent().getBooleanExtra("isAD", false);

        if(url != null) {
            isVote = url.contains("vote");
            if(isVote) {
                // For vote pages, back simply finishes. onResume installs its own handler after
                // this one.
                toolbarBack.setOnClickListener(
                        view -> finish());
            }
        }

        if(isLb) {
            if(!TextUtils.isEmpty(articleTitle)) {
                // The web view stays hidden until progress reaches 100, when onProgressChanged
                // shows it.
                xfbWebview.setVisibility(View.GONE);
                toolbarTitle.setText(articleTitle);
            }
        }
        // The first two checks can only match non-empty titles, so this branch runs exactly when
        // articleTitle is non-empty.
        if(getString(R.string.me_news).equals(articleTitle) || getString(R.string.label_complaint_detail).equals(articleTitle) || !TextUtils.isEmpty(articleTitle)) {
            toolbarTitle.setText(articleTitle);
        }

        if(isInternal) {
            toolbarBack.setImageResource(R.drawable.tool_bar_back_icon);
            toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        }

        if(showFlag != 0) {
            isCollect.setVisibility(View.GONE);
            toolbarRight.setVisibility(View.GONE);
            ed_comment_layout.setVisibility(View.GONE);
        }

        if(isVote) isCollect.setVisibility(View.GONE);

        if(url != null) {
            if(url.contains("case-detail")) {
                isCollect.setVisibility(View.GONE);
            }
        }
        if(isAd) isCollect.setVisibility(View.GONE);

        // The favourite box stays only for URLs containing "demosite".
        if(url != null) {
            if(!url.contains("demosite")) isCollect.setVisibility(View.GONE);
        }
        // currentUrl keeps the URL without the sign. Own-host pages that are neither ads nor
        // case-detail get "?sign=token". Case-detail pages with a user get "&sign=token".
        // Everything else loads unchanged.
        if(url != null) {
                currentUrl = url;
                if(currentUser != null && !isAd && !url.contains("case-detail") && isOwnHost(url)) {
                    url += "?sign=" + currentUser.getToken();
                    xfbWebview.loadUrl(url);
                } else if(url.contains("case-detail") && currentUser != null) {
                    url += "&sign=" + currentUser.getToken();
                    xfbWebview.loadUrl(url);
                    isCollect.setVisibility(View.GONE);
                } else {
                    xfbWebview.loadUrl(url);
                }
         }else {
            // Without a url extra, isVote is still false, so the article URL is built from
            // articleId and signed when a user exists.
            if (!isVote) {
                currentUrl = articleBaseUrl + articleId;
                url = articleBaseUrl + articleId;
                if(currentUser != null) {
                    url += "?sign=" + currentUser.getToken();
                    xfbWebview.loadUrl(url);
                } else {
                    xfbWebview.loadUrl(url);
                }
            }
        }

        // Called only after currentUser and articleId are set, because the favourite check needs
        // both.
        setupCollectAction();
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }


            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, final JsResult result) {
                return super.onJsConfirm(webView, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the page is shown, which undoes the isLb hiding, and both loaders are
                // hidden. Below 100 the bar is shown again if hidden and updated.
                if (webviewProgress != null) {
                    if (newProgress == 100) {
                        xfbWebview.setVisibility(View.VISIBLE);
                        webviewProgress.setVisibility(View.GONE);
                        loading.setVisibility(View.GONE);
                    } else {
                        if (webviewProgress.getVisibility() == View.GONE)
                            webviewProgress.setVisibility(View.VISIBLE);
                        webviewProgress.setProgress(newProgress);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if(showFlag == 0) {
                    pageTitle = title;
                    if (title != null && toolbarTitle != null) {
                        // Titles longer than 11 characters are cut. A 15-character title shows its
                        // first 11.
                        if (title.length() > 11) {
                            String subTitle = title.substring(0, 11);
                            toolbarTitle.setText(subTitle);
                        } else {
                            toolbarTitle.setText(title);
                        }
                    }
                }
            }
        };
        xfbWebview.setWebChromeClient(webChromeClient);

        // Ad pages get no local_obj, so the showSource script injected after each load finds
        // nothing to call there.
        if(!isAd) xfbWebview.addJavascriptInterface(new SourceJsBridge(), "local_obj");
        xfbWebview.addJavascriptInterface(new AndroidJsBridge(), "android");
        xfbWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // For this one external page, a script hides the element with class "head" while
                // the view is briefly hidden.
                String tm = "https://app.21jingji.com/html/2020yiqing/";
                if(tm.equals(url)) {
                    if(xfbWebview != null) {
                        xfbWebview.setVisibility(View.GONE);
                        xfbWebview.loadUrl("javascript:function setTop(){document.querySelector('.head').style.display=\"none\";}");
                        xfbWebview.loadUrl("javascript:setTop()");
                        xfbWebview.setVisibility(View.VISIBLE);
                    }
                }
                super.onPageFinished(view, url);
                String ech = "" + url;
                // Every finished page updates currentUrl, which later drives sharing, re-signing
                // and the branch chosen in showSource.
                currentUrl = url;

              // Sends the whole document's HTML to SourceJsBridge.showSource to extract share
              // data.
              view.loadUrl("javascript:window.local_obj.showSource('<head>'+"
                        + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");

                if(isVote && currentUser != null && xfbWebview != null) {
                    String sign = "javascript:getAppSign('" + currentUser.getToken() + "')";
                    xfbWebview.loadUrl(sign);
                }
                // Own-host pages receive the token through setonsign. Any other page, or a page
                // with no user, gets setonsign() without arguments.
                if(currentUser != null && xfbWebview != null && isOwnHost(url)) {
                    String sign = "javascript:setonsign('" + currentUser.getToken() + "')";
                    xfbWebview.loadUrl(sign);
                }else{
                    if(xfbWebview != null)
                        xfbWebview.loadUrl("javascript:setonsign()");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // With isLb set, any navigation away from the ranking page finishes the activity,
                // though the checks below still run.
                if(isLb) {
                    if(!url.contains("https://n.demosite.example/complaints/presentation/ranking")) {
                        finish();
                    }
                }
                // URLs shorter than six characters make substring throw. For "mailto:a" the prefix
                // is "mailto", so the link is consumed here and never loaded.
                String prefix = "" + url.substring(0, 6);
                if (!prefix.contains("http"))  return true;//链接开头不含 http 时直接拦截，不交给 WebView 加载。

                // Login links containing "demo" erase the stored users and open the login screen
                // instead of loading the link.
                if(url.contains("login")) {
                    if(url.contains("demo")) {
                        DataSupport.deleteAll(UserLite.class);
                        currentUser = null;
                        navigateToLogin();
                        return true;
                    }
                }

                if(url.contains("comment-list")) {
                    isCollect.setVisibility(View.GONE);
                    toolbarRight.setVisibility(View.GONE);
                }else {
                    // On demosite pages, except vote pages, navigating hides the favourite and
                    // share controls when showFlag is 0.
                    if(showFlag == 0) {
                        if(isCollect != null) {
                            if(url.contains("demosite")) {
                                if(!isVote) {
                                    isCollect.setVisibility(View.GONE);
                                    toolbarRight.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }

                if(url.contains("case-detail")) {
                    isCollect.setVisibility(View.GONE);
                    // A case-detail link without a sign is reloaded with "&sign=token" and the
                    // original navigation is consumed.
                    if(!url.contains("sign")) {
                        if(currentUser != null) {
                            url += "&sign=" + currentUser.getToken();
                            xfbWebview.loadUrl(url);
                            return true;
                        }
                    }
                }

                return super.shouldOverrideUrlLoading(view, url);//执行父类的方法。
            }
        });

        toolbarRight.setOnClickListener(view ->
                xfbWebview.b("javascript:shareApp()", value -> {
                    // When icon, title and description are already known from the page, they
                    // replace the parsed result, with currentUrl as the link. The popup opens only
                    // when shareInfo is non-null.
                    shareInfo = new Gson().fromJson(value, AnswerShare.class);
                    if (shareIcon != null && shareTitle != null && shareDesc != null) {
                        shareInfo = new AnswerShare();
                        shareInfo.setShareIcon(shareIcon);
                        shareInfo.setTitle(shareTitle);
                        shareInfo.setDesc(shareDesc);
                        shareInfo.setLink(currentUrl);
                    }
                    if(shareInfo != null) {
                        showSharePopup();
                    }
                })
        );
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerSticky call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored user after returning from other screens, and allows the login screen
        // again when logged out.
        currentUser = DataSupport.findFirst(UserLite.class);
        if(currentUser == null) {
            canShowLogin = true;
        }
        // A title passed in the intent is restored in orange, replacing any page title shown
        // meanwhile.
        if (articleTitle != null) {
            toolbarTitle.setTextColor(getResources().getColor(R.color.colorOrange));
            toolbarTitle.setText(articleTitle);
        }
        if(isVote) {
            if(toolbarBack != null)
                toolbarBack.setOnClickListener(
                        view -> {
                            // On vote pages that are also ads, back reposts preloadData and opens
                            // MainActivity without finishing this screen.
                            if(isAd) {
                                EventBus.getDefault().postSticky(preloadData,"COMPLAIN_HOT_LIST_DATA");
                                Intent intent = new Intent(this, MainActivity.class);
                                startActivity(intent);
                            }else {
                                finish();
                            }
                        });
        }
    }

    /**
     * Called by the page script injected in onPageFinished. It branches on currentUrl to fill
     * shareIcon, shareTitle and shareDesc.
     */
    final class SourceJsBridge {

        @JavascriptInterface
        public void showSource(String html) {
            String ech = "====>html=" + html;
            if(currentUrl.contains("21jingji")) {
                Jsoup.parse(html).u0("head");

            }else if(currentUrl.contains("demosite")) {
                String shareParam = "";
                // shareParam keeps the value from the last element the loop visits. An empty
                // string yields an empty map and the early return below.
                for(Element elem : Jsoup.parse(html).v0("share")) {
                    shareParam = elem.z0();
                }
                Map<String, String> getParams = parseShareParams(shareParam);
                String se = getParams.toString();

                if(getParams.size() == 0) {
                    return;
                }
                String encodedParam = "";
                try {
                    for (Map.Entry<String, String> entry : getParams.entrySet()) {
                        // Percent signs are escaped as %25 so URLDecoder gives them back
                        // literally, for example "50%off" becomes "50%25off" and decodes to
                        // "50%off". A '+' still decodes to a space.
                        if (entry.getValue().contains("%")) {
                            encodedParam = entry.getValue().replaceAll("%", "%25");
                            getParams.put(entry.getKey(), encodedParam);
                        }
                    }
                    // The icon, title and desc keys must all be present. A missing one passes null
                    // to URLDecoder.decode, which throws NullPointerException outside this catch.
                    shareIcon = URLDecoder.decode(getParams.get("icon"), "UTF-8");
                    shareTitle = URLDecoder.decode(getParams.get("title"), "UTF-8");
                    shareDesc = URLDecoder.decode(getParams.get("desc"), "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return;
            }else {
                for(Element elem : Jsoup.parse(html).v0("img")) {
                    Map<String, String> placeHolder = new HashMap<>();
                    if(elem.h0("img").d("src") != null) {
                        String src = elem.h0("img").d("src");
                        shareIcon = (src.startsWith("http://") || src.startsWith("https://")) ? src : "https://" + extractDomain(currentUrl) + src;
                        shareTitle = pageTitle;
                        shareDesc = pageTitle;
                        String ns = shareIcon;
                        return;
                    }
                }
            }
        }
    }

    /**
     * Exposed to pages as "android".
     */
    final class AndroidJsBridge {

        @JavascriptInterface
        public void login(){
            // The flag blocks repeated calls until onActivityResult clears it. Stored users are
            // deleted before LoginUtils.needLogin runs.
            if(!loginInProgress) {
                DataSupport.deleteAll(UserLite.class);
                LoginUtils.needLogin(ArticleDetailActivity.this);
                loginInProgress = true;
            }
        }

        @JavascriptInterface
        public void onBack() {
            ArticleDetailActivity.this.finish();
        }


        @JavascriptInterface
        public void share() {
            // Calls from page script arrive off the UI thread, so the popup is posted to it.
            ArticleDetailActivity.this.runOnUiThread(() -> showSharePopup());
        }

        @JavascriptInterface
        public void backHomePage() {
            ArticleDetailActivity.this.finish();
        }

        @JavascriptInterface
        public String getSign(){
            // Returns an empty string when signedUser is null.
            return signedUser == null ? "" : signedUser.getToken();
        }

        @JavascriptInterface
        public void jumpPublishComplaint(){
            // Opens FirstStepActivity with a product preset to fixed brand values. Request code
            // 222 ends in the general onActivityResult handling.
            Intent intent = new Intent(ArticleDetailActivity.this, FirstStepActivity.class);
            Product product = new Product();
            ProductBrand brand = new ProductBrand();
            brand.setBrand_name("尺度生活");
            brand.setType_id(8);
            brand.setSubtype_id(191);
            brand.setBrand_id(37142);
            product.setBrand(brand);
            product.setTs_subtype_id(brand.getSubtype_id());
            intent.putExtra("product",product);
            startActivityForResult(intent,222);
        }

    }


}
