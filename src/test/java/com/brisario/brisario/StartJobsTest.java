/*
 * Launches the app in Robolectric from StartActivity against the ApiServer set up before each
 * test. The tests cover consent, the first-launch page, the splash ad, and Home's tabs, floating
 * ad and update offer. launch() builds the splash, and firstLaunch() walks through consent and the
 * first-launch page to Home, asserting each step. Tests that change a server answer register their
 * handler or seed value before launching, because the app asks for it during start-up. A second
 * launch in the same test runs with consent already given.
 */
package com.brisario.brisario;

import static com.brisario.brisario.AppDriver.click;
import static com.brisario.brisario.AppDriver.clickText;
import static com.brisario.brisario.AppDriver.find;
import static com.brisario.brisario.AppDriver.findText;
import static com.brisario.brisario.AppDriver.next;
import static com.brisario.brisario.AppDriver.screen;
import static com.brisario.brisario.AppDriver.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.brisario.brisario.mvp.ui.activity.FirstPageActivity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.StartActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import standin.server.ApiServer;

/** Opening the app, and its promotions. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Set before each test; tests change its answers with handle, handleRaw or seed before
     * launching.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    private Activity launch() {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // 600 ms lets the splash show its consent pop-up or start its timers before callers look
        // at it.
        settle(600);
        return start;
    }

    /** First launch: consent, the first-launch page, then Home with the stand-in's complaints. */
    private Activity firstLaunch() {
        Activity start = launch();
        click(R.id.agree_text);
        // The 3000 ms settle covers the splash before it opens the first-launch page.
        settle(3000);
        Activity first = next(start);
        assertTrue(first instanceof FirstPageActivity);
        click(R.id.start_btn);
        Activity main = next(first);
        assertTrue(main instanceof MainActivity);
        // Lets Home's first requests load before callers read the screen.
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
        assertNull("the app's own version is not offered", findText("立即更新"));
    }

    /** The consent sentence links exactly the two names, and each opens its page. */
    @Test
    public void theConsentLinksOpenTheAgreementAndThePolicy() {
        Activity start = launch();
        TextView sentence = (TextView) find(R.id.protocol_click);
        Spanned text = (Spanned) sentence.getText();
        for (String name : new String[]{"用户服务协议", "隐私政策"}) {
            int at = text.toString().indexOf(name);
            // The span found at the name's first character must cover exactly the name, as the
            // next line checks, so a link spanning more or less text fails.
            ClickableSpan link = text.getSpans(at, at + 1, ClickableSpan.class)[0];
            assertEquals(name, text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
            link.onClick(sentence);
            // Each link opens the page titled with the name it covers.
            Activity page = next(start);
            assertTrue(page instanceof ArticleDetailActivity);
            assertEquals(name, page.getIntent().getStringExtra("title"));
        }
    }

    /** The update check on MainActivity's first start offers a newer version; accepting downloads its package. */
    @Test
    public void aNewerVersionIsOfferedAndDownloaded() throws Exception {
        byte[] apk = {1, 2, 3};
        // Any path under /apk/ answers with these three bytes, and a higher new_version makes the
        // version check offer an update.
        server.handleRaw("/apk/", (ex, body) -> ApiServer.send(ex, 200, "application/octet-stream", apk));
        server.seed("/v5/home/version").getAsJsonObject().addProperty("new_version", "10.5.0");
        Activity main = firstLaunch();
        clickText("立即更新");
        settle(1000);
        // The downloaded package lands as brisario.apk in the app's cache directory, holding
        // exactly the served bytes.
        assertArrayEquals(apk, Files.readAllBytes(new File(main.getCacheDir(), "brisario.apk").toPath()));
    }

    @Test
    public void decliningConsentClosesTheApp() {
        Activity start = launch();
        click(R.id.no_agree_text);
        // Declining finishes the splash and kills the app's own process.
        assertTrue(start.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void laterLaunchShowsTheSplashAdAndCountsDownToHome() {
        firstLaunch();
        Activity start = launch();
        // Consent given during firstLaunch is remembered, so the second launch skips it.
        assertNull("consent is asked once", find(R.id.agree_text));
        settle(3000);
        // After three seconds the countdown appears, and after three more the splash opens Home.
        assertNotNull(find(R.id.countDownView));
        settle(3000);
        assertTrue(next(start) instanceof MainActivity);
    }

    /** Starts the app again with one splash ad linking to link, and taps the ad. */
    private Activity tapSplashAd(String link) {
        JsonObject ad = new JsonObject();
        ad.addProperty("pic", "/img/ad_start.png");
        ad.addProperty("pic_link", link);
        JsonArray ads = new JsonArray();
        ads.add(ad);
        // Replaces the ad list before either launch, so the second launch's splash shows this one
        // ad, which the click then taps.
        server.handle("/v6.5.1/peacock/list", (p, sign, s) -> ApiServer.envelope(200, "ok", ads));
        firstLaunch();
        Activity start = launch();
        settle(3000);
        click(R.id.ad_simple);
        return start;
    }

    @Test
    public void tappingTheSplashAdOpensItsPage() {
        Activity start = tapSplashAd("http://127.0.0.1/page/offer");
        Activity page = next(start);
        assertTrue(page instanceof ArticleDetailActivity);
        // The page knows it came from an ad through the isAD extra.
        assertTrue(page.getIntent().getBooleanExtra("isAD", false));
    }

    /** A splash ad without a page opens Home once when tapped, and the splash closes. */
    @Test
    public void tappingASplashAdWithoutAPageOpensHomeOnce() {
        Activity start = tapSplashAd("");
        // An empty link makes the tap finish the splash and open Home directly.
        assertTrue(start.isFinishing());
        assertTrue(next(start) instanceof MainActivity);
        settle(3000);
        // Once the countdown would have run out, drains every intent the splash started and fails
        // if another one opens Home.
        for (Intent again; (again = shadowOf(start).getNextStartedActivity()) != null; ) {
            assertFalse("Home opens once", again.getComponent() != null && again.getComponent().getClassName().equals(MainActivity.class.getName()));
        }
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

    /** Turning the phone on Home keeps the tab shown and the tabs working. */
    @Test
    public void theTabsStillWorkAfterTheScreenTurns() {
        firstLaunch();
        // A second MainActivity is built under a controller so that recreate() can rebuild it as a
        // screen turn would. The complaint tab chosen before the rebuild must still be shown
        // afterwards.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle(1000);
        click(R.id.complaint_tab);
        main.recreate();
        settle(1000);
        assertTrue(screen().contains("维权案例"));
        click(R.id.information_tab);
        assertTrue(screen().contains("空调深度清洗"));
        click(R.id.home_tab);
        assertTrue(screen().contains("最热投诉"));
    }

    @Test
    public void theFloatingAdShowsWhenTheServerSaysSo() {
        JsonObject show = new JsonObject();
        show.addProperty("is_show", true);
        show.addProperty("act_name", "有奖答题");
        show.addProperty("cover_image", "");
        // is_show true from getIndexShow is what makes Home add the floating ad layout.
        server.handle("/v6.5.1/service/drp/getIndexShow", (p, sign, s) -> ApiServer.envelope(200, "ok", show));
        firstLaunch();
        assertNotNull(find(R.id.activity_pop_layout));
    }
}
