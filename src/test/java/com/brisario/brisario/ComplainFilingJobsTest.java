/*
 * Robolectric tests that drive the complaint-filing screens from the main screen onward against a
 * local ApiServer, then check what the server kept and what later screens show. The shared helpers
 * chain in order: openMain sets main, openForm opens the form from it, fillFirstStep and
 * fillSecondStep fill the two steps, and a submit leads to the success page or, when logged out,
 * the phone check that confirmPhone completes. Assertions read the server's stored state through
 * server.seed and ComplainRoutes.state, and the LitePal tables through DataSupport. The
 * clue-report test follows the same pattern from Me ▸ report.
 */
package com.brisario.brisario;

import static com.brisario.brisario.AppDriver.clickText;
import static com.brisario.brisario.AppDriver.text;
import static com.brisario.brisario.AppDriver.type;
import static com.brisario.brisario.AppDriver.click;
import static com.brisario.brisario.AppDriver.find;
import static com.brisario.brisario.AppDriver.next;
import static com.brisario.brisario.AppDriver.screen;
import static com.brisario.brisario.AppDriver.settle;
import static com.brisario.brisario.AppDriver.tap;
import static com.brisario.brisario.AppDriver.windows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brisario.brisario.mvp.model.litepalmodel.DraftBrand;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.create.FirstStepActivity;
import com.brisario.brisario.mvp.ui.activity.create.NotLoggedActivity;
import com.brisario.brisario.mvp.ui.activity.create.SubmitComplainActivity;
import com.brisario.brisario.mvp.ui.activity.create.SuccessActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;
import standin.server.ComplainRoutes;

/** Filing a complaint, with or without an account, its draft, the success page, a clue report. */
@RunWith(RobolectricTestRunner.class)
public class ComplainFilingJobsTest {
    /**
     * The same title and content are typed in step 2 and compared with the server's record, the
     * detail page and the list of my complaints, so one edit here keeps every check in step.
     */
    private static final String TITLE = "空调漏水多次报修无人处理";
    private static final String CONTENT = "十二月初购买的空调安装后一直漏水，打了三次客服电话都说会安排师傅，至今两周无人上门，请求尽快维修。";
    /**
     * Fetched again before each test; seed(path) gives the JSON kept for a route, which the
     * assertions read back.
     */
    private ApiServer server;
    /**
     * Set only by openMain, so openForm and any next(main) need openMain to have run first in the
     * test.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        // Granted at the application level so the app's permission checks report these permissions
        // as held instead of waiting on a prompt that no test answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_PHONE_STATE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void openMain() {
        main = AppDriver.openMain();
    }

    /** Main ▸ the centre complain button, past the complaint notice. */
    private Activity openForm() {
        click(R.id.complain_tab);
        // The started screen is taken before the notice is dismissed; the notice's button is then
        // clicked on it.
        Activity first = next(main);
        settle(800);
        click(R.id.btn_know);
        return first;
    }

    /** Hands the child's result to the screen that started it, as Android does when the child finishes. */
    private static void returnTo(Activity parent, Activity child) {
        // Guards that the child really finished; delivering a result from a child that is still
        // open would be something Android never does.
        assertTrue(child.isFinishing());
        // Robolectric does not hand results back on its own, so the parent's onActivityResult is
        // fed the child's own request intent, result code and data here.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle(1500);
    }

