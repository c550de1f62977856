/*
 * Drives the Me tab's committee, promotion, reward, invitation and insurance screens under
 * Robolectric. setUp takes the API server from AppDriver, stores isFirstMain as false in the app's
 * preferences and grants the phone, location, storage and contacts permissions these screens use,
 * all before any activity starts. meTab edits the demo user's seeded record, logs in and opens Me.
 * Tests then move through screens with open, which clicks and takes the started activity, and
 * check the server's seed JSON after the app's requests to see what was sent.
 */
package com.brisario.brisario;

import static com.brisario.brisario.AppDriver.click;
import static com.brisario.brisario.AppDriver.clickText;
import static com.brisario.brisario.AppDriver.find;
import static com.brisario.brisario.AppDriver.next;
import static com.brisario.brisario.AppDriver.screen;
import static com.brisario.brisario.AppDriver.settle;
import static com.brisario.brisario.AppDriver.tap;
import static com.brisario.brisario.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import org.robolectric.RuntimeEnvironment;

import com.brisario.brisario.app.utils.SPUtils;
import com.brisario.brisario.mvp.ui.activity.JoinCommitteeActivity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;

import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import com.brisario.brisario.mvp.ui.activity.InsuranceActivity;
import com.brisario.brisario.mvp.ui.activity.InviteFriendsActivity;
import com.brisario.brisario.mvp.ui.activity.MogulActivity;
import com.brisario.brisario.mvp.ui.activity.MyRewardActivity;
import com.brisario.brisario.mvp.ui.activity.MyTeamActivity;
import com.brisario.brisario.mvp.ui.activity.PromoteActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ADWebView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

/** The committee, promotion, rewards, invitations and insurance. */
@RunWith(RobolectricTestRunner.class)
public class CommitteeJobsTest {
    private ApiServer server;
    /**
     * Set by meTab to the MainActivity it opened; tests start their open chains from it.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, "isFirstMain", false);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS);
    }

    /** Logs in as the demo user, with these changes to the user on the stand-in, and opens Me. */
    private void meTab(String... userFields) {
        JsonObject user = server.seed("/v6.5.1/checkMemberInfo").getAsJsonObject().getAsJsonObject("token-demo-201");
        // userFields are read as key and value pairs, each added to the seeded user as a string
        // property. For example ("ommittee_status", "1", "evaluating_level", "3") sets two fields;
        // an odd count makes the last key's missing value throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < userFields.length; i += 2) user.addProperty(userFields[i], userFields[i + 1]);
        AppDriver.logIn();
        main = AppDriver.openMain();
        click(R.id.user_tab);
    }

    /**
     * Clicks the view with this id and returns the activity that click started from the given one.
     */
    private Activity open(int id, Activity from) {
        click(id);
        return next(from);
    }

