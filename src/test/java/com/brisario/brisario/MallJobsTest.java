/*
 * Drives the app's check-in, points mall, mall order and address screens under Robolectric, and
 * checks each result twice: on screen, and in the JSON that ApiServer keeps for this user. setUp
 * runs before each test, so every test starts logged in. Tests that need different data edit the
 * server's seeds before opening a screen, because screens read that data when they load. Helpers
 * open activities, lay out RecyclerViews so their rows exist, tap a view inside the row that shows
 * a given text, and read the user's records under ME. The area picker is driven through pick,
 * which searches the shown windows for a ListView.
 */
package com.brisario.brisario;

import static com.brisario.brisario.AppDriver.text;
import static com.brisario.brisario.AppDriver.texts;
import static com.brisario.brisario.AppDriver.click;
import static com.brisario.brisario.AppDriver.find;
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
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.mall.CommodityDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.mall.LogisticsInfoActivity;
import com.brisario.brisario.mvp.ui.activity.mall.MyOrderActivity;
import com.brisario.brisario.mvp.ui.activity.mall.OrderDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.mall.PaymentActivity;
import com.brisario.brisario.mvp.ui.activity.mall.PointsMallActivity;
import com.brisario.brisario.mvp.ui.activity.vip.VipServiceActivity;
import com.brisario.brisario.mvp.ui.activity.mall.SuccessfulPayActivity;
import com.brisario.brisario.mvp.ui.activity.mall.TheIntegralSubsidiaryActivity;
import com.brisario.brisario.mvp.ui.activity.service.AddAddressActivity;
import com.brisario.brisario.mvp.ui.activity.service.ServiceAddressListActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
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