    /** Picks a photo in the system's picker: a small PNG file. */
    private static void pickPhoto(Activity a) throws Exception {
        // The file sits in the app's cache directory so that a file Uri to it can be handed back
        // as the picker's answer.
        File png = new File(a.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 40×30 bitmap is enough for an upload; the quality argument is ignored for PNG,
            // which is lossless.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(R.id.image);
        // Pops the intent the image tap launched; the action check proves the content picker was
        // asked before an answer is faked with the file's Uri.
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        settle(300);
    }

    /** Step 1: the company by name, a problem, an appeal, the amount and the category's required order number. */
    private void fillFirstStep(Activity first) {
        click(R.id.obj);
        Activity search = next(first);
        // Typing part of the name starts the brand search; the settle lets the results appear
        // before the full name is tapped.
        type(R.id.ed_brand_name, "青禾");
        settle(1500);
        clickText("青禾家电");
        // The search screen has finished after the tap, and its choice only reaches the form
        // through this hand-back.
        returnTo(first, search);
        // Problem and appeal each open a choice list that needs its confirm tap; without it the
        // field stays empty.
        click(R.id.problem_input);
        clickText("漏水");
        clickText("确定");
        click(R.id.appeal_input);
        clickText("上门维修");
        clickText("确定");
        // Checked later as the stored money "2999".
        type(R.id.money_user_input, "2999");
        // The first row of the required-fields area belongs to the chosen category; its input is
        // set directly rather than through type, because it is found inside that row and not by a
        // screen-wide id.
        ViewGroup required = (ViewGroup) find(R.id.required_field_layout);
        ((EditText) required.getChildAt(0).findViewById(R.id.user_input)).setText("QH20261201");
    }

    /** Step 2: name, title, content and a photo. */
    private Activity fillSecondStep(Activity first) throws Exception {
        click(R.id.next_one);
        Activity submit = next(first);
        // Only a valid step 1 leads to the submit screen, so this also proves the first step was
        // accepted.
        assertTrue(submit instanceof SubmitComplainActivity);
        type(R.id.user_name, "林小青");
        type(R.id.complain_title, TITLE);
        type(R.id.complain_content, CONTENT);
        pickPhoto(submit);
        return submit;
    }

    private JsonObject lastComplaint() {
        JsonArray list = server.seed("/v6.5.1/tousu_list").getAsJsonArray();
        // The newest complaint is appended last; an empty list would make the index -1 and the get
        // call throw.
        return list.get(list.size() - 1).getAsJsonObject();
    }

    private String sendCode(String mobile) {
        type(R.id.mobile, mobile);
        click(R.id.get_code);
        settle(800);
        // The server keeps the last code sent per mobile; if no code went out, get returns null
        // and getAsString throws.
        return server.seed("/v6.5.1/sms/send_sms_captcha").getAsJsonObject().get(mobile).getAsString();
    }

    /** Both steps while logged in as the demo user (of 杭州), up to the success page. */
    private Activity fileLoggedIn() throws Exception {
        // Logging in before the main screen opens means the form and the submit run as the demo
        // user, whose region the stored complaint should carry.
        AppDriver.logIn();
        openMain();
        Activity first = openForm();
        fillFirstStep(first);
        Activity submit = fillSecondStep(first);
        click(R.id.submit);
        // The submit includes the photo upload, hence the longer settle before the next screen is
        // taken.
        settle(3000);
        return next(submit);
    }

    /**
     * The whole form, submitted while logged in; the success page shows, the server keeps what was entered
     * with the user's region, and Me ▸ my complaints lists it.
     */
    @Test
    public void filingAComplaintShowsTheSuccessPageAndTheServerKeepsIt() throws Exception {
        assertTrue(fileLoggedIn() instanceof SuccessActivity);
        assertTrue(screen().contains("投诉提交成功"));
        assertTrue(screen().contains("青禾家电通常三天内回复"));
        JsonObject c = lastComplaint();
        assertEquals(TITLE, c.get("title").getAsString());
        assertEquals(CONTENT, c.get("content").getAsString());
        assertEquals("林小青", c.get("real_name").getAsString());
        assertEquals("青禾家电", c.get("name").getAsString());
        // 201 is the demo user's id, the one behind the token-demo-201 token used elsewhere.
        assertEquals(201, c.get("member_id").getAsInt());
        // The picked problem and appeal are kept as JSON-style id lists, one entry each.
        assertEquals("[1]", c.get("problems").getAsString());
        assertEquals("[1]", c.get("suqius").getAsString());
        assertEquals("2999", c.get("money").getAsString());
        assertTrue(c.get("properties").getAsString().contains("QH20261201"));
        assertTrue(c.get("pics").getAsString().contains("/files/"));
        assertEquals("330000", c.get("province").getAsString());
        assertEquals("330100", c.get("city").getAsString());
        // A completed submit leaves no draft behind, unlike leaving the form.
        assertEquals(0, DataSupport.count(DraftBrand.class));
        // Main is opened afresh so that the Me tab and the list of my complaints start from a
        // known screen.
        openMain();
        click(R.id.user_tab);
        click(R.id.my_complain);
        assertTrue(AppDriver.texts(next(main).getWindow().getDecorView()).contains(TITLE));
    }

    /** A hot complaint as the template fills the company, its problems and appeals, and the title. */
    @Test
    public void aHotComplaintTemplateFillsTheForm() {
        AppDriver.logIn();
        openMain();
        Activity first = openForm();
        click(R.id.obj);
        Activity search = next(first);
        // Tapping a hot complaint on the search screen, instead of a brand, is what brings the
        // template.
        clickText("快递丢件，客服一直推脱");
        returnTo(first, search);
        assertEquals("速云快递", text(R.id.obj));
        assertEquals("丢件", text(R.id.problem_input));
        assertEquals("赔偿损失", text(R.id.appeal_input));
        // The template leaves the amount and the order number empty, and Next refuses the form
        // without them.
        type(R.id.money_user_input, "80");
        ViewGroup required = (ViewGroup) find(R.id.required_field_layout);
        ((EditText) required.getChildAt(0).findViewById(R.id.user_input)).setText("SY123456");
        click(R.id.next_one);
        next(first);
        assertEquals("标题：快递丢件，客服一直推脱", text(R.id.complain_title));
    }

    /** A company picked by its category, from the industry list. */
    @Test
    public void aCompanyCanBePickedByItsCategory() {
        AppDriver.logIn();
        openMain();
        Activity first = openForm();
        click(R.id.obj);
        Activity search = next(first);
        click(R.id.category_layout);
        Activity selector = next(search);
        clickText("净水器");
        // The category selector is nested in the search screen, so its result goes back to search
        // first and only then search's result goes to the form; the reverse order would miss the
        // choice.
        returnTo(search, selector);
        returnTo(first, search);
        click(R.id.problem_input);
        // The problem list of the chosen category proves the category reached the form.
        assertTrue(screen().contains("出水异味"));
    }

    /** Next with nothing picked says what is missing and stays on the form. */
    @Test
    public void nextWithoutACompanyAsksForOne() {
        openMain();
        Activity first = openForm();
        click(R.id.next_one);
        assertTrue(screen().contains(first.getString(R.string.please_select_complaint_obj)));
        // No started activity means Next stayed on the form.
        assertEquals(null, shadowOf(first).getNextStartedActivity());
    }

    /** Both steps while logged out, up to the phone check. */
    private Activity fileLoggedOut() throws Exception {
        openMain();
        Activity first = openForm();
        fillFirstStep(first);
        Activity submit = fillSecondStep(first);
        click(R.id.submit);
        settle(3000);
        Activity notLogged = next(submit);
        // Logged out, the submit does not file the complaint; it asks for the phone number first.
        assertTrue(notLogged instanceof NotLoggedActivity);
        return notLogged;
    }

    private Activity confirmPhone(Activity notLogged, String mobile) {
        type(R.id.code, sendCode(mobile));
        // The agreement box must be ticked before complete does anything.
        click(R.id.agree_checkbox);
        click(R.id.complete);
        settle(1000);
        return next(notLogged);
    }

    /** Logged out, the complaint is finished with a phone number and its SMS code; the account is made, the
     * complaint has the region of the machine's IP (127.0.0.1 is in 成都 in the stand-in's seed). */
    @Test
    public void filingWithoutAnAccountUsesAnSmsCode() throws Exception {
        assertTrue(confirmPhone(fileLoggedOut(), "13900000314") instanceof SuccessActivity);
        UserLite user = DataSupport.findFirst(UserLite.class);
        assertEquals("13900000314", user.getPhone());
        assertNotNull(server.seed("/v6.5.1/checkMemberInfo").getAsJsonObject().get(user.getToken()));
        assertEquals(TITLE, lastComplaint().get("title").getAsString());
        assertEquals(user.getUserId(), lastComplaint().get("member_id").getAsInt());
        // The province and city codes come from the IP lookup, not from an account, since the user
        // was made by this flow.
        assertEquals("510000", lastComplaint().get("province").getAsString());
        assertEquals("510100", lastComplaint().get("city").getAsString());
    }

    /** Logged out on a machine the map service places in 绵阳, a city the region list lacks: asked once, not again and again. */
    @Test
    public void aCityOutsideTheRegionListIsLookedUpOnce() {
        AtomicInteger lookups = new AtomicInteger();
        // The IP lookup route is replaced for this test only; each call is counted and answered
        // with a city that the region list lacks.
        server.handleRaw("/v3/ip", (ex, body) -> {
            lookups.incrementAndGet();
            ApiServer.send(ex, 200, "application/json; charset=utf-8", "{\"province\":\"四川省\",\"city\":\"绵阳市\"}".getBytes(StandardCharsets.UTF_8));
        });
        openMain();
        // Lookups made while the main screen starts are not counted; only those from opening the
        // form are.
        lookups.set(0);
        openForm();
        settle(2000);
        // Exactly one: a lookup that is repeated because the city cannot be matched would raise
        // the count.
        assertEquals(1, lookups.get());
    }

    /** A wrong SMS code is refused and nothing is filed. */
    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        Activity notLogged = fileLoggedOut();
        int before = server.seed("/v6.5.1/tousu_list").getAsJsonArray().size();
        String code = sendCode("13900000315");
        // The typed code always differs from the real one: "1111" when the real code is "0000",
        // otherwise "0000".
        type(R.id.code, code.equals("0000") ? "1111" : "0000");
        click(R.id.agree_checkbox);
        click(R.id.complete);
        settle(1000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(notLogged).getNextStartedActivity());
        // The complaint count taken before the attempt must be unchanged after it.
        assertEquals(before, server.seed("/v6.5.1/tousu_list").getAsJsonArray().size());
    }

