/*
 * Robolectric tests that drive the app's search, message, question and answer screens through the
 * static AppDriver helpers and then check both the text on screen and the server's JSON data.
 * setUp fetches the server from AppDriver before every test, and the tests read its `seed` trees
 * after acting; because `box` is read before a delete and checked after it, those trees reflect
 * the changes the app's requests make. `top()` limits screen assertions to the top-most window,
 * and `searchFromTopBar` followed by `searchFor` is the usual way into results. Tests that need a
 * member call `logIn()` before opening any screen.
 */
package com.brisario.brisario;

import static com.brisario.brisario.AppDriver.firstEdit;
import static com.brisario.brisario.AppDriver.openMain;
import static com.brisario.brisario.AppDriver.withText;
import static com.brisario.brisario.AppDriver.click;
import static com.brisario.brisario.AppDriver.clickText;
import static com.brisario.brisario.AppDriver.find;
import static com.brisario.brisario.AppDriver.logIn;
import static com.brisario.brisario.AppDriver.next;
import static com.brisario.brisario.AppDriver.screen;
import static com.brisario.brisario.AppDriver.settle;
import static com.brisario.brisario.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import com.brisario.brisario.mvp.model.litepalmodel.SearchHistory;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.MessageActivity;
import com.brisario.brisario.mvp.ui.activity.SearchActivity;
import com.brisario.brisario.mvp.ui.activity.UserLoginActivity;
import com.brisario.brisario.mvp.ui.activity.list.CommentListActivity;
import com.brisario.brisario.mvp.ui.activity.list.MyTopicAnswerListActivity;
import com.brisario.brisario.mvp.ui.activity.topic.AnswerDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.topic.AskSuccessActivity;
import com.brisario.brisario.mvp.ui.activity.topic.TopicIssueActivity;
import com.brisario.brisario.mvp.ui.activity.topic.TopicPutOutSuccessActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

/** Search, notifications, questions and answers. */
@RunWith(RobolectricTestRunner.class)
public class SearchQaJobsTest {
    /**
     * Set fresh before each test; `question` and the assertions read its seed JSON to see what the
     * app's requests changed.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /** The text shown by the top-most screen. */
    private static String top() {
        // `screen()` returns one text dump of what is showing, with windows in order.
        String s = screen();
        // Cuts from the last "action_bar_root" onward so text left on screens below the top one
        // cannot satisfy an assertion; if the marker is absent, `lastIndexOf` gives -1 and
        // `substring` throws.
        return s.substring(s.lastIndexOf("action_bar_root"));
    }

    /**
     * Returns the i-th child view currently attached to the list found by id, for tapping or
     * long-pressing one row.
     */
    private static View row(int list, int i) {
        return ((ViewGroup) find(list)).getChildAt(i);
    }

    /**
     * `next(main)` returns the activity that the search button's click starts from the main
     * screen.
     */
    private Activity searchFromTopBar() {
        Activity main = openMain();
        click(R.id.search);
        return next(main);
    }

    private static void searchFor(Activity search, String word) {
        EditText ed = (EditText) find(R.id.search_ed);
        // Makes the search field the activity's current focus before the key event, so the Enter
        // press arrives with this field focused.
        shadowOf(search).setCurrentFocus(ed);
        ed.setText(word);
        // Only a key-down Enter is sent; submitting the search does not depend on a matching
        // key-up here.
        ed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Runs `settle` with 1500 before returning so callers read the screen after results load.
        settle(1500);
    }