/** Check-in and points, the points mall, its orders, and my addresses. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {
    /**
     * Key used to pick this user's entry out of each seeded JSON object; user() and kept() both
     * look up through it.
     */
    private static final String ME = "token-demo-201";
    /**
     * Set anew by setUp for each test; tests write to its seeds before screens load and read them
     * afterwards to see what the app's requests changed.
     */
    private ApiServer server;

    /**
     * Runs before every test, so each one begins logged in and holds the server whose seeds it
     * edits and checks.
     */
    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        AppDriver.logIn();
    }

    /**
     * Opens the main screen and clicks the user tab; returns the main activity so callers can get
     * whatever it starts through next(main).
     */
    private Activity meTab() {
        Activity main = AppDriver.openMain();
        click(R.id.user_tab);
        return main;
    }

    private <T extends Activity> T open(Class<T> c, Intent intent) {
        // setup() drives the activity through create, start and resume, and the settle after it
        // lets the screen's loads finish before any assertion reads it.
        T a = Robolectric.buildActivity(c, intent).setup().get();
        settle(1500);
        return a;
    }

    private static String toast() {
        // String.valueOf turns a null result (no toast shown) into the text "null", so
        // assertEquals fails with a readable value.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Lays out the list and returns its row views (the header, if any, first). */
    private static RecyclerView laidOut(int listId) {
        RecyclerView r = (RecyclerView) find(listId);
        // An explicit measure, exactly 1080 wide and at most 8000 high, followed by layout makes
        // the RecyclerView create its row views now, so getChildAt can reach them; rows beyond
        // that height are not created.
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 1080, r.getMeasuredHeight());
        return r;
    }

    /**
     * The row index counts laid-out children, header included, so in the mall test row 1 is the
     * first goods row after the header.
     */
    private static void tapRow(int listId, int row) {
        tap(laidOut(listId).getChildAt(row));
        settle(300);
    }

    /** Taps the shown view with this id in the first row showing the text. */
    private static void tapIn(int listId, String rowText, int id) {
        // Lays the list out first so its rows exist, then stops at the first row that matches.
        RecyclerView r = laidOut(listId);
        for (int i = 0; i < r.getChildCount(); i++) {
            View row = r.getChildAt(i), v = row.findViewById(id);
            // All three conditions must hold: the row contains the view, that view is VISIBLE, and
            // the row's text contains rowText; a matching row whose button is hidden is passed
            // over.
            if (v != null && v.getVisibility() == View.VISIBLE && texts(row).contains(rowText)) {
                tap(v);
                settle(500);
                return;
            }
        }
        // Reaching here means no row qualified; the message names the text that was looked for.
        throw new AssertionError("no row with " + rowText);
    }

    /**
     * The member-info seed maps ME to the user object; tests read its "integral" points and write
     * its "add_integral" flag.
     */
    private JsonObject user() {
        return server.seed("/v6.5.1/checkMemberInfo").getAsJsonObject().getAsJsonObject(ME);
    }

    /**
     * The user's array under a seeded path; tests read it to check saved changes and, in the
     * address tests, remove entries from it before a screen loads.
     */
    private JsonArray kept(String path) {
        return server.seed(path).getAsJsonObject().getAsJsonArray(ME);
    }

    /**
     * Linear search by numeric id; returns null when no order has it, which is how
     * manageMyMallOrders sees that a deleted order is gone.
     */
    private JsonObject order(int id) {
        for (JsonElement e : kept("/v6.5.1/shop/order/list")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private JsonObject lastOrder() {
        // The order just created is taken to be the last element of the list.
        JsonArray all = kept("/v6.5.1/shop/order/list");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /** Me ▸ check in: the card's button checks in once, the points go up, a second tap is refused. */
    @Test
    public void checkInOnTheMeTabEarnsPointsOnceADay() {
        // The check_in click opens the card; its check_in_btn does the actual check-in.
        meTab();
        click(R.id.check_in);
        click(R.id.check_in_btn);
        settle(500);
        assertEquals("已签到", text(R.id.check_in_btn));
        assertTrue(screen().contains("125积分"));
        // Reading 125 from the server's record shows the points were saved there, not just shown
        // in the label.
        assertEquals(125, user().get("integral").getAsInt());
        // A second tap only raises a toast, and the points stay at 125.
        click(R.id.check_in_btn);
        assertEquals("已签到", toast());
        assertEquals(125, user().get("integral").getAsInt());
        // A later visit shows the server's state.
        meTab();
        // meTab opens a fresh main screen, so this label comes from what the server reports.
        assertTrue(screen().contains("已签到"));
    }

    /** The server refuses a second check-in on the same day, wherever it comes from (the mall's button). */
    @Test
    public void aSecondCheckInTheSameDayIsRefused() {
        // Checks in once on the Me tab first, so the mall's button is a second check-in on the
        // same day.
        meTab();
        click(R.id.check_in);
        click(R.id.check_in_btn);
        settle(500);
        open(PointsMallActivity.class, new Intent());
        click(R.id.mall_check_in);
        assertEquals("签到", text(R.id.mall_check_in));
        assertEquals(125, user().get("integral").getAsInt());
        // The server's count of today's check-ins stays at 1, and the points stay at 125 as after
        // one check-in, so the mall's attempt was not recorded.
        assertEquals(1, server.seed("/v6.5.1/sign/num").getAsJsonObject().getAsJsonObject(ME).get("today").getAsInt());
    }

    /** After checking in on the Me tab, the mall opened from the VIP service page shows the day as checked in. */
    @Test
    public void theMallFromTheVipPageKnowsTodaysCheckIn() {
        // Setting shop_new to 1 lets the mall open; aShutMallDoesNotOpen shows the Me tab refusing
        // without it.
        server.seed("/v6.5.1/home/huaxia_switch").getAsJsonObject().addProperty("shop_new", 1);
        meTab();
        click(R.id.check_in);
        click(R.id.check_in_btn);
        settle(500);
        Activity vip = open(VipServiceActivity.class, new Intent());
        click(R.id.integral_shopping);
        // next(vip) is the activity the VIP page started from the integral_shopping click.
        assertTrue(next(vip) instanceof PointsMallActivity);
        assertEquals("已签到", text(R.id.mall_check_in));
    }

    /** After a first login the Me tab greets the user with the points prompt once, then closes it. */
    @Test
    public void firstLoginShowsThePointsPromptOnce() {
        // The first-login flag is set both on the server's user record and on the locally stored
        // UserLite before the Me tab opens.
        user().addProperty("add_integral", 1);
        UserLite u = DataSupport.findFirst(UserLite.class);
        u.setAdd_integral("1");
        u.save();
        meTab();
        settle(1000);
        assertTrue(screen().contains("首次登录成功，积分已到账"));
        // The longer settle lets the prompt's timed close run, after which its text is gone from
        // the screen.
        settle(3200);
        assertFalse(screen().contains("首次登录成功"));
    }

    /** Me ▸ mall, when the server opens it: my points and the goods; a goods page with price, stock, attributes. */
    @Test
    public void browseThePointsMallAndAGoodsPage() {
        // Opens the mall switch on the server, as in theMallFromTheVipPageKnowsTodaysCheckIn.
        server.seed("/v6.5.1/home/huaxia_switch").getAsJsonObject().addProperty("shop_new", 1);
        Activity main = meTab();
        click(R.id.mall);
        Activity mall = next(main);
        assertTrue(mall instanceof PointsMallActivity);
        // Lays out the goods list so its rows are present when screen() collects the text.
        laidOut(R.id.PointsGood_recyclerView);
        String shown = screen();
        assertTrue(shown, shown.contains("我的积分：120") && shown.contains("不锈钢保温杯") && shown.contains("智能电饭煲"));
        assertFalse("trial goods are not in the mall", shown.contains("净水器免费试用"));
        // Row 0 is the header, so row 1 opens the first goods item.
        tapRow(R.id.PointsGood_recyclerView, 1);
        Activity goods = next(mall);
        assertTrue(goods instanceof CommodityDetailsActivity);
        laidOut(R.id.details_recycler);
        shown = screen();
        assertTrue(shown, shown.contains("100积分") && shown.contains("限量20件") && shown.contains("500毫升"));
    }

    /** While the server keeps the mall shut, Me ▸ mall only says so. */
    @Test
    public void aShutMallDoesNotOpen() {
        Activity main = meTab();
        click(R.id.mall);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("系统维护升级中", toast());
    }

    /** Redeem goods for points: default address, the order is created paid in points and kept. */
    @Test
    public void redeemGoodsForPoints() {
        // The id extra selects goods 301 from the server's goods details.
        Activity goods = open(CommodityDetailsActivity.class, new Intent().putExtra("id", "301"));
        click(R.id.exchange_btn);
        // The exchange pop-up shows the user's default address before the order form opens.
        assertTrue(screen().contains("林小明   13800000201"));
        click(R.id.exchange_pop_btn);
        Activity pay = next(goods);
        assertTrue(pay instanceof PaymentActivity);
        // PaymentActivity also uses the exchange_btn id, here to pay.
        click(R.id.exchange_btn);
        assertTrue(next(pay) instanceof SuccessfulPayActivity);
        JsonObject o = lastOrder();
        // Status 1 is the paid state; the points drop from 120 to 20 (120 − 100), matching the
        // 100-point price shown on the goods page.
        assertEquals(1, o.get("order_status").getAsInt());
        assertEquals(20, user().get("integral").getAsInt());
    }

    /** A goods page whose goods have only two attributes shows both. */
    @Test
    public void aGoodsPageWithTwoAttributes() {
        // Rewrites the seeded detail of goods 302 before the page opens, so the page loads only
        // the two attributes built here.
        for (JsonElement e : server.seed("/v6.5.1/shop/goods/detail").getAsJsonArray()) {
            if ("302".equals(e.getAsJsonObject().get("id").getAsString())) {
                JsonArray property = new JsonArray();
                for (String[] p : new String[][]{{"容量", "3升"}, {"颜色", "黑色"}}) {
                    JsonObject o = new JsonObject();
                    o.addProperty("property_name", p[0]);
                    o.addProperty("property_value", p[1]);
                    property.add(o);
                }
                e.getAsJsonObject().add("property", property);
            }
        }
        open(CommodityDetailsActivity.class, new Intent().putExtra("id", "302"));
        assertTrue(screen(), screen().contains("3升") && screen().contains("黑色"));
    }

    /** Buying goods for money goes to WeChat Pay, whose stand-in never pays: the order stays unpaid. */
    @Test
    public void buyingForMoneyLeavesTheOrderUnpaid() {
        Activity goods = open(CommodityDetailsActivity.class, new Intent().putExtra("id", "303"));
        click(R.id.exchange_btn);
        click(R.id.exchange_pop_btn);
        Activity pay = next(goods);
        click(R.id.exchange_btn);
        // Nothing is started from the payment page, so no paid page follows.
        assertNull("no paid page", shadowOf(pay).getNextStartedActivity());
        JsonObject o = lastOrder();
        // Status 0 is the unpaid state; the order's snapshot keeps the goods name under
        // trade_snapshot[0].goods_info[0].
        assertEquals(0, o.get("order_status").getAsInt());
        assertEquals("智能电饭煲", o.getAsJsonArray("trade_snapshot").get(0).getAsJsonObject().getAsJsonArray("goods_info").get(0).getAsJsonObject().get("name").getAsString());
        open(MyOrderActivity.class, new Intent());
        assertTrue(screen().contains("去支付"));
    }

    /** The order forms stop on goods the user cannot have: too few points, or no address. */
    @Test
    public void tooFewPointsOrNoAddressStopTheOrder() {
        // Goods 304 cost more points than the user has, so the button shows the refusal before any
        // tap.
        Activity goods = open(CommodityDetailsActivity.class, new Intent().putExtra("id", "304"));
        assertEquals("积分不足", text(R.id.exchange_btn));
        click(R.id.exchange_btn);
        click(R.id.exchange_pop_btn);
        assertEquals("积分不足", toast());
        assertNull(shadowOf(goods).getNextStartedActivity());
        // Removes index 1 before index 0; removing 0 first would leave one entry, and the
        // following remove(1) would fail.
        kept("/v6.5.1/service/user/address").remove(1);
        kept("/v6.5.1/service/user/address").remove(0);
        // Opens a new goods page so it loads the now-empty address list.
        goods = open(CommodityDetailsActivity.class, new Intent().putExtra("id", "301"));
        click(R.id.exchange_btn);
        click(R.id.exchange_pop_btn);
        assertEquals("请先添加收货地址", toast());
        assertNull(shadowOf(goods).getNextStartedActivity());
    }

    /** My orders: cancel an unpaid one, then delete it; remind shipping; an unpaid order's pay stays unpaid. */
    @Test
    public void manageMyMallOrders() {
        open(MyOrderActivity.class, new Intent());
        // The again click confirms the cancel dialog that the row's cancel button opens.
        tapIn(R.id.generic_recyclerView, "蓝牙耳机", R.id.cancel);
        click(R.id.again);
        // Status 3 is the cancelled state, and the row then shows it.
        assertEquals(3, order(9003).get("order_status").getAsInt());
        assertTrue(screen().contains("已取消"));
        tapIn(R.id.generic_recyclerView, "蓝牙耳机", R.id.delete_order);
        // The abandon click confirms the delete; afterwards order 9003 is gone from the server's
        // list.
        click(R.id.abandon);
        assertNull(order(9003));
        // On the paid order the row's item_btn sends a shipping reminder, which the server records
        // as isRem = 1.
        tapIn(R.id.generic_recyclerView, "不锈钢保温杯", R.id.item_btn);
        assertEquals(1, order(9001).get("isRem").getAsInt());
        assertTrue(screen().contains("已提醒"));
    }

    /** After a cancel my orders are loaded again, and each order is still listed once. */
    @Test
    public void aCancelledOrderIsListedOnce() {
        open(MyOrderActivity.class, new Intent());
        tapIn(R.id.generic_recyclerView, "蓝牙耳机", R.id.cancel);
        click(R.id.again);
        String shown = texts(laidOut(R.id.generic_recyclerView));
        // The first and last positions of the name are equal only when it appears once in the
        // list's text.
        assertEquals(shown, shown.indexOf("蓝牙耳机"), shown.lastIndexOf("蓝牙耳机"));
    }

    /** An unpaid order's details: pay goes to WeChat and stays unpaid; the order can be cancelled there. */
    @Test
    public void payOrCancelFromTheOrderDetails() {
        // The extras pass the order id as a string and its status as an int 0, meaning unpaid.
        open(OrderDetailsActivity.class, new Intent().putExtra("id", "9003").putExtra("status", 0));
        assertTrue(screen().contains("蓝牙耳机"));
        click(R.id.pay_text);
        assertEquals(0, order(9003).get("order_status").getAsInt());
        assertTrue(screen().contains("等待买家付款"));
        click(R.id.cancel);
        assertEquals(3, order(9003).get("order_status").getAsInt());
        assertTrue(screen().contains("订单已取消"));
        // find returns null once the pay button is no longer in the view tree.
        assertNull("no pay button on a cancelled order", find(R.id.pay_text));
    }

    /** A shipped order's logistics, from my orders. */
    @Test
    public void seeTheLogisticsOfAShippedOrder() {
        Activity orders = open(MyOrderActivity.class, new Intent());
        // On the shipped order, item_btn opens the logistics page instead of sending a reminder.
        tapIn(R.id.generic_recyclerView, "智能电饭煲", R.id.item_btn);
        Activity info = next(orders);
        assertTrue(info instanceof LogisticsInfoActivity);
        laidOut(R.id.LogisticsInfo_recyclerView);
        String shown = screen();
        assertTrue(shown, shown.contains("顺丰速运") && shown.contains("快件已到达杭州西湖营业点"));
    }

    /** Mall ▸ points detail lists my points, newest first, with what a redemption took. */
    @Test
    public void myPointsHistory() {
        // Redeems goods 301 first, so the history has a −100 redemption entry newer than the +200
        // entry.
        Activity goods = open(CommodityDetailsActivity.class, new Intent().putExtra("id", "301"));
        click(R.id.exchange_btn);
        click(R.id.exchange_pop_btn);
        click(R.id.exchange_btn);
        Activity mall = open(PointsMallActivity.class, new Intent());
        click(R.id.my_post_layout);
        assertTrue(next(mall) instanceof TheIntegralSubsidiaryActivity);
        String shown = screen();
        // A smaller index means the text appears earlier on screen, so the redemption is listed
        // above the older +200 entry.
        int redeemed = shown.indexOf("-100");
        assertTrue(shown, redeemed >= 0 && redeemed < shown.indexOf("+200") && shown.contains("兑换商品"));
    }

    /** Me ▸ check-in card ▸ points rules opens the rules page. */
    @Test
    public void thePointsRulesPage() {
        Activity main = meTab();
        click(R.id.check_in);
        // integral_pop on the check-in card opens the article page that carries the rules title.
        click(R.id.integral_pop);
        Activity page = next(main);
        assertTrue(page instanceof ArticleDetailActivity);
        assertEquals("积分规则", page.getIntent().getStringExtra("title"));
    }

    /** My addresses: set another default, delete one, add one with the area picker. */
    @Test
    public void manageMyAddresses() {
        Activity list = open(ServiceAddressListActivity.class, new Intent());
        // Taps the default icon in the second address's row; the server then marks index 1 as
        // default and clears index 0.
        tapIn(R.id.UserServiceAddressList_recyclerView, "林小红", R.id.default_icon);
        assertEquals(1, kept("/v6.5.1/service/user/address").get(1).getAsJsonObject().get("is_default").getAsInt());
        assertEquals(0, kept("/v6.5.1/service/user/address").get(0).getAsJsonObject().get("is_default").getAsInt());
        // Deletes the first address, confirmed by abandon, which leaves one entry.
        tapIn(R.id.UserServiceAddressList_recyclerView, "林小明", R.id.delete_img);
        click(R.id.abandon);
        assertEquals(1, kept("/v6.5.1/service/user/address").size());
        click(R.id.add_address_tv);
        Activity add = next(list);
        ((EditText) find(R.id.contact_ed)).setText("王芳");
        ((EditText) find(R.id.phone_ed)).setText("13700000001");
        ((EditText) find(R.id.detail_area_ed)).setText("文三路100号");
        click(R.id.area_ed);
        // Each pick chooses from the list the picker currently shows: province, then city,
        // district and street.
        for (String place : new String[]{"浙江省", "杭州市", "西湖区", "西溪街道"}) pick(place);
        assertEquals("浙江省杭州市西湖区西溪街道", text(R.id.area_ed));
        click(R.id.save_address);
        assertTrue(add.isFinishing());
        JsonObject a = kept("/v6.5.1/service/user/address").get(1).getAsJsonObject();
        assertEquals("王芳", a.get("receive_username").getAsString());
        // The saved street code comes from the street chosen in the picker.
        assertEquals("330106002", a.get("street_code").getAsString());
        // Hands the add page's result back to the list with result code 200 and then settles, so
        // the list loads again and shows the new address.
        shadowOf(list).receiveResult(add.getIntent(), 200, shadowOf(add).getResultIntent());
        settle(500);
        assertTrue(screen().contains("文三路100号"));
    }

    /** Editing an address keeps the change; a wrong phone number is not sent. */
    @Test
    public void editAnAddressAndAWrongPhoneIsRefused() {
        Activity list = open(ServiceAddressListActivity.class, new Intent());
        tapIn(R.id.UserServiceAddressList_recyclerView, "林小明", R.id.ed_img);
        Activity edit = next(list);
        assertTrue(edit instanceof AddAddressActivity);
        ((EditText) find(R.id.phone_ed)).setText("12345");
        click(R.id.save_address);
        assertEquals("手机号格式错误", toast());
        assertFalse(edit.isFinishing());
        ((EditText) find(R.id.phone_ed)).setText("13800009999");
        ((EditText) find(R.id.detail_area_ed)).setText("湖畔路10号");
        click(R.id.save_address);
        assertTrue(edit.isFinishing());
        // Index 0 is the address that was edited; the new phone number and street address were
        // saved to it.
        JsonObject a = kept("/v6.5.1/service/user/address").get(0).getAsJsonObject();
        assertEquals("13800009999", a.get("receive_mobile").getAsString());
        assertEquals("湖畔路10号", a.get("address").getAsString());
    }

    /** Picks an entry of the area picker's current list. */
    private static void pick(String name) {
        ListView l = null;
        // Walks the windows from AppDriver.windows() and keeps the list of the last shown window,
        // in that order, that contains a ListView.
        for (View w : AppDriver.windows()) l = w.isShown() && listIn(w) != null ? listIn(w) : l;
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            if (name.equals(l.getAdapter().getItem(i))) {
                // Clicks by position with no row view, passing the position as the item id as
                // well.
                l.performItemClick(null, i, i);
                settle(200);
                return;
            }
        }
        throw new AssertionError("no " + name + " to pick");
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null when the tree has
     * none.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = listIn(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }
}
