/*
 * Tests the VIP centre, the VIP purchase and exchange-code screens, and the registered products'
 * list, form, detail and service orders, with a member logged in before each test. Screens are
 * driven in Robolectric, and server state is checked through call(), which posts to the API path
 * directly. The assertions therefore read what the server answers rather than what the screen
 * shows. tapInRow and contains find list rows by their text, and returnFrom hands a finished child
 * screen's result back to its parent.
 */
package com.brisario.brisario;

import static com.brisario.brisario.AppDriver.withText;
import static com.brisario.brisario.AppDriver.click;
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

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brisario.brisario.mvp.model.entity.Product;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.ui.activity.BindIdentityActivity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.StreamingBrandActivity;
import com.brisario.brisario.mvp.ui.activity.VideoShootingActivity;
import com.brisario.brisario.mvp.ui.activity.create.FirstStepActivity;
import com.brisario.brisario.mvp.ui.activity.vip.EntryProductActivity;
import com.brisario.brisario.mvp.ui.activity.vip.MyProductListActivity;
import com.brisario.brisario.mvp.ui.activity.vip.ProductDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.vip.ProductServiceActivity;
import com.brisario.brisario.mvp.ui.activity.vip.PurchaseVipActivity;
import com.brisario.brisario.mvp.ui.activity.vip.ServiceOrderListActivity;
import com.brisario.brisario.mvp.ui.activity.vip.VipServiceActivity;
import com.brisario.brisario.mvp.ui.widget.XfbRatingBar;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/** The VIP centre, buying VIP, registered products and their after-sales service. */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {
    /**
     * Every test here starts with a signed-in member, since the VIP and product screens act for
     * one.
     */
    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        logIn();
    }

    /** Me ▸ VIP: the VIP centre. */
    private Activity vipCentre() {
        // Goes to Home, then the Me tab, then the VIP row; the screen returned is the one Home
        // started.
        Activity main = AppDriver.openMain();
        click(R.id.user_tab);
        click(R.id.user_vip_layout);
        return next(main);
    }

    /** My products (the screen UserCenterFragment opens for type 2). */
    private Activity myProducts() {
        // The intent carries type 2, and the 1000 ms settle lets the product list load.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MyProductListActivity.class).putExtra("type", 2);
        Activity list = Robolectric.buildActivity(MyProductListActivity.class, in).setup().get();
        settle(1000);
        return list;
    }

    /** Scrolls to the list row showing the text and taps the view with this id in it. */
    private void tapInRow(Activity a, String text, int id) {
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.product_recyclerView);
        // A RecyclerView binds only rows near the visible area, so each position is scrolled to
        // first. findViewHolderForAdapterPosition can still return null, and such rows are
        // skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle(100);
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && contains(row.itemView, text)) {
                // The first bound row containing the text wins; if no row matches, the loop ends
                // in the AssertionError.
                tap(row.itemView.findViewById(id));
                settle(500);
                return;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    private static boolean contains(View v, String text) {
        // Walks the view tree depth-first, matching any TextView whose text contains the fragment,
        // so a row matches on any of its labels.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (contains(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Hands the result the child screen set back to the screen that started it. */
    private static void returnFrom(Activity child, Activity parent) {
        // receiveResult plays the system's part: it passes the child's result code and data to the
        // parent, with the child's own intent as the request.
        child.finish();
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle(500);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Asks the server's product list for 50 rows so every product fits on one page. It returns
     * null when no product has exactly that name, and the delete test relies on that.
     */
    private JsonObject product(String name) {
        // the products the server keeps, through its own list call
        for (com.google.gson.JsonElement e : call("/v6.5.1/after/service/productList", Map.of("rows", "50")).getAsJsonObject("data").getAsJsonArray("list"))
            if (e.getAsJsonObject().get("product_name").getAsString().equals(name)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject call(String path, Map<String, String> params) {
        try {
            // The base URL comes from the brisario.api.url system property, and path is resolved
            // against it.
            java.net.URL url = java.net.URI.create(System.getProperty("brisario.api.url")).resolve(path).toURL();
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) url.openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // The member's token goes in the sign header.
            c.setRequestProperty("sign", "token-demo-201");
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            StringBuilder body = new StringBuilder();
            // Keys are written as given and values are URL-encoded in UTF-8, joined by &; an empty
            // map sends an empty body.
            for (Map.Entry<String, String> e : params.entrySet())
                body.append(body.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(java.net.URLEncoder.encode(e.getValue(), "UTF-8"));
            c.getOutputStream().write(body.toString().getBytes("UTF-8"));
            // The reply is parsed as a single JSON object; tests read its data.list, data.order or
            // msg_type.
            return com.google.gson.JsonParser.parseString(new String(c.getInputStream().readAllBytes(), "UTF-8")).getAsJsonObject();
        } catch (Exception e) {
            // Any I/O or parse failure is rethrown unchecked, so tests can call this without
            // throws clauses.
            throw new RuntimeException(e);
        }
    }

    /** Me ▸ VIP shows the member's status and the mall goods. */
    @Test
    public void theVipCentreShowsStatusAndGoods() {
        Activity vip = vipCentre();
        assertTrue(vip instanceof VipServiceActivity);
        String s = screen();
        assertTrue(s, s.contains("网友小林") && s.contains("开通即享VIP权益") && s.contains("开通"));
        // The mall list shows two goods and leaves out the air fryer.
        assertTrue(s, s.contains("不锈钢保温杯") && s.contains("智能电饭煲") && !s.contains("家用空气炸锅"));
    }

    /** Buying VIP by WeChat Pay: the order is made, the payment stays unpaid, the member stays without VIP. */
    @Test
    public void buyingVipLeavesTheMemberWithoutVipWhilePaymentIsUnpaid() {
        Activity vip = vipCentre();
        click(R.id.join_vip_text);
        Activity buy = next(vip);
        assertTrue(buy instanceof PurchaseVipActivity);
        assertTrue(screen().contains("188元"));
        click(R.id.pay_y);
        click(R.id.pay_vip);
        settle(1000);
        // even a payment result reported as paid is checked with the server, which finds the order unpaid
        EventBus.getDefault().post(0, "PAY_SUCCESS");
        settle(1000);
        // The app checks the order with the server, which reports it unpaid. The toast says so,
        // out_time still reads no VIP, and the locally kept UserLite has vip 0.
        assertEquals("订单未支付", toast());
        assertEquals("当前未开通VIP", text(buy, R.id.out_time));
        assertEquals(0, DataSupport.findFirst(UserLite.class).getVip());
    }

    /** An exchange code: the price cards give way to its field; a short one is refused on the phone, a wrong one by the server. */
    @Test
    public void aWrongExchangeCodeIsRefused() {
        Activity vip = vipCentre();
        click(R.id.join_vip_text);
        Activity buy = next(vip);
        click(R.id.exchange_btn);
        // The exchange field replaces the price cards, so pay_y is gone.
        assertNull(find(R.id.pay_y));
        ((EditText) find(R.id.exchange_num)).setText("12345");
        click(R.id.pay_vip);
        // A five-character code is refused on the phone by its length. The fourteen-character code
        // passes that check and is refused by the server.
        assertEquals("请确认激活密码长度无误", toast());
        ((EditText) find(R.id.exchange_num)).setText("ABCD-1234-EFGH");
        click(R.id.pay_vip);
        settle(1000);
        assertEquals("兑换码无效", toast());
        assertEquals(0, DataSupport.findFirst(UserLite.class).getVip());
        assertEquals("当前未开通VIP", text(buy, R.id.out_time));
    }

    /** Register a product: type, brand, purchase date, warranty, a photo; the camera has no device here. */
    @Test
    public void registeringAProductKeepsItOnTheServer() throws Exception {
        Activity list = myProducts();
        click(R.id.add_product);
        Activity entry = next(list);
        ViewGroup types = entry.findViewById(R.id.product_type_recycler);
        // Picks the first product type so that next_one moves on to the details step.
        tap(types.getChildAt(0));
        click(R.id.next_one);
        click(R.id.type_input);
        Activity brands = next(entry);
        assertTrue(brands instanceof StreamingBrandActivity);
        View tag = null;
        // The brand tag is searched for in every window, and the first match is tapped.
        for (View w : AppDriver.windows()) if (tag == null) tag = withText(w, "北辰电器");
        tap(tag);
        // The picked brand reaches the form only through the result handed back here.
        returnFrom(brands, entry);
        ((EditText) find(R.id.brand_input)).setText("北辰柜式空调");
        click(R.id.time_input);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so month 9 is stored as month 10 in buy_date.
        date.updateDate(2026, 9, 1);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // The warranty dialog takes a number. Entering 2 and confirming shows 2年, which is saved
        // as warranty_period 2 with warranty_period_type 年.
        click(R.id.sh_input);
        ((EditText) find(R.id.user_input)).setText("2");
        click(R.id.confirm);
        assertEquals("2年", text(entry, R.id.sh_input));
        // The permissions are granted before add_video is clicked, so the app starts the camera
        // screen instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        click(R.id.add_video);
        Activity camera = next(entry);
        assertTrue(camera instanceof VideoShootingActivity);
        // The camera screen is closed with no result, which leaves the form without a video.
        returnFrom(camera, entry);
        ViewGroup grid = entry.findViewById(R.id.img_GridView);
        tap(grid.getChildAt(0).findViewById(R.id.image));
        settle(300);
        // Tapping the first grid cell starts a picker for a result. The test answers it with a
        // small file in the cache directory, passed by its file Uri.
        Intent pick = shadowOf(entry).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "warranty.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(entry).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle(300);
        click(R.id.keep_btn);
        settle(2000);
        // A successful save retitles the form 保存成功.
        assertEquals("保存成功", text(entry, R.id.toolbar_title));
        JsonObject kept = product("北辰柜式空调");
        assertEquals("2026-10-01", kept.get("buy_date").getAsString());
        assertEquals(2, kept.get("warranty_period").getAsInt());
        assertEquals("年", kept.get("warranty_period_type").getAsString());
        assertEquals("北辰电器", kept.getAsJsonObject("brand").get("brand_name").getAsString());
        // The photo was uploaded, and its stored URL points under /files/.
        assertTrue(kept.getAsJsonArray("file_list").get(0).getAsJsonObject().get("url").getAsString().contains("/files/"));
        settle(3000);
        // After three more seconds the form opens the product list, which contains the new
        // product.
        Activity mine = next(entry);
        assertTrue(mine instanceof MyProductListActivity);
        assertTrue(contains(mine.findViewById(R.id.product_recyclerView), "北辰柜式空调"));
    }

    /** The form names the first empty field, and a new product needs a photo; nothing is sent. */
    @Test
    public void anIncompleteProductIsNotSent() {
        Activity list = myProducts();
        click(R.id.add_product);
        Activity entry = next(list);
        click(R.id.next_one);
        // With no type chosen, next_one is refused. With type 2 chosen, keep_btn is refused for
        // lacking a brand.
        assertEquals("请选择产品分类", toast());
        tap(((ViewGroup) entry.findViewById(R.id.product_type_recycler)).getChildAt(2));
        click(R.id.next_one);
        click(R.id.keep_btn);
        assertEquals("请选择品牌", toast());
        // The server's list still holds three products, so neither refused step sent anything.
        assertEquals(3, call("/v6.5.1/after/service/productList", Map.of()).getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /** My products by warranty status; edit one; delete one. */
    @Test
    public void myProductsListByWarrantyStatusAndCanBeEditedOrDeleted() {
        // a product whose one-year warranty ends in ten days
        call("/v6.5.1/after/service/productSave", Map.of("type_id", "1", "brand_id", "13", "product_name", "北辰窗式空调",
                "buy_date", java.time.LocalDate.now().minusYears(1).plusDays(10).toString(), "warranty_period", "1",
                "warranty_period_type", "年", "file_list", "[{\"url\":\"/img/p.png\",\"remark\":\"image\"}]"));
        // The product added through call() above makes four rows before any filter is applied.
        Activity list = myProducts();
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.product_recyclerView);
        assertEquals(4, rows.getAdapter().getItemCount());
        click(R.id.waiting_period);
        assertTrue(screen().contains("等待期"));
        click(R.id.root_layout);
        // The tabs split the four products into one near expiry (the added one), one expired, and
        // two in warranty.
        tab(list, "即将过保");
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(contains(rows, "北辰窗式空调") && contains(rows, "即将过保"));
        tab(list, "过保");
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(contains(rows, "雪原双门冰箱") && contains(rows, "已过保"));
        tab(list, "在保");
        assertEquals(2, rows.getAdapter().getItemCount());
        tab(list, "全部");
        // edit the air conditioner's name
        tapInRow(list, "青禾挂式空调KF-35", R.id.change_text);
        // change_text in the air conditioner's row opens the form filled with that product's data.
        Activity edit = next(list);
        assertTrue(edit instanceof EntryProductActivity);
        assertEquals("青禾家电", text(edit, R.id.type_input));
        ((EditText) edit.findViewById(R.id.brand_input)).setText("青禾挂式空调KF-35B");
        click(R.id.keep_btn);
        settle(1000);
        // Renaming the product keeps its original purchase date on the server.
        assertEquals("2025-05-01", product("青禾挂式空调KF-35B").get("buy_date").getAsString());
        // Finishing the form returns the test to the list for the delete.
        edit.finish();
        // delete the fridge
        tapInRow(list, "雪原双门冰箱", R.id.delete_icon);
        // again confirms the delete prompt.
        click(R.id.again);
        settle(1000);
        assertNull(product("雪原双门冰箱"));
        // The row is gone from the list without the screen being rebuilt.
        assertFalse(contains(rows, "雪原双门冰箱"));
    }

    private static void tab(Activity a, String title) {
        // Looks up the tab title only within the indicator, then waits 800 ms for the list to
        // refilter.
        tap(withText(a.findViewById(R.id.product_indicator), title));
        settle(800);
    }

    /** A product's page and its service history. */
    @Test
    public void aProductPageShowsItsDetailsAndServiceHistory() {
        Activity list = myProducts();
        tapInRow(list, "青禾挂式空调KF-35", R.id.product_item);
        Activity page = next(list);
        assertTrue(page instanceof ProductDetailsActivity);
        // content_text joins the product name, purchase date, warranty length and warranty status
        // into one line.
        assertEquals("青禾挂式空调KF-35 2025年05月01日 10年 保修期内", text(page, R.id.content_text));
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.img_GridView)).getChildCount());
        // An in-warranty product offers 找服务.
        assertEquals("找服务", text(page, R.id.warranty_text));
        click(R.id.history_order);
        Activity history = next(page);
        assertTrue(history instanceof ServiceOrderListActivity);
        String s = screen();
        assertTrue(s, s.contains("青禾挂式空调KF-35") && s.contains("已完成"));
    }

    /** Asking for service needs VIP (the member is sent to buy it, and the server refuses a non-member's order). */
    @Test
    public void askingForServiceNeedsVip() {
        Activity list = myProducts();
        tapInRow(list, "青禾挂式空调KF-35", R.id.product_item);
        Activity page = next(list);
        click(R.id.warranty_text);
        // For a member without VIP, the service button opens the VIP purchase screen.
        assertTrue(next(page) instanceof PurchaseVipActivity);
        // The server refuses a direct order from the non-member with msg_type 400.
        JsonObject refused = call("/v6.5.1/after/service/orderAdd", Map.of("product_id", "601", "detail", "不制冷",
                "username", "林先生", "mobile", "13800000201", "address", "文三路1号"));
        assertEquals(400, refused.get("msg_type").getAsInt());
    }

    /** An order waiting for the provider is cancelled; a finished one is rated. */
    @Test
    public void anOpenServiceOrderIsCancelledAndAFinishedOneRated() {
        Activity list = myProducts();
        // to_shelf_life in the phone's row opens that product's open service order.
        tapInRow(list, "星河手机X1", R.id.to_shelf_life);
        Activity service = next(list);
        assertTrue(service instanceof ProductServiceActivity);
        assertTrue(screen().contains("屏幕不亮"));
        click(R.id.cancel_order);
        settle(1000);
        // Cancelling relabels both the button and the title.
        assertEquals("订单已取消", text(service, R.id.cancel_order));
        assertEquals("已取消", text(service, R.id.toolbar_title));
        service.finish();
        tapInRow(list, "青禾挂式空调KF-35", R.id.product_item);
        Activity page = next(list);
        click(R.id.history_order);
        Activity history = next(page);
        ViewGroup orders = history.findViewById(R.id.OrderItem_recyclerView);
        // The first history row opens that finished order.
        tap(orders.getChildAt(0));
        settle(300);
        Activity order = next(history);
        ((XfbRatingBar) order.findViewById(R.id.en_rating_bar)).setCountSelected(4);
        // The stars are set directly on the custom rating bar rather than tapped. After
        // submitting, the tip switches to the rated wording and the server keeps grade 4.
        click(R.id.scoring_submit);
        settle(1000);
        assertEquals("感谢您的评价", toast());
        assertEquals("您对商家服务的评分", text(order, R.id.scoring_tip));
        JsonObject detail = call("/v6.5.1/after/service/orderDetail", Map.of("order_no", "S2026110501"));
        assertEquals(4, detail.getAsJsonObject("data").getAsJsonObject("order").get("grade").getAsInt());
    }

    /** Complain about a registered product: the complaint form opens with it. */
    @Test
    public void complainingAboutAProductOpensTheFormWithIt() {
        Activity list = myProducts();
        tapInRow(list, "青禾挂式空调KF-35", R.id.to_complain);
        // The complaint form is only started, not built, so the test reads the started intent.
        Intent form = shadowOf(list).getNextStartedActivity();
        assertEquals(FirstStepActivity.class.getName(), form.getComponent().getClassName());
        // The product travels in the intent as a Parcelable extra named product.
        assertEquals("青禾挂式空调KF-35", ((Product) form.getParcelableExtra("product")).getProduct_name());
    }

    /** The VIP member's identity and service address, kept by the server. */
    @Test
    public void identityAndAddressAreSavedForVipService() {
        Activity bind = Robolectric.buildActivity(BindIdentityActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.name_ed)).setText("林小");
        ((EditText) bind.findViewById(R.id.mobile_ed)).setText("13900000000");
        ((EditText) bind.findViewById(R.id.address_ed)).setText("学院路5号");
        click(R.id.submit_btn);
        // Without a region, submit is refused.
        assertEquals("请填写完整信息", toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(R.id.region_tv);
        // The region picker answers with picked_city. The saved address's ar_level_2 is checked
        // below for that choice.
        Intent picker = shadowOf(bind).getNextStartedActivityForResult().intent;
        shadowOf(bind).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("picked_city", "杭州"));
        click(R.id.submit_btn);
        settle(1000);
        // A complete submit saves the address and closes the screen.
        assertTrue(bind.isFinishing());
        JsonObject a = call("/v6.5.1/member/address/list", Map.of()).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("林小", a.get("username").getAsString());
        assertEquals("330100", a.get("ar_level_2").getAsString());
    }
}
