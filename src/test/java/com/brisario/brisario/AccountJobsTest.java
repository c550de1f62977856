/*
 * Robolectric tests that drive the account screens end to end through AppDriver: each test opens a
 * screen, clicks and types by view id, lets app time pass with settle, and follows each started
 * activity with next. setUp gives every test a new local API server, whose seed data the tests
 * both change beforehand and read afterwards (SMS codes sent, accounts, bindings, feedback) to
 * check what the app sent. The logged-in user is read back from the LitePal table UserLite. The
 * helpers at the end chain screens: close removes a finished screen's window so that find stops
 * seeing its views, and back then hands that screen's result to the one that started it.
 */
package com.brisario.brisario;

import static com.brisario.brisario.AppDriver.firstEdit;
import static com.brisario.brisario.AppDriver.text;
import static com.brisario.brisario.AppDriver.type;
import static com.brisario.brisario.AppDriver.click;
import static com.brisario.brisario.AppDriver.find;
import static com.brisario.brisario.AppDriver.next;
import static com.brisario.brisario.AppDriver.screen;
import static com.brisario.brisario.AppDriver.settle;
import static com.brisario.brisario.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import android.widget.TextView;

import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.ui.activity.CancellationProtocolActivity;
import com.brisario.brisario.mvp.ui.activity.FeedbBackActivity;
import com.brisario.brisario.mvp.ui.activity.HumanServicesActivity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.MsgEdActivity;
import com.brisario.brisario.mvp.ui.activity.RegisterBindActivity;
import com.brisario.brisario.mvp.ui.activity.SecurityActivity;
import com.brisario.brisario.mvp.ui.activity.UserCancellationActivity;
import com.brisario.brisario.mvp.ui.activity.UserCheckActivity;
import com.brisario.brisario.mvp.ui.activity.UserLoginActivity;
import com.brisario.brisario.mvp.ui.activity.UserMangeActivity;
import com.brisario.brisario.mvp.ui.activity.UserMsgActivity;
import com.brisario.brisario.mvp.ui.activity.UserSetActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.widget.UserManageView;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

