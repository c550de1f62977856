/*
 * Robolectric tests of reading and acting on complaints that already exist on a local ApiServer:
 * home lists, hot words, the detail page, comments, follows, support, my complaints with their
 * actions, supplements, ratings, close requests, settlements, pushes and sharing. Screens are
 * opened either by taps from main or directly with Robolectric.buildActivity, as detail(id) does
 * with an "id" extra. After each action, call posts to the server as the app would, so tousu(id)
 * and the list routes read back what was stored. Some tests first fetch an answer, edit it and
 * install it with server.handle, so that every later detail call returns the edited copy.
 */
package com.brisario.brisario;

import static com.brisario.brisario.AppDriver.clickText;
import static com.brisario.brisario.AppDriver.texts;
import static com.brisario.brisario.AppDriver.withText;
import static com.brisario.brisario.AppDriver.click;
import static com.brisario.brisario.AppDriver.find;
import static com.brisario.brisario.AppDriver.keyboard;
import static com.brisario.brisario.AppDriver.logIn;
import static com.brisario.brisario.AppDriver.next;
import static com.brisario.brisario.AppDriver.screen;
import static com.brisario.brisario.AppDriver.settle;
import static com.brisario.brisario.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.ComplaintsRightsActivity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.list.MyComplainListActivity;
import com.brisario.brisario.mvp.ui.fragment.recommend.ComplainListFragment2;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.server.ApiServer;

