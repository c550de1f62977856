package com.brisario.brisario;

import static com.brisario.brisario.AppDriver.click;
import static com.brisario.brisario.AppDriver.find;
import static com.brisario.brisario.AppDriver.next;
import static com.brisario.brisario.AppDriver.screen;
import static com.brisario.brisario.AppDriver.settle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Process;

import com.brisario.brisario.mvp.ui.activity.FirstPageActivity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.StartActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import standin.server.ApiServer;

/** Jobs 1 and 2: opening the app, and its promotions. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    private Activity launch() {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle(600);
        return start;
    }

    /** First launch: consent, the first-launch page, then Home with the stand-in's complaints. */
    private Activity firstLaunch() {
        Activity start = launch();
        click(R.id.agree_text);
        settle(3000);
        Activity first = next(start);
        assertTrue(first instanceof FirstPageActivity);
        click(R.id.start_btn);
        Activity main = next(first);
        assertTrue(main instanceof MainActivity);
        settle(1000);
        return main;
    }

    @Test
    public void firstLaunchAsksConsentThenShowsTheFirstPageThenHome() {
        firstLaunch();
        String home = screen();
        assertTrue(home, home.contains("空调安装后漏水，多次报修无人处理"));
        assertTrue(home, home.contains("最热投诉"));
        assertNull("no floating ad unless the server says so", find(R.id.activity_pop_layout));
    }

    @Test
    public void decliningConsentClosesTheApp() {
        Activity start = launch();
        click(R.id.no_agree_text);
        assertTrue(start.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void laterLaunchShowsTheSplashAdAndCountsDownToHome() {
        firstLaunch();
        Activity start = launch();
        assertNull("consent is asked once", find(R.id.agree_text));
        settle(3000);
        assertNotNull(find(R.id.countDownView));
        settle(3000);
        assertTrue(next(start) instanceof MainActivity);
    }

    @Test
    public void tappingTheSplashAdOpensItsPage() {
        JsonObject ad = new JsonObject();
        ad.addProperty("pic", "/img/ad_start.png");
        ad.addProperty("pic_link", "http://127.0.0.1/page/offer");
        JsonArray ads = new JsonArray();
        ads.add(ad);
        server.handle("/v6.5.1/peacock/list", (p, sign, s) -> ApiServer.envelope(200, "ok", ads));
        firstLaunch();
        Activity start = launch();
        settle(3000);
        click(R.id.ad_simple);
        Activity page = next(start);
        assertTrue(page instanceof ArticleDetailActivity);
        assertTrue(page.getIntent().getBooleanExtra("isAD", false));
    }

    @Test
    public void theFourTabsEachShowTheirData() {
        firstLaunch();
        click(R.id.complaint_tab);
        assertTrue(screen().contains("维权案例"));
        click(R.id.information_tab);
        assertTrue(screen().contains("空调深度清洗"));
        click(R.id.user_tab);
        click(R.id.home_tab);
        assertTrue(screen().contains("最热投诉"));
    }

    @Test
    public void theFloatingAdShowsWhenTheServerSaysSo() {
        JsonObject show = new JsonObject();
        show.addProperty("is_show", true);
        show.addProperty("act_name", "有奖答题");
        show.addProperty("cover_image", "");
        server.handle("/v6.5.1/service/drp/getIndexShow", (p, sign, s) -> ApiServer.envelope(200, "ok", show));
        firstLaunch();
        assertNotNull(find(R.id.activity_pop_layout));
    }
}