/** Log in, third-party sign-in, register, password, profile, security, cancel the account, settings, feedback. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Phone number of the seeded demo account, whose password is abc123 and whose token is
     * token-demo-201, as the assertions below expect.
     */
    private static final String DEMO = "13800000201";
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // AppDriver.server stops the previous test's server and builds a new one from the seed
        // files, so seed changes made by one test are not seen by the next.
        server = AppDriver.server();
    }

    /** Me ▸ log in with phone and password; the user shows on Me. */
    @Test
    public void logInWithPhoneAndPasswordShowsTheUserOnMe() {
        Activity main = main();
        click(R.id.user_tab);
        click(R.id.login_btn);
        // next builds and resumes the activity that the login button started, then lets 500 ms of
        // app time pass.
        Activity login = next(main);
        logIn(DEMO, "abc123");
        // The login screen finishes on success; back closes its window and delivers its result to
        // main, so Me can refresh.
        back(main, login);
        // The token comes from the server's login answer, which the app stores in the UserLite
        // table.
        assertEquals("token-demo-201", DataSupport.findFirst(UserLite.class).getToken());
        assertTrue(screen(), screen().contains("网友小林"));
    }

    /** A gated action opens the login; the stand-in's SMS code logs in, a wrong code is refused. */
    @Test
    public void logInWithAnSmsCodeFromAGatedAction() {
        Activity main = main();
        click(R.id.user_tab);
        click(R.id.my_complain);
        Activity login = next(main);
        assertTrue(login instanceof UserLoginActivity);
        ((CheckBox) find(R.id.is_message)).setChecked(true);
        type(R.id.user_phone, DEMO);
        click(R.id.get_code_btn);
        // Gives the code request a second of app time to reach the server, so that code() finds
        // the code the server recorded.
        settle(1000);
        String code = code(DEMO);
        // Picks a code that cannot match: if the server sent 0000, 1111 is typed, otherwise 0000.
        type(R.id.psw, code.equals("0000") ? "1111" : "0000");
        agreeAndLogIn();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused login must leave the UserLite table empty.
        assertNull(DataSupport.findFirst(UserLite.class));
        type(R.id.psw, code);
        agreeAndLogIn();
        back(main, login);
        assertEquals("token-demo-201", DataSupport.findFirst(UserLite.class).getToken());
    }

    /** Wrong password, bad number and unknown number are refused; nobody is logged in. */
    @Test
    public void wrongLoginsAreRefused() {
        // Opens UserLoginActivity directly; each refusal is checked right after its attempt,
        // because ShadowToast keeps only the latest toast.
        login();
        logIn(DEMO, "wrong1");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        logIn("13800009999", "abc123");
        assertEquals("用户未注册", ShadowToast.getTextOfLatestToast());
        logIn("1380000", "abc123");
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        assertNull(DataSupport.findFirst(UserLite.class));
    }

    /** WeChat/QQ/Weibo sign-in go through the sign-in service, which cannot sign in here: the login screen stays. */
    @Test
    public void thirdPartySignInThatFailsLeavesTheLoginScreen() {
        Activity login = login();
        assertFalse(find(R.id.qq) == null);
        // Without QQ installed, the app shows a toast and starts nothing.
        click(R.id.qq);
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
        click(R.id.sina);
        // After the Weibo attempt fails, the button must still be enabled, the screen open and no
        // activity started.
        assertTrue(login.findViewById(R.id.sina).isEnabled());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(DataSupport.findFirst(UserLite.class));
    }

    /** UserLoginActivity ▸ register: code, password twice; the new account is logged in and kept by the server. */
    @Test
    public void registerAnAccount() {
        Activity login = login();
        click(R.id.toolbar_right);
        Activity register = next(login);
        assertTrue(register instanceof RegisterBindActivity);
        // The repeat password pass98 differs from pass99, so the first submit must be refused.
        fillRegistration("pass98");
        click(R.id.register_btn);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // R.id.real_name is the repeat-password field on this form; typing pass99 makes both
        // entries match.
        type(R.id.real_name, "pass99");
        click(R.id.register_btn);
        settle(1500);
        // The register screen reports success with result code 201.
        assertEquals(201, shadowOf(register).getResultCode());
        UserLite user = DataSupport.findFirst(UserLite.class);
        assertEquals("13900000001", user.getPhone());
        // The server's member table now holds the new user's token as a key.
        assertTrue(server.seed("/v6.5.1/checkMemberInfo").getAsJsonObject().has(user.getToken()));
        // The login screen receives register's 201 result, then finishes with the same code.
        back(login, register);
        assertTrue(login.isFinishing());
        assertEquals(201, shadowOf(login).getResultCode());
    }

    /** Turning the phone after the code was requested keeps the form; the account can still be registered. */
    @Test
    public void registerAfterTurningThePhone() {
        // The controller is kept so that recreate() can replay a configuration change, as turning
        // the phone would.
        ActivityController<RegisterBindActivity> turn = Robolectric.buildActivity(RegisterBindActivity.class).setup();
        settle(300);
        fillRegistration("pass99");
        // recreate returns a new activity instance; the values typed before it must still be in
        // its form.
        Activity register = turn.recreate().get();
        settle(300);
        // The button is taken from the new instance and tapped directly.
        tap(register.findViewById(R.id.register_btn));
        settle(1500);
        assertEquals(201, shadowOf(register).getResultCode());
        assertEquals("13900000001", DataSupport.findFirst(UserLite.class).getPhone());
    }

    /** A number already registered gets no code and a prompt to log in instead. */
    @Test
    public void registeringAKnownNumberPromptsToLogIn() {
        Activity login = login();
        click(R.id.toolbar_right);
        next(login);
        type(R.id.phone, DEMO);
        click(R.id.get_code_btn);
        settle(1000);
        assertTrue(screen(), screen().contains("该手机号已注册"));
        // With a fresh server, the SMS record holding no entry for this number proves that no code
        // was sent.
        assertFalse(server.seed("/v6.5.1/sms/send_sms_captcha").getAsJsonObject().has(DEMO));
    }

    /** UserLoginActivity ▸ forgot: a new password by SMS code, then logging in with it. */
    @Test
    public void resetThePasswordBySmsCode() {
        Activity login = login();
        click(R.id.forget);
        Activity reset = next(login);
        type(R.id.phone, DEMO);
        click(R.id.get_code_btn);
        settle(1000);
        type(R.id.code, code(DEMO));
        type(R.id.psw, "newpass1");
        type(R.id.real_name, "newpass1");
        click(R.id.register_btn);
        settle(1500);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The reset screen finishes after a successful change.
        assertTrue(reset.isFinishing());
        // Removing its window lets logIn type into the login screen underneath instead.
        close(reset);
        logIn(DEMO, "newpass1");
        // Logging in with the new password succeeds, which the login screen reports with result
        // code 201.
        assertEquals(201, shadowOf(login).getResultCode());
    }

    /** Me ▸ settings ▸ security ▸ change password opens the code form with the user's number; a wrong code is refused. */
    @Test
    public void changeThePasswordFromSecurityRefusesAWrongCode() {
        // Stores the demo user without going through the login UI.
        AppDriver.logIn();
        Activity security = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        settle(800);
        click(R.id.change_psw);
        Activity reset = next(security);
        // The form shows the stored user's number grouped 3-4-4 with spaces.
        assertEquals("138 0000 0201", ((TextView) find(R.id.phone)).getText().toString());
        click(R.id.get_code_btn);
        settle(1000);
        // Same trick as the SMS login test: a code guaranteed to differ from the one sent.
        type(R.id.code, code(DEMO).equals("0000") ? "1111" : "0000");
        type(R.id.psw, "newpass1");
        type(R.id.real_name, "newpass1");
        click(R.id.register_btn);
        settle(1500);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());
        // After the refusal, the server's login record still has the old password.
        assertEquals("abc123", account(DEMO).get("password").getAsString());
    }

    /** Me ▸ profile: a picked avatar is uploaded; nickname, real name and ID number in their editors, region, sex, then save. */
    @Test
    public void editMyProfileAndAvatar() {
        AppDriver.logIn();
        Activity main = main();
        click(R.id.user_tab);
        click(R.id.user_login_layout);
        Activity profile = next(main);
        assertTrue(profile instanceof UserMsgActivity);
        // Granted before the tap so that the click starts the image picker; the next lines take
        // that started intent from the shadow.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(R.id.user_head_img);
        Uri image = Uri.parse("content://picker.example/images/7");
        // Any read of the picked URI returns three bytes, enough for the app to upload something.
        shadowOf(profile.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Answers the picker intent with the image URI, as a gallery app would.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(image));
        settle(1500);
        assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast());
        // The server keeps an avatar path under /avatars/ after the upload.
        assertTrue(user("token-demo-201").get("avatar").getAsString().contains("/avatars/"));
        click(R.id.toolbar_right);
        // Saving is refused while the real name is still empty.
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        edit(profile, R.id.ed_nick_name, "小林同学");
        edit(profile, R.id.ed_real_name, "林小明");
        // After edit returns, the profile screen shows the nickname saved in the editor.
        assertEquals("小林同学", ((TextView) profile.findViewById(R.id.ed_nick_name)).getText().toString());
        edit(profile, R.id.ed_id_num, "11010519491231002X");
        // The region picker needs location permissions before its click starts an activity.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(R.id.ed_region);
        // The picker answers with the city name in the picked_city extra.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("picked_city", "宁波"));
        click(R.id.sex);
        // The sex choice appears as a list in the latest AlertDialog.
        ListView sexes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sexes.performItemClick(sexes.getChildAt(1), 1, 1);
        settle(300);
        click(R.id.toolbar_right);
        settle(1000);
        // A successful save finishes the profile screen.
        assertTrue(profile.isFinishing());
        JsonObject kept = user("token-demo-201");
        assertEquals("小林同学", kept.get("name").getAsString());
        assertEquals("林小明", kept.get("real_name").getAsString());
        assertEquals("女", kept.get("sex").getAsString());
        assertEquals("11010519491231002X", kept.get("idcard").getAsString());
        // The server keeps the region as the value 330200, not as the picked name.
        assertEquals("330200", kept.get("city").getAsString());
        // The local UserLite row is updated with the saved real name too.
        assertEquals("林小明", DataSupport.findFirst(UserLite.class).getReal_name());

    }

    /** Me ▸ settings ▸ security: unbind WeChat, turn on email notices with an address. */
    @Test
    public void unbindWeChatAndTurnOnEmailNotices() {
        // The seeded user starts with no email, so the switch and email form start from empty.
        user("token-demo-201").remove("email");
        AppDriver.logIn();
        Activity set = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        click(R.id.security);
        Activity security = next(set);
        // The seeded bindings show a WeChat name and no QQ.
        assertEquals("小林的微信", text(R.id.wechar_text));
        assertEquals("未绑定", text(R.id.qq_text));
        click(R.id.wechar_text);
        // Confirms in the unbind dialog.
        click(R.id.confirm);
        settle(1000);
        assertEquals("未绑定", text(R.id.wechar_text));
        // The server's binding entry for this token has no keys left.
        assertEquals(0, server.seed("/v6.5.1/bindInfo").getAsJsonObject().getAsJsonObject("token-demo-201").size());
        click(R.id.qq_text);
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());

        ((CompoundButton) find(R.id.email_sw)).setChecked(true);
        settle(300);
        // An email without a dot after the @ is refused with a toast.
        type(R.id.email_ed, "lin@example");
        click(R.id.add_email_tv);
        assertEquals("邮箱格式不正确,请重新输入", ShadowToast.getTextOfLatestToast());
        type(R.id.email_ed, "lin@example.com");
        click(R.id.add_email_tv);
        settle(1500);
        assertEquals("您已成功开启邮件通知", ShadowToast.getTextOfLatestToast());
        assertEquals("lin@example.com", user("token-demo-201").get("email").getAsString());
        // Turning on notices sets email_notice to 1 on the server.
        assertEquals(1, user("token-demo-201").get("email_notice").getAsInt());
        assertTrue(((CompoundButton) security.findViewById(R.id.email_sw)).isChecked());
    }

    /** Security ▸ cancel: read the notice, agree, confirm with the SMS code; the account is gone. */
    @Test
    public void cancelMyAccountBySmsCode() {
        AppDriver.logIn();
        Activity security = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        click(R.id.cancellation_user);
        Activity cancel = next(security);
        assertTrue(cancel instanceof UserCancellationActivity);
        ((CheckBox) find(R.id.is_agree)).setChecked(true);
        // Checking the box before the notice was opened is refused with a toast.
        assertEquals("请先阅读注销须知", ShadowToast.getTextOfLatestToast());
        TextView agree = (TextView) find(R.id.agree_text);
        ((Spanned) agree.getText()).getSpans(0, agree.length(), ClickableSpan.class)[0].onClick(agree);
        // Clicking the first link in the agreement text opened the notice screen.
        Activity notice = next(cancel);
        assertTrue(notice instanceof CancellationProtocolActivity);
        assertTrue(screen().contains("注销账号后"));
        ((CheckBox) cancel.findViewById(R.id.is_agree)).setChecked(true);
        // Addressed on the cancel screen directly, since the notice screen's window is still open
        // above it.
        tap(cancel.findViewById(R.id.next));
        settle(1000);
        Activity check = next(cancel);
        assertTrue(check instanceof UserCheckActivity);
        // The cancelled message must not appear before the code is confirmed.
        assertFalse(screen().contains("您的账号已注销"));
        click(R.id.confirm);
        // Asks the server to send the SMS code, which then opens a pop-up with a field for it.
        click(R.id.send_code);
        settle(1000);
        // The pop-up is the top window, so typeInPop finds its text field.
        typeInPop(code(DEMO));
        click(R.id.msg_btn);
        settle(1000);
        // Cancelling removes the local user and the server's member entry, and shows the cancelled
        // message.
        assertNull(DataSupport.findFirst(UserLite.class));
        assertFalse(server.seed("/v6.5.1/checkMemberInfo").getAsJsonObject().has("token-demo-201"));
        assertTrue(screen().contains("您的账号已注销"));
    }

    /** An account under a VIP membership goes to manual review instead. */
    @Test
    public void cancellingAVipAccountGoesToReview() {
        // Marks the seeded user as VIP before the app reads it.
        user("token-demo-201").addProperty("vip", 1);
        AppDriver.logIn();
        Activity cancel = Robolectric.buildActivity(UserCancellationActivity.class).setup().get();
        settle(500);
        TextView agree = (TextView) find(R.id.agree_text);
        ((Spanned) agree.getText()).getSpans(0, agree.length(), ClickableSpan.class)[0].onClick(agree);
        ((CheckBox) find(R.id.is_agree)).setChecked(true);
        click(R.id.next);
        settle(1000);
        Activity check = next(cancel);
        assertTrue(screen().contains("正在审核账号状态"));
        // The review message stays for a while; 3.5 s of app time lets the check screen move on to
        // customer service.
        settle(3500);
        assertTrue(next(check) instanceof HumanServicesActivity);
        // A VIP account is not removed from the server.
        assertTrue(server.seed("/v6.5.1/checkMemberInfo").getAsJsonObject().has("token-demo-201"));
    }

    /** The top-bar user menu ▸ settings: clear cache, share, about, then log out; the menu offers the login again. */
    @Test
    public void settingsClearCacheShareAboutAndLogOut() {
        AppDriver.logIn();
        Activity main = main();
        // The phone number in the top bar opens the user menu.
        click(R.id.user_phone);
        Activity menu = next(main);
        assertTrue(menu instanceof UserMangeActivity);
        // While logged in, the menu shows no login button.
        assertNull(find(R.id.login_btn));
        click(R.id.toolbar_right);
        Activity set = next(menu);
        assertTrue(set instanceof UserSetActivity);
        click(R.id.clean_memory);
        click(R.id.share);
        click(R.id.weibo);
        settle(300);
        // The share to Weibo cannot complete here, so the app shows its cancelled toast.
        assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
        click(R.id.about);
        Activity about = next(set);
        assertTrue(about instanceof ArticleDetailActivity);
        // Finishes the about page directly; its window stays, but login_out is found on the
        // settings window below it.
        about.finish();
        click(R.id.login_out);
        settle(1000);
        // Logging out finishes settings with result code 204 and clears UserLite.
        assertEquals(204, shadowOf(set).getResultCode());
        assertNull(DataSupport.findFirst(UserLite.class));
        back(menu, set);
        // After the 204 result, the menu shows the login button again.
        assertNotNull(find(R.id.login_btn));
    }

    /** Me ▸ feedback: an empty text is refused; the sent text is kept by the server. */
    @Test
    public void sendFeedback() {
        AppDriver.logIn();
        Activity main = main();
        click(R.id.user_tab);
        click(R.id.user_msg_layout);
        Activity feedback = next(main);
        assertTrue(feedback instanceof FeedbBackActivity);
        click(R.id.feedback_submit);
        // An empty text is refused before anything is sent.
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        type(R.id.feedback_content, "希望增加夜间模式");
        type(R.id.feedback_contact, "lin@example.com");
        click(R.id.feedback_submit);
        settle(1000);
        assertTrue(feedback.isFinishing());
        // The feedback list starts empty on a fresh server, so entry 0 is this test's.
        JsonObject kept = server.seed("/v6.5.1/feedback").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("希望增加夜间模式", kept.get("content").getAsString());
        // The feedback carries the logged-in user's member id, 201.
        assertEquals(201, kept.get("member_id").getAsInt());
    }

    /** Me: on a dense screen the list rows' titles are as big as the other rows' text (both 15sp). */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void meRowTitlesKeepTheirSizeOnADenseScreen() {
        main();
        click(R.id.user_tab);
        // titleTv is the title view inside the custom row widget.
        TextView title = ((UserManageView) find(R.id.my_collection_layout)).titleTv;
        assertEquals("我关注的投诉", title.getText().toString());
        // Sizes are compared in pixels on an xxhdpi screen, allowing half a pixel of rounding.
        assertEquals(((TextView) find(R.id.my_complain)).getTextSize(), title.getTextSize(), 0.5f);
    }

    /** Registration form: 13900000001 with the code the server sent, password pass99 and its repeat. */
    private void fillRegistration(String repeat) {
        type(R.id.phone, "13900000001");
        click(R.id.get_code_btn);
        settle(1000);
        // Reads the code the server recorded for this number after the request above.
        type(R.id.code, code("13900000001"));
        type(R.id.psw, "pass99");
        // R.id.real_name holds the repeated password on the register form.
        type(R.id.real_name, repeat);
        ((CheckBox) find(R.id.agree_checkbox)).setChecked(true);
    }

    private static Activity main() {
        Activity main = AppDriver.openMain();
        // Adds half a second to the second openMain already waits, for the first requests to
        // answer.
        settle(500);
        return main;
    }

    private static Activity login() {
        // setup() creates, starts and resumes the login screen.
        Activity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        settle(300);
        return login;
    }

    /**
     * Types into whatever login form is on top, so it works on the login screen or after one was
     * closed above it.
     */
    private static void logIn(String phone, String password) {
        type(R.id.user_phone, phone);
        type(R.id.psw, password);
        agreeAndLogIn();
    }

    private static void agreeAndLogIn() {
        ((CheckBox) find(R.id.agree_checkbox)).setChecked(true);
        click(R.id.login_btn);
        // Gives the login request 1.5 s of app time, 30 steps of 50 ms in settle.
        settle(1500);
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void back(Activity to, Activity from) {
        // Only a screen that has finished can hand back a result.
        assertTrue(from.isFinishing());
        close(from);
        // Delivers from's result code and data to to, answered against the intent that started
        // from.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        settle(1000);
    }

    /** Takes a finished screen's window off the screen, as Android does when it is destroyed. */
    private static void close(Activity a) {
        // Without this, windows() would still list the finished screen and find could return its
        // views before those of the screen below.
        a.getWindowManager().removeViewImmediate(a.getWindow().getDecorView());
    }

    /** Opens a profile field's editor, saves a new value and comes back. */
    private static void edit(Activity profile, int field, String value) {
        click(field);
        // The field click starts the generic text editor, which must be MsgEdActivity.
        Activity editor = next(profile);
        assertTrue(editor instanceof MsgEdActivity);
        type(R.id.user_input, value);
        click(R.id.confirm);
        settle(1000);
        assertTrue(editor.isFinishing());
        close(editor);
        // Robolectric does not resume the profile when the editor closes, so onResume is called
        // directly to run what the profile does on returning.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(profile, "onResume");
        settle(300);
    }

    /** Types into the one text field of the top pop-up. */
    private static void typeInPop(String text) {
        List<View> w = AppDriver.windows();
        // windows() lists the top window last, so the pop-up is the final entry.
        EditText field = firstEdit(w.get(w.size() - 1));
        field.setText(text);
    }

    /** The SMS code the stand-in last sent to this number. */
    private String code(String mobile) {
        // The server keeps the last code per number; a number with no code sent makes get return
        // null and the call fail.
        return server.seed("/v6.5.1/sms/send_sms_captcha").getAsJsonObject().get(mobile).getAsString();
    }

    private JsonObject account(String mobile) {
        // The login seed is keyed by phone number and holds each account's stored password.
        return server.seed("/v6.5.1/login").getAsJsonObject().getAsJsonObject(mobile);
    }

    private JsonObject user(String token) {
        // The member seed is keyed by token; tests read it to check, and change it to set up, a
        // user's saved fields.
        return server.seed("/v6.5.1/checkMemberInfo").getAsJsonObject().getAsJsonObject(token);
    }
}