    /** Apply to join the consumer evaluation committee. */
    @Test
    public void applyToJoinTheCommittee() {
        meTab();
        Activity join = open(R.id.mogul_text, main);
        assertTrue(join instanceof JoinCommitteeActivity);
        type(R.id.user_name, "林小明");
        type(R.id.user_age, "32");
        type(R.id.user_sex, "男");
        type(R.id.user_id, "330102199001011234");
        click(R.id.user_address);
        // The address tap starts a picker; the test answers it with RESULT_OK and a picked_city
        // extra as if a city had been chosen.
        Intent picker = shadowOf(join).getNextStartedActivity();
        shadowOf(join).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("picked_city", "杭州"));
        type(R.id.detail, "十年家电行业从业经历，熟悉售后流程");
        ((CheckBox) join.findViewById(R.id.is_agree)).setChecked(true);
        click(R.id.next_one);
        settle(500);
        // A full form with the agreement checked finishes the screen with result code 200. The
        // seeded user then has status "0" and a committee_apply record with the typed name,
        // showing the request reached the server.
        assertTrue(join.isFinishing());
        assertEquals(200, shadowOf(join).getResultCode());
        JsonObject user = server.seed("/v6.5.1/checkMemberInfo").getAsJsonObject().getAsJsonObject("token-demo-201");
        assertEquals("0", user.get("ommittee_status").getAsString());
        assertEquals("林小明", user.getAsJsonObject("committee_apply").get("name").getAsString());
    }

    /** An application without the agreement is not sent. */
    @Test
    public void applyingWithoutTheAgreementIsRefused() {
        meTab();
        Activity join = open(R.id.mogul_text, main);
        type(R.id.user_name, "林小明");
        type(R.id.user_age, "32");
        type(R.id.user_sex, "男");
        type(R.id.user_id, "330102199001011234");
        ((android.widget.TextView) join.findViewById(R.id.user_address)).setText("浙江省杭州");
        type(R.id.detail, "十年家电行业从业经历");
        click(R.id.next_one);
        assertEquals("请先阅读并同意评测团须知", ShadowToast.getTextOfLatestToast());
        assertFalse(join.isFinishing());
        // The seeded user has no committee_apply field, so no application was sent.
        assertFalse(server.seed("/v6.5.1/checkMemberInfo").getAsJsonObject().getAsJsonObject("token-demo-201").has("committee_apply"));
    }

    /** The committee member page, its credential page and sharing. */
    @Test
    public void committeeMemberPage() {
        // With status "1" and level 3 on the user, the same Me entry opens the member page instead
        // of the join form.
        meTab("ommittee_status", "1", "evaluating_level", "3");
        Activity mogul = open(R.id.mogul_text, main);
        assertTrue(mogul instanceof MogulActivity);
        Activity credential = open(R.id.rating_icon, mogul);
        // The credential page's URL carries the demo user's id, 201, as mid.
        assertTrue(credential.getIntent().getStringExtra("url").contains("/exam/credential?mid=201"));
        click(R.id.share_img);
        assertTrue(screen().contains("复制链接"));
    }

    /** Promote the app: top three, my rank, invites, the link to copy, the rules. */
    @Test
    public void promoteTheApp() {
        meTab();
        Activity promote = open(R.id.promote_layout, main);
        assertTrue(promote instanceof PromoteActivity);
        String shown = screen();
        assertTrue(shown, shown.contains("139****0305") && shown.contains("128元"));
        assertTrue(shown, shown.contains("****0621") && shown.contains("52元"));
        click(R.id.invite_friends);
        click(R.id.copy_link);
        ClipboardManager clip = (ClipboardManager) promote.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copied invite link carries the demo user's id as pid.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("pid=201"));
        assertTrue(open(R.id.activity_rule, promote).getIntent().getStringExtra("url").endsWith("/about/inviteRule"));
    }

    /** My rewards, a withdrawal of the balance, my team; a second withdrawal has nothing left. */
    @Test
    public void withdrawRewardsAndSeeMyTeam() {
        meTab();
        Activity promote = open(R.id.promote_layout, main);
        Activity reward = open(R.id.to_withdraw, promote);
        assertTrue(reward instanceof MyRewardActivity);
        // The shown balance is 52 before withdrawing.
        assertEquals("52", ((android.widget.TextView) reward.findViewById(R.id.make_money)).getText().toString());
        assertTrue("待到账 lists the ￥15 waiting", screen().contains("\"15元\"") && !screen().contains("\"32元\""));
        click(R.id.ex_btn);
        clickText("确认提现");
        settle(500);
        JsonObject drp = server.seed("/v6.5.1/service/drp").getAsJsonObject().getAsJsonObject("token-demo-201");
        assertEquals(0, drp.get("balance").getAsInt());
        // The server records the withdrawal as 5200, the 52 shown times 100, and the balance drops
        // to 0, which the screen also shows.
        assertEquals(5200, drp.get("tixian").getAsInt());
        assertEquals("0", ((android.widget.TextView) reward.findViewById(R.id.make_money)).getText().toString());
        click(R.id.ex_btn);
        clickText("确认提现");
        // A second withdrawal with a zero balance is refused with a toast.
        assertEquals("可提现金额不足", ShadowToast.getTextOfLatestToast());
        Activity team = open(R.id.textView16, reward);
        assertTrue(team instanceof MyTeamActivity);
        assertTrue(screen().contains("132****0845"));
    }

    /** Invite the phone's contacts not yet invited. */
    @Test
    public void invitePhoneContacts() {
        // A contacts provider stands in for the phone's address book, returning this same
        // three-row cursor for every query; the third row, whose short number is not a mobile
        // number, is expected not to be listed.
        MatrixCursor contacts = new MatrixCursor(new String[]{ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
        contacts.addRow(new Object[]{"王阿姨", "+86 139-0000-1111"});
        contacts.addRow(new Object[]{"老张", "13700002222"});
        contacts.addRow(new Object[]{"快递", "95546"});
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return contacts; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues v) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        meTab();
        Activity invite = open(R.id.recommend, main);
        assertTrue(invite instanceof InviteFriendsActivity);
        String shown = screen();
        assertTrue(shown, shown.contains("王阿姨") && shown.contains("老张") && !shown.contains("快递"));
        RecyclerView list = invite.findViewById(R.id.Invite_recyclerView);
        // Row 1's check box is tapped and the invite button pressed; the server's invited field
        // then holds the first contact's number with its country code, spaces and dashes removed.
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.is_iv));
        click(R.id.iv_btn);
        settle(500);
        assertTrue(server.seed("/v6.5.1/checkMemberInfo").getAsJsonObject().getAsJsonObject("token-demo-201").get("invited").toString().contains("13900001111"));
        shown = screen();
        // After the invite that contact leaves the list, while the uninvited one stays.
        assertFalse(shown, shown.contains("王阿姨"));
        assertTrue(shown, shown.contains("老张"));
    }

    /** Browse the insurance offers and open one's page. */
    @Test
    public void browseInsuranceOffers() {
        meTab();
        Activity insurance = open(R.id.insurance_layout, main);
        assertTrue(insurance instanceof InsuranceActivity);
        // An offer opens ADWebView, which must receive a page address in its url extra.
        Activity page = open(R.id.detail_text_1, insurance);
        assertTrue(page instanceof ADWebView);
        assertNotNull(page.getIntent().getStringExtra("url"));
    }
}
