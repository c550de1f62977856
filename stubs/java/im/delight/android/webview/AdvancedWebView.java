// Stand-in for Android-AdvancedWebView, written from this app's calls: a WebView whose page events reach a
// Listener, with extra request headers, loadHtml and back navigation.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.HashMap;
import java.util.Map;

public class AdvancedWebView extends WebView {
    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);
        void onPageFinished(String url);
        void onPageError(int errorCode, String description, String failingUrl);
        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);
        void onExternalPageRequest(String url);
    }

    private final Map<String, String> httpHeaders = new HashMap<>();
    private Listener listener;
    private WebViewClient customClient;

    public AdvancedWebView(Context context) { this(context, null); }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        // Unlike the library, which turns on JavaScript and DOM storage while setting up, this
        // keeps WebView's default settings, so JavaScript stays off unless a caller enables it.
        super(context, attrs);
        super.setWebViewClient(new WebViewClient() {
            @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) listener.onPageStarted(url, favicon);
                if (customClient != null) customClient.onPageStarted(view, url, favicon);
            }

            @Override public void onPageFinished(WebView view, String url) {
                if (listener != null) listener.onPageFinished(url);
                if (customClient != null) customClient.onPageFinished(view, url);
            }

            @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (listener != null) listener.onPageError(errorCode, description, failingUrl);
                if (customClient != null) customClient.onReceivedError(view, errorCode, description, failingUrl);
            }

            // This stub never calls onExternalPageRequest, which the library sends for links
            // outside its permitted hosts.
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return customClient != null && customClient.shouldOverrideUrlLoading(view, url);
            }
        });
        setDownloadListener((url, userAgent, disposition, mimeType, length) -> {
            if (listener != null)
                listener.onDownloadRequested(url, URLUtil.guessFileName(url, disposition, mimeType), mimeType, length, disposition, userAgent);
        });
    }

    /** Page events go to the listener first, then to this client. */
    @Override public void setWebViewClient(WebViewClient client) { customClient = client; }

    /**
     * The activity is dropped, and onActivityResult is empty, whereas the library keeps the
     * activity to serve page file uploads.
     */
    public void setListener(Activity activity, Listener listener) { this.listener = listener; }

    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public void setGeolocationEnabled(boolean enabled) { getSettings().setGeolocationEnabled(enabled); }

    public void setCookiesEnabled(boolean enabled) { CookieManager.getInstance().setAcceptCookie(enabled); }

    public void setThirdPartyCookiesEnabled(boolean enabled) { CookieManager.getInstance().setAcceptThirdPartyCookies(this, enabled); }

    public void addHttpHeader(String name, String value) { httpHeaders.put(name, value); }

    @Override public void loadUrl(String url) {
        if (httpHeaders.isEmpty() || url.startsWith("javascript:")) super.loadUrl(url);
        else super.loadUrl(url, httpHeaders);
    }

    public void loadHtml(String html) { loadDataWithBaseURL(null, html, "text/html", "utf-8", null); }

    /** Goes back a page if it can; false when there is no page to go back to. */
    public boolean onBackPressed() {
        if (!canGoBack()) return true;
        goBack();
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) { }
}
