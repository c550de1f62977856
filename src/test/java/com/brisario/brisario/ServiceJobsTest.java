/*
 * Drives the app's life-service screens in Robolectric against the ApiServer that
 * AppDriver.server() returns before each test, then checks both the screen text and the JSON the
 * server keeps. Helpers open the Life tab or an order detail, find a shown text and tap its
 * clickable ancestor, and read the member's orders from the "service orders" seed. Tests that
 * place or change an order act through the screens first and only then read the seed, so the
 * assertions see what the app sent. Member screens need AppDriver.logIn() before the activity is
 * built; the tests that skip it exercise the signed-out paths.
 */
package com.brisario.brisario;

import static com.brisario.brisario.AppDriver.type;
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.UserLoginActivity;
import com.brisario.brisario.mvp.ui.activity.create.FirstStepActivity;
import com.brisario.brisario.mvp.ui.activity.service.CouponDetailActivity;
import com.brisario.brisario.mvp.ui.activity.service.CouponListActivity;
import com.brisario.brisario.mvp.ui.activity.service.FillOrderActivity;
import com.brisario.brisario.mvp.ui.activity.service.MyServiceOrderActivity;
import com.brisario.brisario.mvp.ui.activity.service.RepairListActivity;
import com.brisario.brisario.mvp.ui.activity.service.ServiceCommentActivity;
import com.brisario.brisario.mvp.ui.activity.service.ServiceEvaluationActivity;
import com.brisario.brisario.mvp.ui.activity.service.ServiceOrderDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.service.ServiceProductDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.service.SubOrderActivity;
import com.brisario.brisario.mvp.ui.activity.service.SubSuccessActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.simple.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