    /** Leaving keeps the draft and sends the exit reason; the next visit restores it. */
    @Test
    public void aDraftIsKeptOnLeavingAndRestoredNextTime() {
        AppDriver.logIn();
        openMain();
        Activity first = openForm();
        fillFirstStep(first);
        click(R.id.next_one);
        Activity submit = next(first);
        type(R.id.complain_title, TITLE);
        // Backing out of step 2 and then step 1 brings the exit survey, where a reason is chosen
        // and exit confirms.
        submit.onBackPressed();
        first.onBackPressed();
        clickText("还没想好");
        click(R.id.exit_tv);
        settle(1000);
        assertTrue(first.isFinishing());
        // The survey's first entry carries the chosen reason as its tags.
        assertEquals("还没想好", ComplainRoutes.state(server).getAsJsonArray("surveys").get(0).getAsJsonObject().get("tags").getAsString());
        Activity again = openForm();
        // A fresh form offers the kept draft; "使用" applies it to the fields.
        clickText("使用");
        settle(1000);
        assertEquals("青禾家电", text(R.id.obj));
        assertEquals("漏水", text(R.id.problem_input));
        assertEquals("上门维修", text(R.id.appeal_input));
        assertEquals("2999", text(R.id.money_user_input));
        click(R.id.next_one);
        next(again);
        // The title field shows the kept title behind the "标题：" prefix.
        assertEquals("标题：" + TITLE, text(R.id.complain_title));
    }