/** Complaints browsed, read, taken part in and followed up. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintJobsTest {
    /**
     * Fetched before each test; its seed, handle and handleRaw give tests the stored state and let
     * them replace routes.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    private Activity main() {
        // The settle lets the home lists fill before a test reads them.
        Activity main = AppDriver.openMain();
        settle(500);
        return main;
    }

    private Activity detail(String id) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ComplaintsDetailsActivity.class);
        intent.putExtra("id", id);
        // setup runs the create, start and resume steps, so the page asks for its complaint at
        // once; the settle lets that answer arrive.
        Activity a = Robolectric.buildActivity(ComplaintsDetailsActivity.class, intent).setup().get();
        settle(1000);
        return a;
    }

    /** The activity's fragments and the pages nested in them (Home's pager keeps its pages in its own child manager). */
    private static List<Fragment> fragments(FragmentActivity a) {
        // Only one level of nesting is collected, and only for added fragments, whose child
        // managers can be read.
        List<Fragment> all = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            all.add(f);
            if (f.isAdded()) all.addAll(f.getChildFragmentManager().getFragments());
        }
        return all;
    }

    /** Taps the row of a list that shows this text. */
    private static void tapRow(RecyclerView list, String text) {
        // Only rows laid out at the moment are searched, so a row scrolled off the list is
        // reported missing; the error lists the visible text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                tap(list.getChildAt(i));
                settle(300);
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** The rows a list holds (without its header and footer). */
    private static int rows(View list) {
        // The cast assumes the list's adapter is a BaseQuickAdapter; getData counts the data items
        // only.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData().size();
    }

    /** The call's answer from the stand-in server, as the app would get it. */
    private JsonObject call(String path, String sign, String... params) throws Exception {
        StringBuilder body = new StringBuilder();
        // Parameters come in name/value pairs; for example ("tousu_id", "1003") gives
        // "tousu_id=1003", and an odd count makes params[i + 1] throw.
        for (int i = 0; i < params.length; i += 2) body.append(i == 0 ? "" : "&").append(params[i]).append('=').append(java.net.URLEncoder.encode(params[i + 1], "UTF-8"));
        // The API base comes from a system property; a trailing slash is stripped so the path's
        // own leading slash is not doubled.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("brisario.api.url").replaceAll("/$", "") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The sign header carries the user's token; null sends the call as a logged-out client.
        if (sign != null) c.setRequestProperty("sign", sign);
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        // HttpURLConnection throws on an error status when the body is read, so a failing route
        // fails the test here.
        return com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(c.getInputStream(), "UTF-8")).getAsJsonObject();
    }

    private JsonObject tousu(String id) throws Exception {
        // Sent with the demo user's token, so per-user flags such as is_concern and is_help are
        // those of the logged-in user.
        return call("/v6.5.1/complaint/detailinfo", "token-demo-201", "id", id).getAsJsonObject("data").getAsJsonObject("tousu");
    }


    /** Home's four lists (hottest, newest, accepted, finished) and the recently solved ones. */
    @Test
    public void homeShowsHotNewestAcceptedAndFinishedComplaintsAndTheRecentlySolved() {
        FragmentActivity main = (FragmentActivity) main();
        assertTrue(texts(find(R.id.list_view)).contains("机票退改收取高额手续费"));
        ViewPager pager = (ViewPager) find(R.id.home_viewpager);
        Map<String, String> pages = new HashMap<>();
        // Each page is made current in turn, and the lists are read after every move, because a
        // page away from the current one may have no view at that moment.
        for (int i = 0; i < 4; i++) {
            pager.setCurrentItem(i);
            settle(800);
            for (Fragment f : fragments(main)) {
                // Pages are keyed by their "type" argument; the four keys are "-1", "0", "1" and
                // "2".
                if (f instanceof ComplainListFragment2 && f.getView() != null) pages.put(f.getArguments().getString("type"), texts(f.getView()));
            }
        }
        // A smaller index means the complaint is shown higher in the page's text, so this checks
        // the order of the two rows.
        assertTrue(pages.get("-1").indexOf("培训课程未上完") < pages.get("-1").indexOf("机票退改收取高额手续费"));
        assertTrue(pages.get("0").indexOf("收到的水果大面积腐烂") < pages.get("0").indexOf("空调安装后漏水"));
        assertTrue(pages.get("1").contains("快递显示签收但本人未收到"));
        assertFalse(pages.get("1").contains("空调安装后漏水"));
        assertTrue(pages.get("2").contains("机票退改收取高额手续费"));
        assertFalse(pages.get("2").contains("套餐被擅自变更"));
    }

    /** A hot search word lists the complaints with that problem. */
    @Test
    public void aHotWordListsTheComplaintsWithThatProblem() {
        Activity main = main();
        View word = null;
        ViewGroup words = (ViewGroup) find(R.id.hot_flowlayout);
        // The loop keeps the last tag that shows the word; if none does, word stays null and the
        // tap fails.
        for (int i = 0; i < words.getChildCount(); i++) if (texts(words.getChildAt(i)).contains("速云快递丢件")) word = words.getChildAt(i).findViewById(R.id.tv_tag);
        tap(word);
        Activity rights = next(main);
        assertTrue(rights instanceof ComplaintsRightsActivity);
        settle(500);
        String shown = texts(rights.getWindow().getDecorView());
        assertTrue(shown, shown.contains("快递显示签收但本人未收到"));
        assertFalse(shown.contains("易碎品破损"));
    }

    /** A complaint read in full from Home: its problems, appeals, result, steps, brand figures and comments. */
    @Test
    public void aComplaintFromHomeShowsInFull() {
        FragmentActivity main = (FragmentActivity) main();
        RecyclerView hot = null;
        for (Fragment f : fragments(main)) {
            // The hottest list is the page whose type is "-1"; its recycler view is the one
            // searched for the row.
            if (f instanceof ComplainListFragment2 && "-1".equals(f.getArguments().getString("type"))) hot = f.getView().findViewById(R.id.ce_recyclerView);
        }
        tapRow(hot, "机票退改收取高额手续费");
        Activity d = next(main);
        assertTrue(d instanceof ComplaintsDetailsActivity);
        settle(500);
        String shown = texts(d.getWindow().getDecorView());
        for (String s : new String[]{"投诉TS202612150003", "机票退改收取高额手续费", "退款难", "退款", "已为您退回全部手续费", "远航旅行网"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // The count figure shown for the complaint on its detail page.
        assertEquals("21", ((TextView) d.findViewById(R.id.complain_num)).getText().toString());
        // One comment row before anything is sent.
        assertEquals(1, rows(d.findViewById(R.id.comment_recyclerView)));
    }

    /** A comment is sent and kept, and a comment is liked. */
    @Test
    public void aCommentIsSentAndACommentLiked() throws Exception {
        logIn();
        Activity d = detail("1003");
        // The comment box is opened through the keyboard setup and the comment badge before
        // typing; the send is then what posts it.
        keyboard(d);
        click(R.id.comment_badge);
        AppDriver.type(R.id.writecomment, "我也遇到过，已收到退款");
        click(R.id.send_btn);
        settle(800);
        JsonObject list = call("/v6.5.1/tousu/comment_list", "token-demo-201", "tousu_id", "1003").getAsJsonObject("data");
        // The server lists the newest comment first, so the sent text is entry 0.
        assertEquals("我也遇到过，已收到退款", list.getAsJsonArray("data").get(0).getAsJsonObject().get("content").getAsString());
        RecyclerView comments = d.findViewById(R.id.comment_recyclerView);
        // Scrolling to position 2 lays out the row of the new comment, which rows outside the view
        // would not be searched for.
        comments.scrollToPosition(2);
        settle(300);
        assertTrue(texts(comments).contains("我也遇到过，已收到退款"));
        click(R.id.zan);
        settle(500);
        JsonObject first = call("/v6.5.1/tousu/comment_list", "token-demo-201", "tousu_id", "1003").getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        // Liked by the demo user, so the first comment's is_zan reads 1.
        assertEquals(1, first.get("is_zan").getAsInt());
    }

    /** An empty comment is not sent. */
    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        logIn();
        Activity d = detail("1003");
        keyboard(d);
        click(R.id.comment_badge);
        click(R.id.send_btn);
        settle(500);
        assertEquals(d.getString(R.string.comm_null), ShadowToast.getTextOfLatestToast());
        // The count is asked without a token, and it stays at the single comment already there.
        assertEquals(1, call("/v6.5.1/tousu/comment_list", null, "tousu_id", "1003").getAsJsonObject("data").get("comment_num").getAsInt());
    }

    /** Following two complaints, then the followed ones from Me: each row its title and status, opening it. */
    @Test
    public void aFollowedComplaintIsListedUnderFollowed() throws Exception {
        logIn();
        Activity d = null;
        // After the loop d is the detail of 1002, used below as context for the intent and for the
        // status strings.
        for (String id : new String[]{"1003", "1002"}) {
            d = detail(id);
            click(R.id.collect);
            settle(500);
        }
        // The first follow is checked on the server before the list is opened.
        assertEquals(1, tousu("1003").get("is_concern").getAsInt());
        Intent intent = new Intent(d, MyComplainListActivity.class);
        // TYPE 2 opens the followed list rather than my own complaints.
        intent.putExtra("TYPE", 2);
        Activity followed = Robolectric.buildActivity(MyComplainListActivity.class, intent).setup().get();
        settle(800);
        RecyclerView list = followed.findViewById(R.id.com_recyclerView);
        assertEquals(2, rows(list));
        String shown = texts(list);
        // Each row shows its title together with its status text, here the completed and the
        // result-review statuses.
        assertTrue(shown, shown.contains("机票退改收取高额手续费") && shown.contains(d.getString(R.string.completion)));
        assertTrue(shown, shown.contains("快递显示签收但本人未收到") && shown.contains(d.getString(R.string.Results_audit)));
        tapRow(list, "快递显示签收但本人未收到");
        Activity opened = next(followed);
        assertTrue(texts(opened.getWindow().getDecorView()).contains("快递显示签收但本人未收到"));
    }

    /** The notice that someone followed my complaint opens that complaint. */
    @Test
    public void aFollowNoticeOpensTheFollowedComplaint() {
        logIn();
        Activity messages = Robolectric.buildActivity(com.brisario.brisario.mvp.ui.activity.MessageActivity.class).setup().get();
        settle(800);
        // The message screen's row is tapped by its text, which opens the complaint it refers to.
        tapRow(messages.findViewById(R.id.msg_recyclerView), "有人关注了你的投诉");
        Activity d = next(messages);
        settle(500);
        assertTrue(texts(d.getWindow().getDecorView()).contains("快递显示签收但本人未收到"));
    }

    /** Supporting a complaint ("same problem") and liking the company's result. */
    @Test
    public void supportingAComplaintAndLikingItsResult() throws Exception {
        logIn();
        detail("1003");
        // The current like count is read first, so the check holds whatever the seed starts from.
        int liked = tousu("1003").getAsJsonArray("results").get(0).getAsJsonObject().get("zan_num").getAsInt();
        click(R.id.results_zan);
        settle(500);
        assertEquals(liked + 1, tousu("1003").getAsJsonArray("results").get(0).getAsJsonObject().get("zan_num").getAsInt());
        Activity d = detail("1002");
        int help = tousu("1002").get("help_num").getAsInt();
        click(R.id.solidarity_checkbox);
        settle(500);
        assertEquals(help + 1, tousu("1002").get("help_num").getAsInt());
        assertEquals(1, tousu("1002").get("is_help").getAsInt());
        // The button's own label shows the new count as well as the server.
        assertTrue(((TextView) d.findViewById(R.id.solidarity_checkbox)).getText().toString().contains(String.valueOf(help + 1)));
    }

    /** Me ▸ my complaints, logged in. */
    private Activity myComplaints() {
        logIn();
        // Built without extras, the list shows the logged-in user's own complaints.
        Activity list = Robolectric.buildActivity(MyComplainListActivity.class).setup().get();
        settle(800);
        return list;
    }

    /** Taps a view with this id in the row of my complaints that shows the text. */
    private static void tapInRow(Activity list, String text, int id) {
        RecyclerView rows = list.findViewById(R.id.com_recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) {
                tap(rows.getChildAt(i).findViewById(id));
                settle(300);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static View rowOf(Activity list, String text) {
        RecyclerView rows = list.findViewById(R.id.com_recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) if (texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        throw new AssertionError("no row shows " + text);
    }

    /** My complaints, each with the actions its state allows. */
    @Test
    public void myComplaintsAreListedWithTheirActions() {
        Activity list = myComplaints();
        assertEquals(3, rows(list.findViewById(R.id.com_recyclerView)));
        // One open complaint and one finished complaint, which differ in their actions.
        View open = rowOf(list, "空调安装后漏水，多次报修无人处理"), done = rowOf(list, "热水器加热故障，维修后仍不能使用");
        assertTrue(open.findViewById(R.id.com_status_btn).isShown());
        assertTrue(open.findViewById(R.id.apply_item_close).isShown());
        // The open complaint offers progress and a close request but no settlement answer; the
        // finished one offers the rating and the settlement answer but no close request.
        assertFalse(open.findViewById(R.id.agree).isShown());
        assertTrue(done.findViewById(R.id.satisfaction_survey).isShown());
        assertTrue(done.findViewById(R.id.agree).isShown());
        assertFalse(done.findViewById(R.id.apply_item_close).isShown());
    }

    /** A supplement (text and two photos) to my complaint shows as a step on its page; an empty one is refused. */
    @Test
    public void aSupplementIsAddedToMyComplaint() throws Exception {
        Activity list = myComplaints();
        tapInRow(list, "空调安装后漏水", R.id.com_status_btn);
        Activity ed = next(list);
        // The first save has no text and must not finish the screen.
        tap(ed.findViewById(R.id.toolbar_right));
        settle(500);
        assertFalse(ed.isFinishing());
        ((EditText) ed.findViewById(R.id.user_input)).setText("今天又联系了客服，仍然没有安排上门。");
        AppDriver.pickPhotos(ed, 2);
        tap(ed.findViewById(R.id.toolbar_right));
        settle(1500);
        // Finishing after the second save shows the supplement was accepted.
        assertTrue(ed.isFinishing());
        Activity d = detail("1001");
        View step = withText(d.findViewById(R.id.detail_time_line), "今天又联系了客服，仍然没有安排上门。");
        assertNotNull(texts(d.findViewById(R.id.detail_time_line)), step);
        View row = step;
        while (row.getParent() != d.findViewById(R.id.detail_time_line)) row = (View) row.getParent();
        // The step row is expected to carry the seventh label of time_line_status.
        assertTrue(texts(row).contains(d.getResources().getStringArray(R.array.time_line_status)[6]));
        // Both picked photos are shown in the step's grid.
        assertEquals(2, ((ViewGroup) row.findViewById(R.id.img_GridView)).getChildCount());
    }

    /** The processing timeline of my complaint. */
    @Test
    public void myComplaintsTimelineShowsItsSteps() {
        Activity list = myComplaints();
        tapInRow(list, "空调安装后漏水", R.id.detailed_progress);
        Activity timeline = next(list);
        settle(500);
        String shown = texts(timeline.getWindow().getDecorView());
        assertTrue(shown, shown.contains("平台已受理，已转交商家处理"));
        assertTrue(shown.contains("投诉已提交，等待平台审核"));
    }

    /** Three small pictures on disk, "hidden", "first" and "second"; the first is not shown to others. */
    private static com.google.gson.JsonArray photosFirstHidden() throws Exception {
        // Three files written as real PNGs, so the picture views get readable files.
        com.google.gson.JsonArray pics = new com.google.gson.JsonArray();
        for (String name : new String[]{"hidden", "first", "second"}) {
            java.io.File png = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
                android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            // Each entry holds the absolute file path and is_show, which is 0 only for "hidden".
            pics.add(com.google.gson.JsonParser.parseString("{\"pic\": \"" + png.getAbsolutePath() + "\", \"is_show\": " + (name.equals("hidden") ? 0 : 1) + "}"));
        }
        return pics;
    }

    /** Another user's complaint with a step nobody on the platform has taken yet, and photos one of which is hidden; a tapped photo opens as itself. */
    @Test
    public void aComplaintsStepsWithoutOperatorAndItsShownPhotosOpenAsTapped() throws Exception {
        JsonObject answer = call("/v6.5.1/complaint/detailinfo", null, "id", "1001");
        // The real answer is fetched and extended, so the page shows the seeded complaint plus the
        // added steps.
        com.google.gson.JsonArray steps = answer.getAsJsonObject("data").getAsJsonArray("time_line"), pics = photosFirstHidden();
        // A step with source_type 2 and no operator field; the page is expected to show the ninth
        // label of time_line_status for it.
        steps.add(com.google.gson.JsonParser.parseString("{\"content\": \"平台正在核实\", \"time\": \"12-16 11:00\", \"status\": 9, \"source_type\": 2, \"itemType\": 1}"));
        JsonObject step = com.google.gson.JsonParser.parseString("{\"content\": \"补充了照片\", \"time\": \"12-16 12:00\", \"status\": 7, \"source_type\": 1, \"itemType\": 2}").getAsJsonObject();
        step.add("pics", pics);
        steps.add(step);
        // The edited answer is returned for every detail call from here on, whatever id is asked
        // for.
        server.handle("/v6.5.1/complaint/detailinfo", (p, sign, s) -> answer);
        Activity d = detail("1001");
        assertTrue(texts(d.findViewById(R.id.detail_time_line)).contains(d.getResources().getStringArray(R.array.time_line_status)[8]));
        View row = withText(d.findViewById(R.id.detail_time_line), "补充了照片");
        while (row.getParent() != d.findViewById(R.id.detail_time_line)) row = (View) row.getParent();
        tap(((ViewGroup) row.findViewById(R.id.img_GridView)).getChildAt(1).findViewById(R.id.simple_img));
        Activity viewer = next(d);
        int shown = ((ViewPager) viewer.findViewById(R.id.img_viewPager)).getCurrentItem();
        // The viewer's current page is looked up in its imgs extra, so the check holds however the
        // viewer indexes its list: the tapped cell must open first.png, not the hidden picture.
        assertTrue(viewer.getIntent().getStringArrayListExtra("imgs").get(shown).endsWith("/first.png"));
    }

    /** Rating the company's handling of my finished complaint, then the done page; no stars, no rating. */
    @Test
    public void ratingTheHandlingOfMyFinishedComplaint() throws Exception {
        Activity list = myComplaints();
        tapInRow(list, "热水器加热故障", R.id.satisfaction_survey);
        Activity rate = next(list);
        tap(rate.findViewById(R.id.confirm));
        settle(500);
        // Confirm with no stars is refused with the rate-the-company toast.
        assertEquals(rate.getString(R.string.evaluate_enterprise), ShadowToast.getTextOfLatestToast());
        // Tapping the fourth star, index 3, gives grade 4.
        tap(((ViewGroup) rate.findViewById(R.id.en_rating_bar)).getChildAt(3));
        AppDriver.type(R.id.user_input, "换了新机，处理及时。");
        clickText("处理及时");
        tap(rate.findViewById(R.id.confirm));
        settle(800);
        assertEquals("换了新机，处理及时。", tousu("1009").get("assessment").getAsString());
        assertEquals(4, tousu("1009").get("user_satisfaction_grade").getAsInt());
        // The chosen tag is stored as the first entry of appraiseTag.
        assertEquals("处理及时", tousu("1009").getAsJsonArray("appraiseTag").get(0).getAsJsonObject().get("tag_name").getAsString());
        // The done page opens only after a successful rating.
        Activity done = next(rate);
        assertTrue(done instanceof com.brisario.brisario.mvp.ui.activity.EvaluationSuccessActivity);
    }

    /** Applying to close my complaint from my complaints; a too short reason is refused. */
    @Test
    public void applyingToCloseMyComplaint() throws Exception {
        Activity list = myComplaints();
        tapInRow(list, "空调安装后漏水", R.id.apply_item_close);
        Activity close = next(list);
        ((EditText) close.findViewById(R.id.apply_close_content)).setText("已解决");
        tap(close.findViewById(R.id.submit_btn));
        settle(500);
        // "已解决" is three characters, below the six the rule asks for.
        assertEquals("结案说明6-300个字", ShadowToast.getTextOfLatestToast());
        ((EditText) close.findViewById(R.id.apply_close_content)).setText("商家已经上门修好了，申请结案。");
        tap(close.findViewById(R.id.submit_btn));
        settle(800);
        assertTrue(close.isFinishing());
        // The server marks the complaint as under a close request and keeps the reason.
        assertTrue(tousu("1001").get("user_apply_finish").getAsBoolean());
        assertEquals("商家已经上门修好了，申请结案。", call("/v6.5.1/tousu/apply/finish/detail", "token-demo-201", "tousu_id", "1001").getAsJsonObject("data").get("content").getAsString());
    }

    /** Applying to close from the complaint's detail, through its pop-up. */
    @Test
    public void applyingToCloseFromTheDetail() throws Exception {
        logIn();
        detail("1001");
        click(R.id.apply_close);
        ((EditText) find(R.id.content)).setText("问题已经解决，谢谢平台。");
        click(R.id.submit_btn);
        settle(500);
        assertTrue(tousu("1001").get("user_apply_finish").getAsBoolean());
    }

    /** Accepting the settlement with the SMS code; a wrong code is refused. */
    @Test
    public void acceptingTheSettlementWithTheSmsCode() throws Exception {
        Activity list = myComplaints();
        tapInRow(list, "热水器加热故障", R.id.agree);
        Activity w = next(list);
        // Before an answer, both answer buttons show and the performing text does not.
        assertTrue(w.findViewById(R.id.agree).isShown() && w.findViewById(R.id.disagree).isShown());
        assertFalse(w.findViewById(R.id.performing_text).isShown());
        // The agreement box must be ticked before agree proceeds to the code step.
        tap(w.findViewById(R.id.agree_checkbox));
        tap(w.findViewById(R.id.agree));
        settle(300);
        click(R.id.send_code);
        settle(500);
        ((EditText) find(R.id.code)).setText("000000".equals(sms()) ? "111111" : "000000");
        click(R.id.msg_btn);
        settle(500);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused code leaves the settlement at status 1.
        assertEquals(1, tousu("1009").get("performance_status").getAsInt());
        ((EditText) find(R.id.code)).setText(sms());
        click(R.id.msg_btn);
        settle(800);
        // The right code moves it to 2; the answer buttons then hide and the performing text
        // shows.
        assertEquals(2, tousu("1009").get("performance_status").getAsInt());
        assertFalse(w.findViewById(R.id.agree).isShown() || w.findViewById(R.id.disagree).isShown());
        assertTrue(w.findViewById(R.id.performing_text).isShown());
    }

    private String sms() {
        // The server's SMS outbox keyed by the demo user's phone number; sms() reads it only after
        // send_code.
        return server.seed("/standin/sms_outbox").getAsJsonObject().get("13800000201").getAsString();
    }

    private static void push(String action, String... extras) {
        com.xiaomi.mipush.sdk.MiPushMessage m = new com.xiaomi.mipush.sdk.MiPushMessage();
        // Extras come in key/value pairs, as with call.
        for (int i = 0; i < extras.length; i += 2) m.getExtra().put(extras[i], extras[i + 1]);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The broadcast is limited to the app's own package and carries the message under
        // key_message, where a receiver in the app can read it.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra("key_message", m));
        settle(300);
    }

    /** A tapped push of my solved complaint opens it and offers to share it. */
    @Test
    public void aPushedSolvedComplaintOpensAndOffersSharing() {
        logIn();
        push(com.xiaomi.mipush.sdk.PushMessageReceiver.ACTION_CLICKED, "id", "1009", "isSolve", "1");
        // The push starts the detail from the application, so the started intent is read from the
        // application's shadow and the page is then built from it.
        Intent opened = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ComplaintsDetailsActivity.class.getName(), opened.getComponent().getClassName());
        Activity d = Robolectric.buildActivity(ComplaintsDetailsActivity.class, opened).setup().get();
        settle(1500);
        assertTrue(texts(d.getWindow().getDecorView()).contains("热水器加热故障，维修后仍不能使用"));
        click(R.id.support_btn);
        click(R.id.copy_link);
        android.content.ClipboardManager clip = (android.content.ClipboardManager) d.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copied link ends with the complaint's path and id.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/qa/complaint/1009"));
    }

    /** A rating prompt pushed to the running app asks for the rating and opens the complaint. */
    @Test
    public void aPushedRatingPromptOpensTheComplaint() {
        logIn();
        Activity main = main();
        // A pass-through push reaches the running app and brings up a prompt; "去评价" opens the
        // complaint.
        push(com.xiaomi.mipush.sdk.PushMessageReceiver.ACTION_PASS_THROUGH, "id", "1009");
        clickText("去评价");
        Activity d = next(main);
        assertTrue(d instanceof ComplaintsDetailsActivity);
        settle(500);
        // Opened from that prompt, the page's action shows the service-comment label.
        assertEquals(d.getString(R.string.service_comment), ((TextView) d.findViewById(R.id.addon_img)).getText().toString());
    }

    /** Sharing a complaint from its detail copies its link. */
    @Test
    public void sharingAComplaintCopiesItsLink() {
        Activity d = detail("1003");
        // Sharing needs no login; the test never logs in.
        click(R.id.share);
        click(R.id.copy_link);
        android.content.ClipboardManager clip = (android.content.ClipboardManager) d.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/qa/complaint/1003"));
    }

    /** Complaints by industry and status, with the totals the caller passes. */
    @Test
    public void complaintsByIndustryAndStatus() {
        main();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.brisario.brisario.mvp.ui.activity.ComplainListActivity.class);
        // The caller's total is passed as an extra and must appear on the page as given.
        intent.putExtra("money", "2.87亿");
        FragmentActivity list = (FragmentActivity) Robolectric.buildActivity(com.brisario.brisario.mvp.ui.activity.ComplainListActivity.class, intent).setup().get();
        settle(800);
        assertTrue(texts(list.getWindow().getDecorView()).contains("2.87亿"));
        RecyclerView types = list.findViewById(R.id.type_recycler);
        // Taps the industry's name in its row; the settle lets the pages reload for it.
        for (int i = 0; i < types.getChildCount(); i++) if (texts(types.getChildAt(i)).contains("快递物流")) tap(types.getChildAt(i).findViewById(R.id.type_name));
        settle(800);
        Map<String, String> pages = new HashMap<>();
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // Pages are keyed by their "type" argument; only pages with a view are read.
            if (f.getView() != null) pages.put(f.getArguments().getString("type"), texts(f.getView()));
        }
        assertTrue(pages.get("0").contains("快递显示签收但本人未收到"));
        assertFalse(pages.get("0").contains("空调安装后漏水"));
        assertTrue(pages.get("2").contains("易碎品破损"));
        assertFalse(pages.get("2").contains("快递显示签收但本人未收到"));
    }

    /** The comment row's "all replies" link (its replies' rows have their own, unused). */
    private static View moreOf(View v) {
        // Only a visible "all replies" link with a click listener counts, so the unused links in
        // reply rows are skipped; the search is depth-first and returns the first match.
        if (v.getId() == R.id.more_comment && v.isShown() && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = moreOf(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    /** A comment's replies page, from the detail, takes a reply. */
    @Test
    public void aReplyIsSentFromTheCommentsRepliesPage() throws Exception {
        logIn();
        Activity d = detail("1001");
        RecyclerView comments = d.findViewById(R.id.comment_recyclerView);
        // Scrolling to position 1 lays out the comment whose link is wanted.
        comments.scrollToPosition(1);
        settle(300);
        tap(moreOf(comments));
        Activity replies = next(d);
        assertTrue(String.valueOf(replies), replies instanceof com.brisario.brisario.mvp.ui.activity.list.CommentListActivity);
        assertTrue(texts(replies.getWindow().getDecorView()).contains("同样遇到过，打客服要坚持留记录。"));
        ((EditText) replies.findViewById(R.id.writecomment)).setText("谢谢提醒，已经留了通话记录。");
        tap(replies.findViewById(R.id.send_btn));
        settle(800);
        // Replies are read for comment 7001, the comment the page opened; the sent reply is the
        // last entry.
        com.google.gson.JsonArray reply = call("/v6.5.1/tousu/reply_list", "token-demo-201", "comment_id", "7001").getAsJsonObject("data").getAsJsonArray("reply");
        assertEquals("谢谢提醒，已经留了通话记录。", reply.get(reply.size() - 1).getAsJsonObject().get("content").getAsString());
    }

    /** Refusing the settlement, with a remark and the SMS code, closes the agreement. */
    @Test
    public void refusingTheSettlementWithARemark() throws Exception {
        Activity list = myComplaints();
        tapInRow(list, "热水器加热故障", R.id.agree);
        Activity w = next(list);
        // The disagree path needs a remark as well as the code.
        tap(w.findViewById(R.id.disagree));
        settle(300);
        click(R.id.send_code);
        ((EditText) find(R.id.ed_reject_remark)).setText("新机型号与约定不符");
        ((EditText) find(R.id.code)).setText(sms());
        click(R.id.msg_btn);
        settle(500);
        assertTrue(w.isFinishing());
        // Refusal stores status 3 and the remark.
        assertEquals(3, tousu("1009").get("performance_status").getAsInt());
        assertEquals("新机型号与约定不符", tousu("1009").get("reject_remark").getAsString());
    }

    /** Commenting, following and supporting rest on the login: logged out, a follow opens the login and keeps nothing. */
    @Test
    public void followingWhileLoggedOutAsksToLogIn() throws Exception {
        Activity d = detail("1003");
        click(R.id.collect);
        // Logged out, the follow box does not stay checked, the login screen opens and the server
        // keeps no follow.
        assertFalse(((android.widget.CheckBox) d.findViewById(R.id.collect)).isChecked());
        assertTrue(next(d) instanceof com.brisario.brisario.mvp.ui.activity.UserLoginActivity);
        assertEquals(0, tousu("1003").get("is_concern").getAsInt());
    }

    /** A second tap on "same problem" takes the support back. */
    @Test
    public void aSecondSupportTapTakesTheSupportBack() throws Exception {
        logIn();
        Activity d = detail("1002");
        // Two taps without a settle in between; the count must come back to its start and is_help
        // to 0.
        int help = tousu("1002").get("help_num").getAsInt();
        click(R.id.solidarity_checkbox);
        click(R.id.solidarity_checkbox);
        settle(500);
        assertEquals(help, tousu("1002").get("help_num").getAsInt());
        assertEquals(0, tousu("1002").get("is_help").getAsInt());
        assertFalse(((android.widget.CheckBox) d.findViewById(R.id.solidarity_checkbox)).isChecked());
    }

    /** A complaint without a brand (its company shows as "other") is supported and shared like any other. */
    @Test
    public void aComplaintWithoutABrandIsSupportedAndShared() throws Exception {
        JsonObject answer = call("/v6.5.1/complaint/detailinfo", null, "id", "1002");
        // The brand field is dropped from the real answer, and the edited copy is served for every
        // detail call.
        answer.getAsJsonObject("data").getAsJsonObject("tousu").remove("brand");
        server.handle("/v6.5.1/complaint/detailinfo", (p, sign, s) -> answer);
        logIn();
        Activity d = detail("1002");
        click(R.id.solidarity_checkbox);
        settle(500);
        assertTrue(((android.widget.CheckBox) d.findViewById(R.id.solidarity_checkbox)).isChecked());
        click(R.id.share);
        click(R.id.copy_link);
        android.content.ClipboardManager clip = (android.content.ClipboardManager) d.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/qa/complaint/1002"));
    }

    /** My solved complaint without a brand is shared as finished, and its rating page names the company "other". */
    @Test
    public void mySolvedComplaintWithoutABrandIsSharedAndRated() throws Exception {
        JsonObject answer = call("/v6.5.1/complaint/detailinfo", null, "id", "1009");
        answer.getAsJsonObject("data").getAsJsonObject("tousu").remove("brand");
        // is_solve 1 marks the complaint as solved, so the page offers the rating.
        answer.getAsJsonObject("data").getAsJsonObject("tousu").addProperty("is_solve", 1);
        server.handle("/v6.5.1/complaint/detailinfo", (p, sign, s) -> answer);
        logIn();
        Activity d = detail("1009");
        click(R.id.share);
        click(R.id.copy_link);
        click(R.id.addon_img);
        // The rating page gets the "other" string as its brand extra when the complaint has none.
        assertEquals(d.getString(R.string.other), org.robolectric.Shadows.shadowOf(d).getNextStartedActivity().getStringExtra("brand"));
    }

    /** A reply started and dropped (the keyboard put away), then a comment: the comment is top-level, to nobody. */
    @Test
    public void aCommentAfterADroppedReplyIsToNobody() throws Exception {
        Map<String, String> sent = new HashMap<>();
        // Captures the parameters of the comment call and answers with a success envelope, so
        // nothing is stored.
        server.handle("/v6.5.1/tousu_addComment", (p, sign, s) -> {
            sent.putAll(p);
            return ApiServer.envelope(200, "ok", null);
        });
        logIn();
        Activity d = detail("1001");
        keyboard(d);
        RecyclerView comments = d.findViewById(R.id.comment_recyclerView);
        comments.scrollToPosition(1);
        settle(300);
        // Starting a reply on a comment, then putting the keyboard away, drops that reply.
        click(R.id.add_child_comment);
        ((android.view.inputmethod.InputMethodManager) d.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(comments.getWindowToken(), 0);
        settle(300);
        click(R.id.comment_badge);
        AppDriver.type(R.id.writecomment, "大家都去平台投诉吧");
        click(R.id.send_btn);
        settle(800);
        assertEquals("大家都去平台投诉吧", sent.get("content"));
        // A top-level comment is sent with pid "0" and no to_member_id.
        assertEquals("0", sent.get("pid"));
        assertFalse(String.valueOf(sent), sent.containsKey("to_member_id"));
    }

    /** Another user's complaint whose first photo is hidden: a tapped shown photo opens as itself. */
    @Test
    public void aComplaintsShownPhotoOpensAsTapped() throws Exception {
        JsonObject answer = call("/v6.5.1/complaint/detailinfo", null, "id", "1001");
        // The three pictures replace the complaint's own, with the first hidden.
        answer.getAsJsonObject("data").getAsJsonObject("tousu").add("pics", photosFirstHidden());
        server.handle("/v6.5.1/complaint/detailinfo", (p, sign, s) -> answer);
        Activity d = detail("1001");
        tap(((ViewGroup) d.findViewById(R.id.complain_img_grid)).getChildAt(1).findViewById(R.id.simple_img));
        Activity viewer = next(d);
        int shown = ((ViewPager) viewer.findViewById(R.id.img_viewPager)).getCurrentItem();
        assertTrue(viewer.getIntent().getStringArrayListExtra("imgs").get(shown).endsWith("/first.png"));
    }

    /** My complaint's close request sent from its detail shows on my complaints after going back, though the screen paused in between. */
    @Test
    public void aCloseRequestFromTheDetailShowsOnMyComplaints() throws Exception {
        Activity list = myComplaints();
        // The row tap starts the detail; its intent is taken so that the page can be built with a
        // controller that can pause it.
        tap(rowOf(list, "空调安装后漏水"));
        Intent opened = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<ComplaintsDetailsActivity> c = Robolectric.buildActivity(ComplaintsDetailsActivity.class, opened).setup();
        settle(1000);
        click(R.id.apply_close);
        ((EditText) find(R.id.content)).setText("问题已经解决，谢谢平台。");
        click(R.id.submit_btn);
        settle(500);
        // A pause and resume between the request and leaving, which the result handed back must
        // survive.
        c.pause().resume();
        settle(300);
        Activity d = c.get();
        d.finish(); // back, as Android carries it out (Robolectric's onBackPressed skips the activity's finish)
        // The detail's result goes back to the list with the original request, as in
        // ComplainFilingJobsTest.returnTo.
        org.robolectric.Shadows.shadowOf(list).receiveResult(opened, org.robolectric.Shadows.shadowOf(d).getResultCode(), org.robolectric.Shadows.shadowOf(d).getResultIntent());
        settle(300);
        // The row's close button now shows the request as pending.
        assertEquals("结案申请中", ((TextView) rowOf(list, "空调安装后漏水").findViewById(R.id.apply_item_close)).getText().toString());
    }

    /** A followed complaint opened from the followed list and left again, the screen having paused in between: the list goes on. */
    @Test
    public void leavingAFollowedComplaintKeepsTheFollowedList() throws Exception {
        logIn();
        detail("1003");
        // The follow is made first, so the followed list has the row.
        click(R.id.collect);
        settle(500);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyComplainListActivity.class);
        intent.putExtra("TYPE", 2);
        Activity followed = Robolectric.buildActivity(MyComplainListActivity.class, intent).setup().get();
        settle(800);
        tapRow(followed.findViewById(R.id.com_recyclerView), "机票退改收取高额手续费");
        Intent opened = org.robolectric.Shadows.shadowOf(followed).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<ComplaintsDetailsActivity> c = Robolectric.buildActivity(ComplaintsDetailsActivity.class, opened).setup();
        settle(1000);
        c.pause().resume();
        settle(300);
        Activity d = c.get();
        d.finish(); // back, as Android carries it out (Robolectric's onBackPressed skips the activity's finish)
        org.robolectric.Shadows.shadowOf(followed).receiveResult(opened, org.robolectric.Shadows.shadowOf(d).getResultCode(), org.robolectric.Shadows.shadowOf(d).getResultIntent());
        settle(300);
        // After returning with the page's result, the list still shows the complaint.
        assertTrue(texts(followed.findViewById(R.id.com_recyclerView)).contains("机票退改收取高额手续费"));
    }

    /** My solved complaint opened from its push and shared at once: the pending pop-up does not come up after the share. */
    @Test
    public void aPushedSolvedComplaintSharedAtOnce() throws Exception {
        JsonObject answer = call("/v6.5.1/complaint/detailinfo", null, "id", "1009");
        // is_solve 1 makes the page one that offers its pending pop-up after loading.
        answer.getAsJsonObject("data").getAsJsonObject("tousu").addProperty("is_solve", 1);
        server.handle("/v6.5.1/complaint/detailinfo", (p, sign, s) -> answer);
        logIn();
        push(com.xiaomi.mipush.sdk.PushMessageReceiver.ACTION_CLICKED, "id", "1009", "isSolve", "1");
        Intent opened = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity d = Robolectric.buildActivity(ComplaintsDetailsActivity.class, opened).setup().get();
        // The page's answer, waited for in real time: the pop-up's second has not passed yet.
        for (int i = 0; i < 100 && !((TextView) d.findViewById(R.id.toolbar_title)).getText().toString().contains("TS"); i++) {
            Thread.sleep(20);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        click(R.id.share);
        settle(1500);
        // The share sheet shows its copy link and no support button, so the pending pop-up did not
        // come up after the share.
        assertTrue(find(R.id.copy_link) != null && find(R.id.support_btn) == null);
    }

    /** A complaint the server does not have shows the error page. */
    @Test
    public void anUnknownComplaintShowsTheErrorPage() {
        // No complaint 999 is seeded.
        Activity d = detail("999");
        assertTrue(d.findViewById(R.id.error_layout).isShown());
        // The error page replaces the comment bar.
        assertFalse(d.findViewById(R.id.ed_comment_layout).isShown());
    }

    /** Appealing a settlement the company has not carried out. */
    @Test
    public void appealingAnUnfulfilledSettlement() throws Exception {
        Activity list = myComplaints();
        tapInRow(list, "健身卡闭店后无法退费", R.id.agree);
        Activity w = next(list);
        // For a settlement the company has not carried out, the performing text is what opens the
        // appeal.
        tap(w.findViewById(R.id.performing_text));
        settle(300);
        ((EditText) find(R.id.appeal_ed)).setText("第一期退款逾期未到账");
        click(R.id.commit);
        settle(500);
        // The appeal stores status 5, and the text changes to the pending-appeal label.
        assertEquals(5, tousu("1010").get("performance_status").getAsInt());
        assertEquals(w.getString(R.string.appeal_pending), ((TextView) w.findViewById(R.id.performing_text)).getText().toString());
    }
}
