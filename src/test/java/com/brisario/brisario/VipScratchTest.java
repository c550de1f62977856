package com.brisario.brisario;

import static com.brisario.brisario.AppDriver.*;

import android.app.Activity;
import android.content.Intent;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipScratchTest {
    static String dump(Activity a) { StringBuilder sb=new StringBuilder(); d(a.getWindow().getDecorView(),"",sb); return sb.toString(); }
    static void d(android.view.View v, String ind, StringBuilder sb) {
        if (!v.isShown()) return;
        String id=""; try { if (v.getId()!=-1) id="#"+v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) {}
        CharSequence t = v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : null;
        if ((t!=null&&t.length()>0)||!id.isEmpty()) sb.append(ind).append(v.getClass().getSimpleName()).append(id).append(t!=null&&t.length()>0?" \""+t+"\"":"").append('\n');
        if (v instanceof android.view.ViewGroup) for (int i=0;i<((android.view.ViewGroup)v).getChildCount();i++) d(((android.view.ViewGroup)v).getChildAt(i), ind+" ", sb);
    }
    @Test
    public void products() throws Exception {
        AppDriver.server();
        logIn();
        Intent in = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.brisario.brisario.mvp.ui.activity.vip.MyProductListActivity.class).putExtra("type", 2);
        Activity list = Robolectric.buildActivity(com.brisario.brisario.mvp.ui.activity.vip.MyProductListActivity.class, in).setup().get();
        settle(1500);
        System.out.println("LIST>>\n" + dump(list));
        click(R.id.add_product);
        Activity entry = next(list);
        settle(1000);
        System.out.println("ENTRY>>\n" + dump(entry));
        
    }
    @Test
    public void explore() throws Exception {
        AppDriver.server();
        logIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1000);
        click(R.id.user_tab);
        settle(500);
        click(R.id.user_vip_layout);
        Activity vip = next(main);
        settle(1000);
        System.out.println("VIP>>\n" + dump(vip));
        click(R.id.join_vip_text);
        Activity buy = next(vip);
        settle(1000);
        System.out.println("BUY>>\n" + dump(buy));
        click(R.id.pay_vip);
        settle(1000);
        System.out.println("PAID>>\n" + dump(buy) + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        buy.finish(); vip.finish(); System.out.println("SERVICE? "+find(R.id.service));
        settle(300);
        click(R.id.service);
        Activity list = next(main);
        settle(1000);
        System.out.println("LIST>>\n" + dump(list));
    }
}
