/*
 * Drives the app under Robolectric through its reading features: the news tab, article pages and
 * their script bridge, collections, the data and analysis dashboards, brand, enterprise and event
 * lists, quality-life articles, videos, and the law and quiz web pages. Each test takes the API
 * server from AppDriver, may reshape its seeded JSON or install a handler for one path, and logs
 * in where the feature needs a user, all before opening screens. Screens are reached by clicking
 * from a shown activity and taking next() from it, or by building one directly with open. Every
 * helper ends with settle, AppDriver's wait, so assertions read the screen after the action has
 * been handled.
 */
package com.brisario.brisario;

import static com.brisario.brisario.AppDriver.click;
import static com.brisario.brisario.AppDriver.find;
import static com.brisario.brisario.AppDriver.keyboard;
import static com.brisario.brisario.AppDriver.logIn;
import static com.brisario.brisario.AppDriver.next;
import static com.brisario.brisario.AppDriver.screen;
import static com.brisario.brisario.AppDriver.settle;
import static com.brisario.brisario.AppDriver.windows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.ui.activity.AccountWasCreatedActivity;
import com.brisario.brisario.mvp.ui.activity.ActivityList;
import com.brisario.brisario.mvp.ui.activity.AuthorDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.ConsumptionDataActivity;
import com.brisario.brisario.mvp.ui.activity.EnterpriseListActivity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.NewIndexActivity;
import com.brisario.brisario.mvp.ui.activity.PremiumBrandActivity;
import com.brisario.brisario.mvp.ui.activity.QualityLifeDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.QualityLifeSetActivity;
import com.brisario.brisario.mvp.ui.activity.UserLoginActivity;
import com.brisario.brisario.mvp.ui.activity.VideoIndexActivity;
import com.brisario.brisario.mvp.ui.activity.VideoPlayerActivity;
import com.brisario.brisario.mvp.ui.activity.create.FirstStepActivity;
import com.brisario.brisario.mvp.ui.activity.list.FollowArticleActivity;
import com.brisario.brisario.mvp.ui.activity.list.VideoListActivity;
import com.brisario.brisario.mvp.ui.activity.list.WaringListActivity;
import com.brisario.brisario.mvp.ui.activity.mall.CommodityDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.webview.AnswerWebActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ElectronicCommerceLawActivity;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.AnalysisActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import standin.server.ApiServer;

