package com.brisario.brisario;

import static com.brisario.brisario.AppDriver.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ScratchMallTest {
    static void p(String tag) { System.out.println("=== " + tag + " toast=" + ShadowToast.getTextOfLatestToast() + "\n" + screen()); }

    static void clickRow(int recyclerId, int pos) {
        RecyclerView r = (RecyclerView) find(recyclerId);
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 1080, 5000);
        System.out.println("rows=" + r.getChildCount());
        r.getChildAt(pos).performClick();
        settle(300);
    }

    @Test
    public void mall() throws Exception {
        ApiServer s = server();
        JsonObject sw = s.seed("/v6.5.1/home/huaxia_switch").getAsJsonObject();
        sw.addProperty("shop_new", 1);
        logIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1000);
        click(R.id.user_tab);
        click(R.id.check_in);
        click(R.id.check_in_btn);
        settle(500);
        p("CHECKED");
        click(R.id.check_in_btn);
        settle(500);
        p("AGAIN");
        click(R.id.close);
        click(R.id.mall);
        Activity mall = next(main);
        System.out.println("MALL " + mall);
        p("MALL");
        clickRow(R.id.PointsGood_recyclerView, 1);
        Activity goods = next(mall);
        p("GOODS " + goods);
        click(R.id.exchange_btn);
        p("POP");
        click(R.id.exchange_pop_btn);
        Activity pay = next(goods);
        p("PAY " + pay);
        click(R.id.exchange_btn);
        settle(500);
        Activity done = next(pay);
        p("DONE " + done);
        System.out.println(s.seed("/v6.5.1/shop/order/list"));
    }

    static String tail() { String sc = screen(); return sc.substring(Math.max(0, sc.lastIndexOf("action_bar_root"))); }

    @Test
    public void orders() throws Exception {
        ApiServer s = server();
        logIn();
        android.content.Intent in = new android.content.Intent().putExtra("id", "303");
        Activity goods = Robolectric.buildActivity(com.brisario.brisario.mvp.ui.activity.mall.CommodityDetailsActivity.class, in).setup().get();
        settle(800);
        click(R.id.exchange_btn);
        click(R.id.exchange_pop_btn);
        Activity pay = next(goods);
        System.out.println("PAY " + tail());
        click(R.id.exchange_btn);
        settle(800);
        System.out.println("AFTER PAY next=" + org.robolectric.Shadows.shadowOf(pay).getNextStartedActivity() + " toast=" + ShadowToast.getTextOfLatestToast() + tail());
        Activity orders = Robolectric.buildActivity(com.brisario.brisario.mvp.ui.activity.mall.MyOrderActivity.class).setup().get();
        settle(1000);
        System.out.println("ORDERS " + tail());
        clickRow(R.id.generic_recyclerView, 0);
        Activity det = next(orders);
        System.out.println("DETAIL " + det + tail());
        click(R.id.pay_text);
        settle(500);
        System.out.println("PAYTEXT toast=" + ShadowToast.getTextOfLatestToast() + tail());
        click(R.id.cancel);
        settle(500);
        System.out.println("CANCELLED " + tail());
        System.out.println(s.seed("/v6.5.1/shop/order/list"));
    }

    @Test
    public void addresses() throws Exception {
        ApiServer s = server();
        logIn();
        Activity list = Robolectric.buildActivity(com.brisario.brisario.mvp.ui.activity.service.ServiceAddressListActivity.class).setup().get();
        settle(800);
        System.out.println("LIST " + tail());
        click(R.id.add_address_tv);
        Activity add = next(list);
        System.out.println("ADD " + tail());
        ((android.widget.EditText) find(R.id.contact_ed)).setText("王芳");
        ((android.widget.EditText) find(R.id.phone_ed)).setText("13700000001");
        ((android.widget.EditText) find(R.id.detail_area_ed)).setText("文三路100号");
        click(R.id.area_ed);
        System.out.println("PICKER " + screen());
        Activity his = Robolectric.buildActivity(com.brisario.brisario.mvp.ui.activity.mall.TheIntegralSubsidiaryActivity.class).setup().get();
        settle(800);
        System.out.println("POINTS " + tail());
    }
}
