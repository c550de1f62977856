package com.brisario.brisario.app;

import android.content.Context;

import com.brisario.brisario.R;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.module.GlobalConfigModule;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * The app's Application: keeps the context, the LitePal database, the API base URL and the few values screens share.
 */
public class XfbApplication extends BaseApplication {
    /**
     * Hosts of the app's own API that the code names in full (splash ads, articles, the about page, the update check),
     * and the map service's IP lookup.
     */
    public static final Set<String> API_HOSTS = new HashSet<>(Arrays.asList("api2.complaints.example",
            "api2.test.complaints.example", "api.consumer-app.example", "n.service.example", "api2.service.example",
            "restapi.amap.com"));
    private static XfbApplication instance;
    private static Context sContext;
    private static final List<MiPushMessage> pushMessages = new ArrayList<>();
    /** Push registration id, sent with password login and register. */
    public static String regID;
    /** Device token, sent with third-party login. */
    public static String DeviceToken;
    /** Last validation message shown while creating a complaint, sent with the exit survey. */
    public static String userExitTip;
    private int serviceDay;
    private boolean downloading;

    @Override
    public void onCreate() {
        instance = this;
        sContext = getApplicationContext();
        super.onCreate();
        LitePal.initialize(this);
    }

    /** The API base URL: the system property brisario.api.url, else the string resource api_base_url. */
    public static String apiBaseUrl(Context context) {
        String url = System.getProperty("brisario.api.url");
        return url != null && !url.isEmpty() ? url : context.getString(R.string.api_base_url);
    }

    /** Sends a request for one of the API's own hosts to the base URL, keeping its path and query. */
    public static Request toBaseUrl(Request request, String baseUrl) {
        HttpUrl url = request.url();
        HttpUrl base = HttpUrl.parse(baseUrl);
        if (base == null || !API_HOSTS.contains(url.host())) return request;
        return request.newBuilder().url(url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()).build();
    }

    @Override
    protected void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        String baseUrl = apiBaseUrl(context);
        builder.baseurl(baseUrl);
        builder.addInterceptor(chain -> chain.proceed(toBaseUrl(chain.request(), baseUrl)));
    }

    /** Analytics, started once the user has accepted the protocol. */
    public void initUM() {
        UMConfigure.init(getContext(), null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    public static Context getContext() {
        return sContext;
    }

    public static XfbApplication getInstance() {
        return instance;
    }

    public static List<MiPushMessage> getPushMessages() {
        return pushMessages;
    }

    public int getServiceDay() {
        return serviceDay;
    }

    public void setServiceDay(int serviceDay) {
        this.serviceDay = serviceDay;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }
}