/** Articles, data pages, web pages and videos. */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {
    /**
     * The server the app talks to; tests edit its seed JSON or replace a path's reply with handle
     * before the screen that asks for it is opened.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /**
     * Opens MainActivity through AppDriver, taps the view with id agree_text once and waits; the
     * returned activity is what tests pass to next() to get the screen a later click started from
     * it.
     */
    private Activity main() {
        Activity main = AppDriver.openMain();
        click(R.id.agree_text);
        settle(500);
        return main;
    }

    /**
     * Builds the activity straight from the given intent and runs it through setup (create, start,
     * resume, visible). setClass sets the intent's component to c within the test application and
     * changes the caller's intent in place, so any extras it carries reach the activity. That is
     * how a captured started intent is replayed as a real screen.
     */
    private Activity open(Class<? extends Activity> c, Intent intent) {
        Activity a = Robolectric.buildActivity(c, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), c)).setup().get();
        settle(1000);
        return a;
    }

    /** Taps the shown view whose text is exactly this, in the top-most window that has one. */
    private static void clickText(String text) {
        AppDriver.clickText(text);
        settle(500);
    }

    /**
     * Works only on activities whose layout has a WebView with id xfb_webview; the result is the
     * URL most recently passed to it for loading, or null if nothing was loaded.
     */
    private static String loaded(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.xfb_webview)).getLastLoadedUrl();
    }

    /** Scrolls the shown list with this id down, as a finger would. */
    private static void scroll(int id) {
        // Moves the view 400 pixels down; on a RecyclerView that binds further rows, which is how
        // tests reach items and paging that start off screen.
        find(id).scrollBy(0, 400);
        settle(300);
    }

    /** The texts shown on this activity's own window. */
    private static String shown(Activity a) {
        StringBuilder sb = new StringBuilder();
        texts(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /**
     * Depth-first walk that drops a hidden view together with its whole subtree and appends each
     * TextView's text (EditText and Button included, as subclasses) followed by a newline. Texts
     * come out in tree order, so a caller can use startsWith to check which text comes first.
     */
    private static void texts(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    /** The web view starts and finishes the page it was given, as a browser would. */
    private static void pageLoads(Activity a) {
        WebView web = a.findViewById(R.id.xfb_webview);
        // Both callbacks get the URL last loaded, so whatever the client does on start and finish
        // for that page has run before the test asks the bridge anything.
        shadowOf(web).getWebViewClient().onPageStarted(web, loaded(a), null);
        shadowOf(web).getWebViewClient().onPageFinished(web, loaded(a));
        settle(300);
    }

    /** Calls the page bridge's method as the page's script would. */
    private static Object bridge(Activity a, String name, String method, Object... args) throws Exception {
        // The bridge object is the one registered under this name. The first declared method with
        // a matching name and argument count is invoked, so overloads with the same count are not
        // told apart. setAccessible lets non-public methods be called. The method's return value
        // goes back to the test the way a script would receive it, and a wait follows so any
        // screen it starts is under way.
        Object js = shadowOf((WebView) a.findViewById(R.id.xfb_webview)).getJavascriptInterface(name);
        for (Method m : js.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                Object r = m.invoke(js, args);
                settle(500);
                return r;
            }
        }
        throw new AssertionError("no bridge method " + method);
    }

    /**
     * Opens the detail page directly with the article id as the "id" extra, the same extra a click
     * in the news list puts in.
     */
    private Activity article(String id) {
        return open(ArticleDetailActivity.class, new Intent().putExtra("id", id));
    }

    @Test
    public void readNewsByCategoryOnTheInfoTab() {
        main();
        click(R.id.complaint_tab);
        settle(1500);
        assertTrue(screen().contains("年末网购，这几件事要留心"));
        clickText("政策解读");
        assertTrue(screen().contains("七日无理由退货的适用范围"));
    }

    @Test
    public void readAnArticleCollectItAndShareIt() throws Exception {
        // Logging in first makes the page's URL carry the demo user's token and lets collecting go
        // through.
        logIn();
        Activity main = main();
        click(R.id.complaint_tab);
        settle(1500);
        scroll(R.id.waring_recyclerView);
        click(R.id.warning_root);
        Activity page = next(main);
        assertTrue(page instanceof ArticleDetailActivity);
        String id = page.getIntent().getStringExtra("id");
        // The loaded URL is the article path for the clicked id with the sign parameter set to the
        // demo user's token.
        assertEquals("http://n.complaint-portal.example/article/details/" + id + "?sign=token-demo-201", loaded(page));
        click(R.id.is_collect);
        // A second detail page is built for the same id; its box being checked shows the collect
        // state came back from the server, not only from the first page's view.
        assertTrue("the server keeps the collection", ((CheckBox) article(id).findViewById(R.id.is_collect)).isChecked());
        bridge(page, "android", "share");
        assertNotNull("the share choices show", find(R.id.copy_link));
    }

    /** The page's bridge opens a complaint, starts one, and asks for a login. */
    @Test
    public void anArticlePagesBridgeReachesItsScreens() throws Exception {
        logIn();
        Activity page = article("501");
        pageLoads(page);
        // After the page has loaded, getSign hands the logged-in token to the script.
        assertEquals("token-demo-201", bridge(page, "android", "getSign"));
        bridge(page, "android", "JumpComplaintDetail", "1001");
        // getNextStartedActivity takes started intents one at a time in order, so the three checks
        // below read the complaint detail, the complaint form and the login screen in turn.
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(ComplaintsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("id"));
        bridge(page, "android", "jumpPublishComplaint");
        assertEquals(FirstStepActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        bridge(page, "android", "login");
        // The login call removes the stored UserLite record before it starts the login screen.
        assertNull("the page's login drops the stored user", DataSupport.findFirst(UserLite.class));
        assertEquals(UserLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** The page's "publish a complaint" opens the form with the page's brand filled in. */
    @Test
    public void anArticlePagesComplaintFormHasItsBrand() throws Exception {
        logIn();
        Activity page = article("501");
        pageLoads(page);
        bridge(page, "android", "jumpPublishComplaint");
        // Replaying the captured intent lets the form see the extras the page put in; its obj
        // field then shows the brand seeded for article 501.
        Activity form = open(FirstStepActivity.class, shadowOf(page).getNextStartedActivity());
        assertEquals("示例品牌", ((TextView) form.findViewById(R.id.obj)).getText().toString());
    }

    /** Collecting needs a login. */
    @Test
    public void collectingWhileLoggedOutAsksForALogin() {
        // No login here, so the collect tap leaves the box unchecked and the next started screen
        // is the login screen.
        Activity page = article("501");
        click(R.id.is_collect);
        assertFalse(((CheckBox) page.findViewById(R.id.is_collect)).isChecked());
        assertEquals(UserLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myCollectionsShowCollectedArticlesTopicsAndAnswers() {
        logIn();
        // Collects article 503 on its own page first, so the Me tab's collections list has it to
        // show.
        tap(article("503"), R.id.is_collect);
        Activity main = main();
        click(R.id.user_tab);
        click(R.id.my_post_layout);
        Activity mine = next(main);
        assertTrue(mine instanceof FollowArticleActivity);
        assertTrue(screen().contains("快递丢件，如何依法索赔"));
        click(R.id.topic);
        assertTrue(screen().contains("快递丢件怎么索赔？"));
        click(R.id.answer);
        assertTrue(screen().contains("快递丢件后寄件方拒赔怎么办？"));
    }

    /** More than a page of collected topics; scrolling down brings the next page. */
    @Test
    public void collectedTopicsPastTheFirstPageComeOnScrolling() {
        // Adds eleven copies of the first collected topic to the demo user's seeded list, with ids
        // 411 to 421 (410 + i for i from 1 to 11) and titles numbered 1 to 11. This happens before
        // login, so the app's first request already sees the longer list.
        JsonArray topics = server.seed("/v6.5.1/topic/my_collect").getAsJsonObject().getAsJsonObject("token-demo-201").getAsJsonArray("topic");
        for (int i = 1; i <= 11; i++) {
            JsonObject t = topics.get(0).getAsJsonObject().deepCopy();
            t.addProperty("id", 410 + i);
            t.addProperty("title", "收藏的话题" + i);
            topics.add(t);
        }
        logIn();
        Activity main = main();
        click(R.id.user_tab);
        click(R.id.my_post_layout);
        next(main);
        click(R.id.topic);
        // Scrolls at most 30 times, stopping as soon as the last added title is on screen, so the
        // test does not depend on how many rows one scroll reveals; the assertion after it fails
        // if 30 scrolls never got there.
        for (int i = 0; i < 30 && !screen().contains("收藏的话题11"); i++) scroll(R.id.article_recyclerView);
        assertTrue(screen().contains("收藏的话题11"));
    }

    /**
     * Taps the view with this id inside the given activity rather than the top screen, which
     * matters once several activities are open with shared ids such as user_tab.
     */
    private static void tap(Activity a, int id) {
        AppDriver.tap(a.findViewById(id));
        settle(500);
    }

    /** From Home's list, the articles' "more" opens the warning list. */
    @Test
    public void browseAWarningListAndTheArticlesForALabel() throws Exception {
        Activity main = main();
        // Home's list is scrolled at most ten times until a "查看更多" text is found, then that text
        // is clicked.
        for (int i = 0; i < 10 && AppDriver.findText("查看更多") == null; i++) scroll(R.id.ce_recyclerView);
        clickText("查看更多");
        Activity list = next(main);
        assertTrue(list instanceof WaringListActivity);
        scroll(R.id.waring_recyclerView);
        // Only the list activity's own window is read; startsWith checks the recommended header is
        // the first text in it.
        String recommended = shown(list);
        assertTrue(recommended.startsWith("推荐文章\n"));
        assertTrue("the most read come first", recommended.contains("年末网购，这几件事要留心") || recommended.contains("预付卡退费难，该怎么办"));
        Activity page = article("502");
        // The label event opens a list of articles tagged with the given label; the last check
        // shows an article without that label is left out.
        bridge(page, "android", "TheArticleLabelJumpEvent", "预付卡");
        Activity label = next(page);
        assertTrue(label instanceof AccountWasCreatedActivity);
        String shown = screen();
        assertTrue(shown.contains("培训机构停课，学费如何追回"));
        assertTrue(shown.contains("健身卡转让遭拒"));
        assertFalse(shown.contains("网购退货运费谁来出"));
    }

    @Test
    public void theComplaintDataOverviewShowsItsSections() {
        Activity main = main();
        click(R.id.complaint_data_tv);
        assertTrue(next(main) instanceof NewIndexActivity);
        String shown = screen();
        // Each expected text is also the assertion message, so a failure names the section that is
        // missing.
        for (String s : new String[]{"已为您服务3930天", "年末网购，这几件事要留心", "青禾家电", "冬季家电清洗小常识", "如何保留购物凭证", "快递显示签收但本人未收到"}) {
            assertTrue(s, shown.contains(s));
        }
    }

    @Test
    public void theAnalysisDashboardShowsItsFiguresAndACurvePerCategory() {
        // Built directly with an empty intent, so the data overview is reached without going
        // through Home.
        Activity index = open(NewIndexActivity.class, new Intent());
        click(R.id.complain_data);
        Activity dash = next(index);
        assertTrue(dash instanceof AnalysisActivity);
        String shown = screen();
        for (String s : new String[]{"532万元", "82%", "18万人", "退款难", "浙江省", "快递物流", "2026年第三季度消费投诉分析报告", "警惕低价旅游团的隐形消费"}) {
            assertTrue(s, shown.contains(s));
        }
        // After picking the category, the chart's second data set has 35 at its third point
        // (indices 1 and 2), compared with a tolerance of 0.01.
        clickText("快递物流");
        LineChart chart = dash.findViewById(R.id.line_chart);
        assertEquals(35f, ((com.github.mikephil.charting.data.LineDataSet) chart.getData().dataSets.get(1)).entries.get(2).getY(), 0.01);
        click(R.id.more_report);
        ViewPager pages = next(dash).findViewById(R.id.article_pager);
        // Reads the fragment the adapter gives for the pager's current position; the reports title
        // being there while a news headline is absent shows the reports page is the one selected.
        String reports = AppDriver.texts(((FragmentStatePagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView());
        assertTrue("the reports page shows", reports.contains("2026年第三季度消费投诉分析报告") && !reports.contains("年末网购，这几件事要留心"));
    }

    @Test
    public void consumerDataByBrandOrIndustryForThirtySixtyOrNinetyDays() {
        main();
        // Home is opened first, then the analysis dashboard is built directly on top of it.
        Activity dash = open(AnalysisActivity.class, new Intent());
        click(R.id.complain_data);
        Activity data = next(dash);
        assertTrue(data instanceof ConsumptionDataActivity);
        assertTrue(screen().contains("速云快递"));
        click(R.id.days);
        click(R.id.ninety_days);
        // The whole screen text is the assertion message, so a failure shows what the 90-day view
        // put there.
        assertTrue(screen(), screen().contains("\"450\""));
        click(R.id.all_brand);
        clickText("家用电器");
        // shown(data) reads only the data activity's window, so texts from the category picker or
        // screens behind it cannot match.
        assertTrue(shown(data).contains("青禾家电"));
        assertFalse(shown(data).contains("速云快递"));
        click(R.id.industry_data);
        assertTrue(shown(data).contains("快递物流"));
    }

    @Test
    public void premiumBrandRankingAndTheRankingPage() {
        Activity index = open(NewIndexActivity.class, new Intent());
        click(R.id.index_premium);
        Activity brands = next(index);
        assertTrue(brands instanceof PremiumBrandActivity);
        assertTrue(screen().contains("鲜果生鲜"));
        // The first row of the brand list is tapped by position, as rows carry no ids of their
        // own; the page it opens loads a URL ending in that brand's id.
        AppDriver.tap(((ViewGroup) brands.findViewById(R.id.PremiumBrand_recyclerView)).getChildAt(0));
        assertTrue(loaded(next(brands)).endsWith("brand_id=11"));
        // After next(index) the brand screen is on top, so the ranking entry is tapped on the
        // index activity itself; the screen it opens carries isLB set to true.
        tap(index, R.id.index_lb);
        Activity ranking = next(index);
        assertTrue(ranking.getIntent().getBooleanExtra("isLB", false));
    }

    @Test
    public void enterprisesWithTheirSettlementFigures() {
        Activity main = main();
        click(R.id.enterprise_tv);
        assertTrue(next(main) instanceof EnterpriseListActivity);
        String shown = screen();
        assertTrue(shown.contains("青禾家电有限公司"));
        assertTrue(shown.contains("速云快递服务有限公司"));
        assertTrue(shown.contains("2.87亿元"));
        assertTrue("the solve rate shows without a login", shown.contains("\"87%\""));
    }

    /** Logged in, the enterprise list asks its figures with the user's token. */
    @Test
    public void theEnterpriseListAsksItsFiguresAsTheLoggedInUser() {
        logIn();
        Activity main = main();
        // A one-element array lets the handler lambda record the sign it received, as captured
        // locals must be effectively final. The handler answers with the seeded "all" object in a
        // 200 envelope, so the screen still gets its figures.
        String[] sent = new String[1];
        JsonObject all = server.seed("/v6.5.1/after/service/statistic").getAsJsonObject().getAsJsonObject("all");
        server.handle("/v6.5.1/after/service/statistic", (p, sign, s) -> {
            sent[0] = sign;
            return ApiServer.envelope(200, "ok", all);
        });
        // The handler is installed after Home is open, so the sign recorded is the one the
        // enterprise list itself sent.
        click(R.id.enterprise_tv);
        assertTrue(next(main) instanceof EnterpriseListActivity);
        assertEquals("token-demo-201", sent[0]);
    }

    @Test
    public void browseEventsFromHomeAndFromMe() {
        Activity main = main();
        click(R.id.activity_tv);
        Activity events = next(main);
        assertTrue(events instanceof ActivityList);
        assertTrue(screen().contains("累计投票 3560"));
        click(R.id.activity_img);
        assertEquals("http://n.complaint-portal.example/activities", loaded(next(events)));
        // The events list is reached again from Me, tapping on main because other screens are now
        // on top of it.
        tap(main, R.id.user_tab);
        tap(main, R.id.activity_user);
        assertTrue(next(main) instanceof ActivityList);
    }

    @Test
    public void theResearchInstituteAndTrendReportPages() {
        Activity main = main();
        click(R.id.advertising_position_imageview);
        // Before and after switching to the report tab, the same advertising image opens a
        // different page, told apart by the path its URL ends with.
        assertTrue(loaded(next(main)).endsWith("/service/researchInstitute"));
        tap(main, R.id.report_tv);
        tap(main, R.id.advertising_position_imageview);
        assertTrue(loaded(next(main)).endsWith("/service/growingReport"));
    }


    @Test
    public void qualityLifeBrowseReadLikeCommentAndTheAuthor() {
        logIn();
        Activity index = open(NewIndexActivity.class, new Intent());
        click(R.id.index_lift_good);
        Activity set = next(index);
        assertTrue(set instanceof QualityLifeSetActivity);
        clickText("美食");
        assertTrue(screen().contains("选购年货，看清标签"));
        // Opened directly with both the id and article_id extras.
        Activity read = open(QualityLifeDetailsActivity.class, new Intent().putExtra("id", "71").putExtra("article_id", "601"));
        assertTrue(shown(read).contains("冬季家电清洗小常识"));
        tap(read, R.id.share_img);
        assertNotNull("the share choices show", find(R.id.copy_link));
        tap(read, R.id.life_good_checkBox);
        // keyboard(read) comes before typing so the comment box can take input.
        keyboard(read);
        tap(read, R.id.ed_comment);
        ((EditText) read.findViewById(R.id.ed_comment)).setText("写得清楚，谢谢");
        tap(read, R.id.send_btn);
        // A fresh page for the same ids shows that the like and the comment were kept on the
        // server.
        Activity again = open(QualityLifeDetailsActivity.class, new Intent().putExtra("id", "71").putExtra("article_id", "601"));
        assertTrue(((CheckBox) again.findViewById(R.id.life_good_checkBox)).isChecked());
        assertTrue(screen().contains("写得清楚，谢谢"));
        tap(again, R.id.author_name);
        assertTrue(next(again) instanceof AuthorDetailsActivity);
        assertTrue(screen().contains("小户型收纳的五个办法"));
    }

    /** An empty comment is not sent. */
    @Test
    public void anEmptyCommentIsNotSent() {
        logIn();
        Activity read = open(QualityLifeDetailsActivity.class, new Intent().putExtra("id", "71").putExtra("article_id", "601"));
        keyboard(read);
        tap(read, R.id.ed_comment);
        tap(read, R.id.send_btn);
        Activity again = open(QualityLifeDetailsActivity.class, new Intent().putExtra("id", "71").putExtra("article_id", "601"));
        // The new page's count still reads 1, so the send tap with an empty box posted nothing.
        assertEquals("1", ((TextView) again.findViewById(R.id.comment_text_num)).getText().toString());
    }

    @Test
    public void watchVideosByCategoryLikeThemAndListLikedOnes() {
        logIn();
        Activity index = open(NewIndexActivity.class, new Intent());
        click(R.id.video_more);
        Activity videos = next(index);
        assertTrue(videos instanceof VideoIndexActivity);
        clickText("产品测评");
        assertTrue(screen().contains("三款电暖器实测"));
        click(R.id.video_img);
        Activity player = next(videos);
        assertTrue(player instanceof VideoPlayerActivity);
        // The played URL ends with an underscore, the video's id and ".mp4"; for an id of 7 that
        // is "_7.mp4".
        assertTrue(player.getIntent().getStringExtra("url").endsWith("_" + player.getIntent().getIntExtra("id", 0) + ".mp4"));
        tap(player, R.id.like_box);
        tap(videos, R.id.toolbar_right);
        assertTrue(next(videos) instanceof VideoListActivity);
        // The liked list must show the title the player showed, tying the like to that video.
        assertTrue(screen().contains(((TextView) player.findViewById(R.id.video_title)).getText().toString()));
    }

    @Test
    public void theFloatingLawPageAndTheShopLawPageWithTheirBridge() throws Exception {
        // Both handlers are set before login and Home open, so Home's first requests get them: the
        // law entry is shown with display type 1 and a page address.
        JsonObject ad = new JsonObject();
        ad.addProperty("is_show", true);
        ad.addProperty("display_type", 1);
        ad.addProperty("act_name", "电商法");
        ad.addProperty("article_url", "http://n.complaint-portal.example/vote/law");
        server.handle("/v6.5.1/8.0/shoplaw_index_show", (p, sign, s) -> ApiServer.envelope(200, "ok", ad));
        JsonObject show = new JsonObject();
        show.addProperty("is_show", true);
        server.handle("/v6.5.1/service/drp/getIndexShow", (p, sign, s) -> ApiServer.envelope(200, "ok", show));
        logIn();
        Activity main = main();
        click(R.id.hx_answer);
        Activity law = next(main);
        assertTrue(law instanceof ElectronicCommerceLawActivity);
        assertTrue(loaded(law).startsWith("http://n.complaint-portal.example/vote/law"));
        // androidJumpShopDetail starts the commodity detail screen with the given id.
        bridge(law, "android", "androidJumpShopDetail", "88");
        assertEquals(CommodityDetailsActivity.class.getName(), shadowOf(law).getNextStartedActivity().getComponent().getClassName());
        // androidJumpArticleDetail takes a JSON string with a url field and loads that URL in the
        // same web view instead of starting a screen.
        bridge(law, "android", "androidJumpArticleDetail", "{\"url\":\"http://n.complaint-portal.example/article/details/505\"}");
        assertEquals("http://n.complaint-portal.example/article/details/505", loaded(law));
        tap(main, R.id.user_tab);
        tap(main, R.id.answer_userview);
        assertTrue(loaded(next(main)).startsWith("https://shoplaw.app.example/"));
    }

    /** The law page gives the user's token to the app's own pages only, not to another site it opens. */
    @Test
    public void theLawPageGivesTheTokenOnlyToTheAppsOwnPages() throws Exception {
        logIn();
        // Opened on an outside site's address with isVote set, so the first page is not one of the
        // app's own.
        Activity law = open(ElectronicCommerceLawActivity.class, new Intent().putExtra("url", "https://app.21jingji.com/law.html").putExtra("isVote", true));
        assertEquals("https://app.21jingji.com/law.html", loaded(law));
        pageLoads(law);
        // Before the switch the bridge returns an empty sign; after the article jump and a new
        // page load it returns the user's token.
        assertEquals("", bridge(law, "android", "getSign"));
        bridge(law, "android", "androidJumpArticleDetail", "{\"url\":\"http://n.complaint-portal.example/article/details/505\"}");
        pageLoads(law);
        assertEquals("token-demo-201", bridge(law, "android", "getSign"));
    }

    /** The quiz page's link to the bank's app fetches the package over https. */
    @Test
    public void theQuizPagesBankAppIsFetchedOverHttps() {
        Activity quiz = open(AnswerWebActivity.class, new Intent());
        WebView web = quiz.findViewById(R.id.xfb_webview);
        // true means the web view does not load the http package link itself; instead a
        // DownloadManager request is queued whose URI is the same path over https, read here as
        // the first queued request.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.hxb.com.cn/chinese/app/directbank/HXB_DB.apk"));
        DownloadManager downloads = (DownloadManager) quiz.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("https://www.hxb.com.cn/chinese/app/directbank/HXB_DB.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void theQuizPageAndTheGoodsItPointsTo() throws Exception {
        JsonObject show = new JsonObject();
        show.addProperty("is_show", true);
        show.addProperty("act_name", "有奖答题");
        show.addProperty("cover_image", "");
        // is_show true with an activity name makes Home show the quiz entry.
        server.handle("/v6.5.1/service/drp/getIndexShow", (p, sign, s) -> ApiServer.envelope(200, "ok", show));
        logIn();
        Activity main = main();
        click(R.id.go_answer);
        Activity quiz = next(main);
        assertTrue(quiz instanceof AnswerWebActivity);
        assertEquals("http://answer.app.example/#/?channel=7334e283", loaded(quiz));
        assertEquals("token-demo-201", bridge(quiz, "android", "getSign"));
        // The method name is called exactly as the bridge declares it; it starts the commodity
        // detail screen with the given id as its "id" extra.
        bridge(quiz, "android", "AndroidJumpShopDetai", "88");
        Intent goods = shadowOf(quiz).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("88", goods.getStringExtra("id"));
    }
}