    /**
     * Scans the seeded question details in order and returns the first entry whose "id" equals
     * `id`, or null when none matches; callers chain calls on the result directly, so an unknown
     * id ends in a NullPointerException.
     */
    private JsonObject question(int id) {
        for (JsonElement e : server.seed("/v6.5.1/topic/details").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Search from the top bar; complaints, reports, videos and Q&A hold the word; the word is kept as history. */
    @Test
    public void searchShowsMatchesInEveryTabAndKeepsTheWord() {
        // The search screen opens showing hot words, one of which ("预付卡") is searched in a later
        // test.
        Activity search = searchFromTopBar();
        assertTrue(top().contains("热门搜索"));
        assertTrue(top().contains("预付卡"));
        // The assertions below check each result tab's text: the complaint, report, video and
        // question that contain "空调" appear, while the unrelated complaint does not.
        searchFor(search, "空调");
        String shown = top();
        assertTrue(shown, shown.contains("空调安装后漏水，多次报修无人处理"));
        assertFalse(shown, shown.contains("快递显示签收但本人未收到"));
        assertTrue(shown, shown.contains("举报：二手空调翻新当新机卖"));
        assertTrue(shown, shown.contains("空调漏水的三个常见原因"));
        assertTrue(shown, shown.contains("空调安装后漏水，保修期内该找商家还是厂家？"));
        // The submitted word is stored as a SearchHistory row, and the first stored row holds it.
        assertEquals("空调", DataSupport.findFirst(SearchHistory.class).getSearch());
        // A newly built SearchActivity must list that stored word in its history view, showing the
        // history survives into a new screen.
        Robolectric.buildActivity(SearchActivity.class).setup();
        settle(500);
        assertTrue(withText(find(R.id.history), "空调") != null);
    }

    /** An empty keyword is refused and no results are shown. */
    @Test
    public void anEmptyKeywordIsRefused() {
        Activity search = searchFromTopBar();
        searchFor(search, "");
        // The empty text is refused with a toast, and neither the result pager nor any history row
        // is created.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(find(R.id.search_pager));
        assertEquals(0, DataSupport.count(SearchHistory.class));
    }

    /** Tapping a hot word searches it. */
    @Test
    public void tappingAHotWordSearchesIt() {
        searchFromTopBar();
        ViewGroup hot = (ViewGroup) find(R.id.tousu_hot);
        // Every hot-word child whose text contains "预付卡" is tapped, not only the first one.
        for (int i = 0; i < hot.getChildCount(); i++) if (withText(hot.getChildAt(i), "预付卡") != null) tap(hot.getChildAt(i));
        settle(1500);
        String shown = top();
        assertTrue(shown, shown.contains("预警：年底预付卡消费风险提示"));
        assertTrue(shown, shown.contains("预付卡退费难，该怎么办"));
        assertTrue(shown, shown.contains("预付卡机构停业了，剩下的钱还能要回来吗？"));
        // Tapping a hot word also copies it into the search field.
        assertEquals("预付卡", ((EditText) find(R.id.search_ed)).getText().toString());
    }

    /** Collecting a question without a login opens the login screen and sends nothing. */
    @Test
    public void collectingAQuestionNeedsALogin() {
        // Id 7001 is passed as an int extra, the question that other tests answer and collect.
        Activity ask = Robolectric.buildActivity(AskSuccessActivity.class, new Intent().putExtra("id", 7001)).setup().get();
        settle(800);
        click(R.id.ask_collect);
        settle(300);
        // Without `logIn()`, collecting starts the login screen instead of changing anything.
        assertEquals(UserLoginActivity.class.getName(), shadowOf(ask).getNextStartedActivity().getComponent().getClassName());
        // A second screen for the same question still shows "关注问题" rather than "取消关注", so nothing
        // was collected.
        Robolectric.buildActivity(AskSuccessActivity.class, new Intent().putExtra("id", 7001)).setup();
        settle(800);
        assertTrue(top().contains("关注问题"));
    }

    /** Open a notification (its complaint opens, it is kept read), then delete another. */
    @Test
    public void readANotificationThenDeleteOne() {
        logIn();
        Activity main = openMain();
        click(R.id.top_msg);
        Activity messages = next(main);
        assertTrue(messages instanceof MessageActivity);
        assertTrue(top().contains("有人评论了你的投诉"));
        // Row 1 is a comment notification whose extra points at complaint "1001".
        tap(row(R.id.msg_recyclerView, 1));
        settle(500);
        Intent opened = shadowOf(messages).getNextStartedActivity();
        assertEquals(ComplaintsDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1001", opened.getStringExtra("id"));
        JsonObject box = server.seed("/v6.5.1/member/message").getAsJsonObject();
        // Entry 1 of member "token-demo-201"'s messages, the row just tapped, is now stored with
        // "readed" 1.
        assertEquals(1, box.getAsJsonArray("token-demo-201").get(1).getAsJsonObject().get("readed").getAsInt());
        // The member's stored "notify" count reads 1 after one message has been read.
        assertEquals(1, server.seed("/v6.5.1/checkMemberInfo").getAsJsonObject().getAsJsonObject("token-demo-201").get("notify").getAsInt());
        // A long press on row 2 brings up the menu whose "删除" item deletes that message.
        row(R.id.msg_recyclerView, 2).performLongClick();
        settle(300);
        clickText("删除");
        settle(500);
        // The same `box` object now holds two messages, and the deleted follow notification's text
        // is gone from the screen.
        assertEquals(2, box.getAsJsonArray("token-demo-201").size());
        assertFalse(top().contains("有人关注了你的投诉"));
    }

    /** Answer the question I was invited to, then the published page; the server keeps the answer. */
    @Test
    public void answerAnInvitation() {
        logIn();
        // Row 0 of the message list is the invitation to answer question 7001.
        Activity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        settle(800);
        tap(row(R.id.msg_recyclerView, 0));
        settle(300);
        Activity issue = next(messages);
        assertTrue(issue instanceof TopicIssueActivity);
        assertTrue(top().contains("空调安装后漏水，保修期内该找商家还是厂家？"));
        // `firstEdit` finds the first editable field inside the content area, where the answer
        // text goes.
        firstEdit(find(R.id.et_new_content)).setText("先书面找商家处理，保留好聊天记录。");
        click(R.id.next_one);
        settle(800);
        assertTrue(next(issue) instanceof TopicPutOutSuccessActivity);
        assertTrue(top().contains("回答发布成功"));
        // Answer index 0 of question 7001 must hold the new text, so the posted answer is stored
        // first in "answers".
        String kept = question(7001).getAsJsonArray("answers").get(0).getAsJsonObject().get("content").getAsString();
        assertTrue(kept, kept.contains("先书面找商家处理"));
    }

    /** An answer whose text happens to hold "img" is posted like any other. */
    @Test
    public void anAnswerMentioningImgIsPosted() {
        logIn();
        Activity issue = Robolectric.buildActivity(TopicIssueActivity.class, new Intent()
                .putExtra("id", "7001").putExtra("TYPE", 103).putExtra("TITLE", "问题")).setup().get();
        // The text deliberately contains "img" so the check below shows the answer is stored
        // unchanged.
        firstEdit(find(R.id.et_new_content)).setText("商家发来的img截图里写着不保修，先别删。");
        click(R.id.next_one);
        settle(800);
        String kept = question(7001).getAsJsonArray("answers").get(0).getAsJsonObject().get("content").getAsString();
        assertTrue(kept, kept.contains("img截图"));
    }

    /** An empty answer is refused and nothing is sent. */
    @Test
    public void anEmptyAnswerIsRefused() {
        logIn();
        Activity issue = Robolectric.buildActivity(TopicIssueActivity.class, new Intent()
                .putExtra("id", "7001").putExtra("TYPE", 103).putExtra("TITLE", "问题")).setup().get();
        click(R.id.next_one);
        assertEquals("请输入回答内容", ShadowToast.getTextOfLatestToast());
        // With no text entered, question 7001 keeps only its one seeded answer, and the screen
        // stays open.
        assertEquals(1, question(7001).getAsJsonArray("answers").size());
        assertFalse(issue.isFinishing());
    }

    /** Open a question from search's Q&A tab, collect it, then write an answer. */
    @Test
    public void readAQuestionCollectItAndWriteAnAnswer() {
        logIn();
        Activity search = searchFromTopBar();
        searchFor(search, "空调");
        clickText("问答");
        // Robolectric draws no frames: one drawn frame ends the pager's slide to the tab, as a phone's frames do.
        search.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
        // Finds the question's title view anywhere in the window and taps it, opening the question
        // screen.
        tap(((TextView) withText(search.getWindow().getDecorView(), "空调安装后漏水，保修期内该找商家还是厂家？")));
        Activity ask = next(search);
        assertTrue(ask instanceof AskSuccessActivity);
        assertTrue(top().contains("保修期内商家负有修理义务"));
        click(R.id.ask_collect);
        settle(300);
        assertTrue(top().contains("取消关注"));
        JsonObject details = question(7001);
        // Collecting leaves the answer list unchanged: one answer.
        assertEquals(1, details.getAsJsonArray("answers").size());
        click(R.id.write_answer);
        Activity issue = next(ask);
        // TYPE 103 with id "7001" as a String is the same extra set the answer tests use to open
        // an answer screen directly.
        assertEquals(103, issue.getIntent().getIntExtra("TYPE", 0));
        assertEquals("7001", issue.getIntent().getStringExtra("id"));
    }

    /** Read an answer, like it, collect it, then comment on it. */
    @Test
    public void likeCollectAndCommentOnAnAnswer() {
        logIn();
        Activity ask = Robolectric.buildActivity(AskSuccessActivity.class, new Intent().putExtra("id", 7001)).setup().get();
        settle(800);
        // Row 1 of the details list is the first answer; the header is expected at row 0.
        tap(row(R.id.AskDetails_recyclerView, 1));
        settle(300);
        Activity answer = next(ask);
        assertTrue(answer instanceof AnswerDetailsActivity);
        assertTrue(top().contains("保修期内商家负有修理义务"));
        click(R.id.endorsed_checkbox);
        settle(300);
        // After the like, both the screen text ("赞同 4") and the stored "zan_num" show 4.
        assertTrue(top(), top().contains("赞同 4"));
        click(R.id.topic_collect);
        settle(300);
        click(R.id.comment_num);
        Activity comments = next(answer);
        assertTrue(comments instanceof CommentListActivity);
        assertTrue(top().contains("说得对，我也是这样解决的。"));
        EditText write = (EditText) find(R.id.writecomment);
        write.setText("谢谢，很有用。");
        // Sending the comment uses the keyboard's done action instead of a button.
        write.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle(800);
        JsonObject a = question(7001).getAsJsonArray("answers").get(0).getAsJsonObject();
        assertEquals(4, a.get("zan_num").getAsInt());
        // The stored count of 2 is the existing comment plus the one just sent.
        assertEquals(2, a.get("comment_num").getAsInt());
        assertTrue(top(), top().contains("谢谢，很有用。"));
    }

    /** Paging through a question's 12 answers with "next answer" loads the second page after the first ten. */
    @Test
    public void nextAnswerPagesThroughAllAnswers() {
        logIn();
        JsonArray answers = question(7001).getAsJsonArray("answers");
        // Adds 11 deep copies of the first answer with ids 9102 through 9112, so question 7001 has
        // 12 answers, more than the first page of ten.
        for (int i = 2; i <= 12; i++) {
            JsonObject a = answers.get(0).getAsJsonObject().deepCopy();
            a.addProperty("id", 9100 + i);
            answers.add(a);
        }
        Activity ask = Robolectric.buildActivity(AskSuccessActivity.class, new Intent().putExtra("id", 7001)).setup().get();
        settle(800);
        tap(row(R.id.AskDetails_recyclerView, 1));
        ViewPager pager = next(ask).findViewById(R.id.answer_viewpager);
        settle(1000);
        // Eleven presses move from item 0 to item 11; the count of 12 proves the second page (10 +
        // 2) was loaded along the way.
        for (int i = 0; i < 11; i++) click(R.id.next_answer);
        assertEquals(12, pager.getAdapter().getCount());
        assertEquals(11, pager.getCurrentItem());
    }

    /** Me ▸ my Q&A lists the questions I asked. */
    @Test
    public void listMyQuestions() {
        logIn();
        Activity main = openMain();
        click(R.id.user_tab);
        click(R.id.my_topic);
        Activity list = next(main);
        assertTrue(list instanceof MyTopicAnswerListActivity);
        String shown = top();
        assertTrue(shown, shown.contains("预付卡机构停业了，剩下的钱还能要回来吗？"));
        // Only questions asked by the logged-in member are listed; the other member's question
        // must not appear.
        assertFalse(shown, shown.contains("快递丢件只赔三倍运费合理吗？"));
        assertTrue(shown.contains("我的问答"));
    }

    /** Back from the tag screen without publishing returns to the question, title and text kept. */
    @Test
    public void backFromTheTagsKeepsTheQuestion() {
        logIn();
        Activity issue = Robolectric.buildActivity(TopicIssueActivity.class, new Intent().putExtra("TYPE", 2)).setup().get();
        ((EditText) find(R.id.ed_title)).setText("电动车电池半年就鼓包，商家说不保修合理吗？");
        firstEdit(find(R.id.et_new_content)).setText("买的时候说保修一年。");
        click(R.id.next_one);
        Activity tags = next(issue);
        // Robolectric does not pass the tag screen's result back by itself, so the next line hands
        // its result code and intent to the question screen.
        tags.onBackPressed();
        shadowOf(issue).receiveResult(tags.getIntent(), shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        settle(300);
        // The question screen survives the return and keeps the title typed earlier.
        assertFalse(issue.isFinishing());
        assertEquals("电动车电池半年就鼓包，商家说不保修合理吗？", ((EditText) issue.findViewById(R.id.ed_title)).getText().toString());
    }

    /**
     * Asking (it has no live entry; the screens behind it work): ask a question with a tag, then invite an
     * answerer from the published question; a title under 10 characters is refused first.
     */
    @Test
    public void askAQuestionWithATagThenInviteAnAnswerer() {
        logIn();
        Activity issue = Robolectric.buildActivity(TopicIssueActivity.class, new Intent().putExtra("TYPE", 2)).setup().get();
        EditText title = (EditText) find(R.id.ed_title);
        // "太短了" has 3 characters, below the 10 the toast asks for; the longer title set after it
        // passes.
        title.setText("太短了");
        click(R.id.next_one);
        assertEquals("标题至少10个字", ShadowToast.getTextOfLatestToast());
        title.setText("电动车电池半年就鼓包，商家说不保修合理吗？");
        firstEdit(find(R.id.et_new_content)).setText("买的时候说保修一年。");
        click(R.id.next_one);
        Activity tags = next(issue);
        // The tag list for a question must not contain "维权经验".
        assertFalse("a question is offered question tags only", top().contains("维权经验"));
        // Picks the first tag in the list, expected below to be stored as "家用电器".
        tap(row(R.id.topic_recyclerView, 0).findViewById(R.id.tag_name));
        click(R.id.putout);
        settle(800);
        Activity asked = next(tags);
        assertTrue(asked instanceof AskSuccessActivity);
        assertTrue(top().contains("律师老王"));
        // The asker's own question screen has no write-answer button.
        assertNull("the asker is not offered to answer", find(R.id.write_answer));
        // Tapping the icon in row 1 invites that answerer, stored below as id "203".
        tap(row(R.id.AskDetails_recyclerView, 1).findViewById(R.id.iv_text));
        settle(500);
        // The new question's id comes from the intent the tag screen used to open it; a missing
        // extra gives 0, and `question(0)` returns null.
        JsonObject q = question(asked.getIntent().getIntExtra("id", 0));
        assertEquals("电动车电池半年就鼓包，商家说不保修合理吗？", q.get("title").getAsString());
        assertEquals("家用电器", q.getAsJsonArray("tag").get(0).getAsJsonObject().get("tag_name").getAsString());
        assertEquals("203", q.getAsJsonArray("invited").get(0).getAsString());
    }
}