/** Life services, service orders and coupons. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {
    /**
     * Set in setUp before every test; orders() and the review test read server state through it.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /**
     * Returns Home itself rather than the tab, because next(main) looks for the activity that Home
     * starts when a tile is clicked.
     */
    private Activity lifeTab() {
        Activity main = AppDriver.openMain();
        click(R.id.information_tab);
        return main;
    }

    /**
     * Reads the seed's orders for the member token-demo-201 under kind, which is "shop" or
     * "repair" here. The tests treat shop index 0 as order 7001, shop index 1 as 7002, and repair
     * index 0 as 7101.
     */
    private JsonArray orders(String kind) {
        return server.seed("service orders").getAsJsonObject().getAsJsonObject("token-demo-201").getAsJsonArray(kind);
    }

    private JsonObject last(String kind) {
        // The newest order is the array's last element, so this reads the one the app just placed;
        // an empty array makes get throw.
        return orders(kind).get(orders(kind).size() - 1).getAsJsonObject();
    }

    /** The shown view whose text is this, in the top-most window that has one. */
    private static View textView(String text) {
        // A null result becomes an AssertionError carrying the whole screen dump, so a failed
        // lookup shows what was on screen.
        View v = AppDriver.findText(text);
        if (v == null) throw new AssertionError("no " + text + " on screen:\n" + screen());
        return v;
    }

    /** Clicks the view with this text, or the row or button holding it. */
    private static void clickText(String text) {
        // Climbs from the text view through its parents until one has a click listener or is a
        // CompoundButton. The climb stops at the root, whose parent is not a View, and that root
        // is tapped if nothing clickable was met on the way.
        View v = textView(text);
        while (!v.hasOnClickListeners() && !(v instanceof android.widget.CompoundButton) && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
        // The 300 ms settle lets the click's posted work, and any screen it starts, run before the
        // caller asserts.
        settle(300);
    }

    private static void shows(String text) {
        // The screen dump doubles as the failure message.
        assertTrue(screen(), screen().contains(text));
    }

    /**
     * These tests pass type 0 for cleaning orders (7001, 7002) and type 1 for repair orders (7101,
     * 7102). Logging in first gives the detail request a member, and the 1000 ms settle lets the
     * detail load.
     */
    private Activity orderDetail(int type, String id) {
        AppDriver.logIn();
        Intent intent = new Intent().putExtra("type", type).putExtra("id", id);
        Activity a = Robolectric.buildActivity(ServiceOrderDetailsActivity.class, intent).setup().get();
        settle(1000);
        return a;
    }

    /** The Life tab shows the recommended services; cleaning lists the cleaning services. */
    @Test
    public void lifeTabShowsRecommendationsAndTheCleaningServices() {
        Activity main = lifeTab();
        shows("生活服务");
        shows("空调深度清洗");
        // Exactly three recommended items are bound in the list.
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) find(R.id.TrialList_recyclerView)).getAdapter().getItemCount());
        click(R.id.appliance_cleaning_img);
        Activity list = next(main);
        assertTrue(screen(), list instanceof RepairListActivity);
        shows("家电清洗");
        assertTrue(screen().contains("由\"家洁到家\"提供服务"));
    }

    /** Book a cleaning: SKU and quantity, the default address, a slot, a coupon picked, remarks; payment stays unpaid. */
    @Test
    public void bookingACleaningCreatesAnUnpaidOrder() {
        AppDriver.logIn();
        // The CLEANING extra opens the cleaning list directly, skipping the Life tab.
        Activity list = Robolectric.buildActivity(RepairListActivity.class, new Intent().putExtra("CLEANING", true)).setup().get();
        settle(1000);
        clickText("空调深度清洗");
        Activity product = next(list);
        shows("89元-129元");
        click(R.id.reservation_btn);
        // Choosing the 柜机 SKU and then plus_tv raises the quantity from 1 to 2, which the server
        // later records as goods_num 2.
        clickText("柜机");
        click(R.id.plus_tv);
        click(R.id.submit_reservation);
        Activity order = next(product);
        assertTrue(screen(), order instanceof SubOrderActivity);
        settle(1000);
        // The order page loads the default address and applies the 20-yuan coupon on its own:
        // 258.00 before discount, less 20, gives 238.00.
        shows("湖畔路8号");
        shows("－￥20");
        shows("￥238.00");
        click(R.id.cash_coupons_ed);
        // The check box sits two levels above the coupon's title text. Choosing the 10-yuan coupon
        // replaces the 20-yuan one, so the total becomes 258.00 less 10, which is 248.00.
        tap(((View) textView("10元无门槛立减券").getParent().getParent()).findViewById(R.id.is_check_coupon));
        settle(300);
        shows("－￥10");
        shows("￥248.00");
        click(R.id.sub_order_btn);
        // Submitting without a time slot is stopped by a toast before any request is sent.
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
        click(R.id.appointment_ed);
        clickText("2027-01-06");
        clickText("14:00-18:00");
        type(R.id.remarks_ed, "请带鞋套");
        click(R.id.sub_order_btn);
        // The confirmation dialog repeats the full service address before the order is sent.
        shows("上门地址：浙江省杭州市西湖区北山街道湖畔路8号");
        click(R.id.confirm_tv);
        settle(1000);
        JsonObject o = last("shop");
        assertEquals(8012, o.get("sku_id").getAsInt());
        assertEquals(2, o.get("goods_num").getAsInt());
        assertEquals("602", o.get("coupons_id").getAsString());
        // pay_amount is kept as 24800 while the screen shows 248.00, a hundred times the yuan
        // figure.
        assertEquals(24800, o.get("pay_amount").getAsInt());
        assertEquals("请带鞋套", o.get("remarks").getAsString());
        assertEquals(0, o.get("pay_status").getAsInt());
        // Placing the order opens no further screen, because the order stays unpaid.
        assertNull(shadowOf(order).getNextStartedActivity());
        // Even a WeChat callback saying "paid" only makes the app ask the server, which answers unpaid.
        EventBus.getDefault().post(0, "PAY_SUCCESS");
        settle(1000);
        // The server answers that the order is unpaid, so the order page stays open and starts
        // nothing.
        assertFalse(order.isFinishing());
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    /** Repair and recycling need a signed-in user: without one, they open the login screen. */
    @Test
    public void repairAndRecyclingAskToLogInFirst() {
        // There is no logIn here, so both tiles route to the login screen.
        Activity main = lifeTab();
        click(R.id.appliance_repair_img);
        assertTrue(next(main) instanceof UserLoginActivity);
        click(R.id.recycle_img);
        assertTrue(next(main) instanceof UserLoginActivity);
    }

    /** An unpaid cleaning order is not listed among my orders, and a review without ratings is refused. */
    @Test
    public void unpaidOrdersAreNotListedAndUnratedReviewsAreRefused() {
        // Marks order 7002 unpaid in the seed before the list loads. While that order is paid, the
        // order-list test shows 待确认 for it.
        orders("shop").get(1).getAsJsonObject().addProperty("pay_status", 0);
        AppDriver.logIn();
        Robolectric.buildActivity(MyServiceOrderActivity.class).setup().get();
        settle(1000);
        shows("已完成");
        assertFalse(screen(), screen().contains("待确认"));
        Activity detail = orderDetail(0, "7001");
        click(R.id.comment_btn);
        Activity review = next(detail);
        type(R.id.en_ed, "还行");
        // Only text is given and no rating, so the submit is refused with a toast. The review
        // screen stays open and is_comment on order 7001 stays 0.
        click(R.id.sub_en);
        settle(1000);
        assertEquals("请评分", ShadowToast.getTextOfLatestToast());
        assertFalse(review.isFinishing());
        assertEquals(0, orders("shop").get(0).getAsJsonObject().get("is_comment").getAsInt());
    }

    /** A repair request with brand, model, budget and problem goes to the default address; the done page opens the order. */
    @Test
    public void requestingARepairShowsTheDonePage() {
        // Logging in before opening Home makes the repair tile open its list instead of the login
        // screen.
        AppDriver.logIn();
        Activity main = lifeTab();
        click(R.id.appliance_repair_img);
        Activity list = next(main);
        shows("家电维修");
        clickText("空调维修");
        Activity form = next(list);
        assertTrue(screen(), form instanceof FillOrderActivity);
        type(R.id.brand_ed, "格力");
        type(R.id.model_ed, "KFR-35");
        click(R.id.period_ed);
        // The warranty-period field opens a PopupMenu, and the test calls its item listener
        // directly with the first item. The server receives that choice as is_warranty "1".
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        type(R.id.budget_price_low_ed, "300");
        // A low budget of 300 above a high budget of 100 is refused by the toast below, and
        // nothing is sent. Raising the high end to 500 lets the second submit through.
        type(R.id.budget_price_high_ed, "100");
        click(R.id.problem_ed);
        type(R.id.problem_ed, "空调不制冷");
        click(R.id.sub_tv);
        assertEquals("预期最低价格高于最高价格", ShadowToast.getTextOfLatestToast());
        type(R.id.budget_price_high_ed, "500");
        click(R.id.sub_tv);
        settle(1000);
        // The newest repair order holds what the form sent, including the default address.
        JsonObject o = last("repair");
        assertEquals("格力", o.get("brand_name").getAsString());
        assertEquals("1", o.get("is_warranty").getAsString());
        assertEquals("空调不制冷", o.get("question").getAsString());
        assertEquals("湖畔路8号", o.get("address").getAsString());
        // The done page is started by the form, not by the list.
        Activity done = next(form);
        assertTrue(screen(), done instanceof SubSuccessActivity);
        shows("提交成功");
        click(R.id.look_order);
        assertTrue(next(done) instanceof ServiceOrderDetailsActivity);
        settle(500);
        // The detail opened from look_order shows the new order's number from the server and its
        // pending status.
        shows(o.get("order_sn").getAsString());
        shows("待处理");
    }

    /** Recycling, for a signed-in user, opens the partner's page. */
    @Test
    public void recyclingOpensThePartnerPage() {
        AppDriver.logIn();
        Activity main = lifeTab();
        click(R.id.recycle_img);
        settle(500);
        Activity page = next(main);
        assertTrue(screen(), page instanceof ArticleDetailActivity);
        // The partner page is an ArticleDetailActivity, told apart only by its title extra.
        assertEquals("回收服务", page.getIntent().getStringExtra("title"));
    }

    /** A service's reviews, all and by kind. */
    @Test
    public void reviewsOfAServiceByKind() {
        // The review list is reached without logging in.
        Activity list = Robolectric.buildActivity(RepairListActivity.class, new Intent().putExtra("CLEANING", true)).setup().get();
        settle(1000);
        // Clicking the approval-rate text opens the service's reviews.
        clickText("好评98%");
        Activity reviews = next(list);
        assertTrue(screen(), reviews instanceof ServiceCommentActivity);
        shows("师傅很专业，洗完空调风很干净");
        shows("迟到了半小时");
        // The 一般/差 filter keeps the late-arrival review and drops the good one.
        clickText("一般/差");
        settle(500);
        assertFalse(screen().contains("师傅很专业"));
        shows("迟到了半小时");
    }

    /** My service orders by kind and status, and one order's detail. */
    @Test
    public void myServiceOrdersByKindAndStatus() {
        AppDriver.logIn();
        Activity orders = Robolectric.buildActivity(MyServiceOrderActivity.class).setup().get();
        settle(1000);
        shows("已完成");
        shows("待确认");
        // Choosing 已完成 in the status filter and confirming it removes the orders shown as 待确认.
        click(R.id.order_status_tv);
        clickText("已完成");
        click(R.id.confirm_tv);
        settle(500);
        assertFalse(screen(), screen().contains("待确认"));
        // The repair radio switches the list to repair orders; the pending one opens a detail that
        // shows the reported problem.
        click(R.id.repair_radio);
        settle(500);
        shows("维修服务");
        shows("待处理");
        clickText("待处理");
        Activity detail = next(orders);
        assertTrue(screen(), detail instanceof ServiceOrderDetailsActivity);
        settle(500);
        shows("冰箱不制冷");
    }

    /** Cancel a waiting repair, ask a refund of a paid cleaning with a reason, and complain about a finished one. */
    @Test
    public void cancelRefundAndComplainFromTheOrderDetail() {
        // Cancelling repair 7101 sets its order_status to 0 on the server.
        orderDetail(1, "7101");
        clickText("取消订单");
        settle(500);
        assertEquals(0, orders("repair").get(0).getAsJsonObject().get("order_status").getAsInt());
        Activity paid = orderDetail(0, "7002");
        clickText("退款");
        // Confirming the refund before a reason is chosen is refused with a toast.
        click(R.id.confirm_tv);
        assertEquals("请选择退款理由", ShadowToast.getTextOfLatestToast());
        // The reason's check box shares a parent with its label text.
        tap(((View) textView("其它").getParent()).findViewById(R.id.reason_check));
        type(R.id.reason_ed, "临时出差");
        click(R.id.confirm_tv);
        settle(500);
        JsonObject o = orders("shop").get(1).getAsJsonObject();
        // A requested refund gives order 7002 order_status -2 and stores the typed reason as
        // refund_desc.
        assertEquals(-2, o.get("order_status").getAsInt());
        assertEquals("临时出差", o.get("refund_desc").getAsString());
        click(R.id.confirm_tv);
        settle(500);
        assertFalse("the refund's progress stands in place of the recommendations", paid.findViewById(R.id.recommend_recycler_view).isShown());
        // Order 7102 is a finished repair, and its complaint button starts the first step of the
        // complaint form.
        Activity done = orderDetail(1, "7102");
        clickText("投诉");
        assertTrue(next(done) instanceof FirstStepActivity);
    }

    /** Review a finished cleaning with two ratings, text and two photos; the review shows on the service. */
    @Test
    public void reviewingAFinishedService() throws Exception {
        Activity detail = orderDetail(0, "7001");
        click(R.id.comment_btn);
        Activity review = next(detail);
        assertTrue(screen(), review instanceof ServiceEvaluationActivity);
        // Rating-bar children count from zero, so child 4 is the fifth star and child 3 the
        // fourth. The server stores them as score1 5 and score2 4.
        tap(((ViewGroup) find(R.id.xfb_rating_bar)).getChildAt(4));
        tap(((ViewGroup) find(R.id.en_rating_bar)).getChildAt(3));
        type(R.id.en_ed, "洗得很干净，师傅准时");
        // Attaches two photos through AppDriver; the server later keeps their uploaded URLs under
        // /files/.
        AppDriver.pickPhotos(review, 2);
        click(R.id.sub_en);
        settle(1500);
        assertTrue(review.isFinishing());
        // The new review is read at index 3 of the comment seed.
        JsonObject c = server.seed("/v6.5.1/service/comment").getAsJsonArray().get(3).getAsJsonObject();
        assertEquals("洗得很干净，师傅准时", c.get("content").getAsString());
        assertEquals(5, c.get("score1").getAsInt());
        assertEquals(4, c.get("score2").getAsInt());
        assertTrue(c.getAsJsonArray("images").get(0).getAsString().contains("/files/"));
        // A submitted review sets is_comment on order 7001 to 1, the flag that the refused review
        // left at 0.
        assertEquals(1, orders("shop").get(0).getAsJsonObject().get("is_comment").getAsInt());
        Activity list = Robolectric.buildActivity(RepairListActivity.class, new Intent().putExtra("CLEANING", true)).setup().get();
        settle(1000);
        clickText("好评98%");
        Activity reviews = next(list);
        // The 图片 filter keeps reviews with photos. img2 being shown in the new review's row means
        // its second photo is displayed.
        clickText("图片");
        View mine = AppDriver.withText(reviews.getWindow().getDecorView(), "洗得很干净，师傅准时");
        assertTrue("both photos show", ((View) mine.getParent()).findViewById(R.id.img2).isShown());
    }

    /** My coupons and one coupon's detail. */
    @Test
    public void myCouponsAndACouponsDetail() {
        AppDriver.logIn();
        Activity list = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        settle(1000);
        shows("20元无门槛立减券");
        shows("10元无门槛立减券");
        clickText("20元无门槛立减券");
        Activity detail = next(list);
        assertTrue(screen(), detail instanceof CouponDetailActivity);
        // The detail shows the coupon's rule of use.
        shows("清洗满150减20");
    }
}