    /** Declining the draft deletes it and leaves the form empty. */
    @Test
    public void aDeclinedDraftIsDeleted() {
        AppDriver.logIn();
        openMain();
        Activity first = openForm();
        fillFirstStep(first);
        click(R.id.next_one);
        // Going on to step 2 is enough for a draft to be kept; the first form is never left, and a
        // second form opens from main.
        next(first);
        openForm();
        clickText("不使用");
        // Declining removes every kept draft row, and the company field shows its placeholder
        // prompt again.
        assertEquals(0, DataSupport.count(DraftBrand.class));
        assertEquals(first.getString(R.string.please_select_complaint_obj), text(R.id.obj));
    }

    /** On the success page, email updates are turned on (after giving an email), the complaint is shared and opened. */
    @Test
    public void theSuccessPageTurnsOnEmailUpdatesSharesAndOpensTheComplaint() throws Exception {
        Activity success = fileLoggedIn();
        click(R.id.email_sw);
        type(R.id.email_ed, "lin@example.com");
        // The switch asks for an email first; the add tap sends it to the server.
        click(R.id.add_email_tv);
        settle(2500);
        assertEquals("您已成功开启邮件通知", ShadowToast.getTextOfLatestToast());
        assertTrue(((android.widget.CompoundButton) find(R.id.email_sw)).isChecked());
        // The demo user's record on the server, found by its token, now holds the email and the
        // notice flag.
        JsonObject user = server.seed("/v6.5.1/checkMemberInfo").getAsJsonObject().get("token-demo-201").getAsJsonObject();
        assertEquals("lin@example.com", user.get("email").getAsString());
        assertEquals(1, user.get("email_notice").getAsInt());
        click(R.id.support_btn);
        // The support button opens the share sheet, whose copy-link view must exist.
        assertNotNull(find(R.id.copy_link));
        click(R.id.look_complain);
        Activity page = next(success);
        assertTrue(page instanceof ComplaintsDetailsActivity);
        settle(1000);
        String shown = AppDriver.texts(page.getWindow().getDecorView());
        assertTrue(shown.contains(TITLE) && shown.contains(CONTENT));
        // One picture, the single photo picked in step 2.
        assertEquals(1, ((android.widget.AdapterView<?>) page.findViewById(R.id.complain_img_grid)).getAdapter().getCount());
    }

    /** The texts of the top-most window (a pop-up, a tip). */
    private static String topWindow() {
        List<View> w = windows();
        // The last window in the list is the top-most one, the pop-up or tip the check wants.
        return AppDriver.texts(w.get(w.size() - 1));
    }

    private static void pickDate(int year, int month, int day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so the month argument 9 is the tenth month; the
        // positive button then applies the date.
        d.updateDate(year, month, day);
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
        settle(300);
    }

    /** Me ▸ report: the notice, the informant, the report with dates and a photo, the phone check; the server keeps it. */
    @Test
    public void reportingAClueSendsItAfterThePhoneCheck() throws Exception {
        openMain();
        click(R.id.user_tab);
        click(R.id.report);
        Activity protocol = next(main);
        click(R.id.next_layout);
        // Next before agreeing is refused with the please-agree toast.
        assertEquals(protocol.getString(R.string.please_read_agreement_agree), ShadowToast.getTextOfLatestToast());
        click(R.id.agree_text);
        click(R.id.btn_know);
        click(R.id.next_layout);
        Activity informer = next(protocol);
        click(R.id.next_one_text);
        // Next with no name shows a tip window holding only that prompt.
        assertEquals("请输入姓名\n", topWindow());
        type(R.id.name, "王明");
        type(R.id.age, "35");
        click(R.id.man);
        click(R.id.address_msg);
        // The address dialog's fifth entry is picked; the stored reporter city is expected to be
        // "杭州".
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(4);
        settle(300);
        type(R.id.address_details_ed, "西湖区文三路100号");
        click(R.id.next_one_text);
        Activity write = next(informer);
        click(R.id.submit);
        assertEquals(write.getString(R.string.please_enter_report_object) + "\n", topWindow());
        // With no report object, submit shows the prompt and starts no screen.
        assertEquals(null, shadowOf(write).getNextStartedActivity());
        type(R.id.report_obj, "康寿保健品店");
        type(R.id.product, "保健品");
        click(R.id.start_time);
        pickDate(2026, 9, 1);
        click(R.id.end_time);
        pickDate(2026, 10, 20);
        type(R.id.telephone, "057188886666");
        type(R.id.address_details_ed, "杭州市西湖区文三路88号");
        type(R.id.report_content, "该店以免费体检为名向老人推销高价保健品，宣称能治高血压，收款后拒绝退货。");
        // The start date is read back as the field shows it, so the server check does not depend
        // on its format.
        String start = text(R.id.start_time);
        pickPhoto(write);
        click(R.id.submit);
        settle(3000);
        Activity notLogged = next(write);
        // The report, like a logged-out complaint, is only sent after the phone check.
        confirmPhone(notLogged, "13900000320");
        assertTrue(screen().contains("举报提交成功"));
        JsonObject clue = ComplainRoutes.state(server).getAsJsonArray("clues").get(0).getAsJsonObject();
        assertEquals("王明", clue.get("reporter_name").getAsString());
        assertEquals("男", clue.get("reporter_sex").getAsString());
        assertEquals("杭州", clue.get("reporter_city").getAsString());
        assertEquals("13900000320", clue.get("reporter_mobile").getAsString());
        assertEquals("康寿保健品店", clue.get("involved_name").getAsString());
        assertEquals(start, clue.get("involved_start_time").getAsString());
        assertTrue(clue.get("pics").getAsString().contains("/files/"));
    }
}
