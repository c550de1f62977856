package com.brisario.brisario;

import static com.brisario.brisario.AppDriver.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchI4Test {
    static View byText(String text) {
        java.util.List<View> w = windows();
        for (int i = w.size() - 1; i >= 0; i--) { View v = byText(w.get(i), text); if (v != null) return v; }
        return null;
    }
    static View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { View f = byText(((ViewGroup) v).getChildAt(i), text); if (f != null) return f; }
        return null;
    }
    static void tap(String text) { View v = byText(text); if (v == null) throw new AssertionError("no " + text + "\n" + top()); v.performClick(); settle(300); }
    static void type(int id, String s) { ((EditText) find(id)).setText(s); settle(300); }
    static String top() { java.util.List<View> w = windows(); StringBuilder sb = new StringBuilder(); for (int i = Math.max(0, w.size() - 2); i < w.size(); i++) sb.append(w.get(i)).append('\n'); return sb + screenOf(w.get(w.size() - 1)); }
    static String screenOf(View v) { return v.toString(); }
    static Activity back(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(shadowOf(parent).getNextStartedActivity() == null ? new Intent() : new Intent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle(1000);
        return parent;
    }

    @Test
    public void drive() throws Exception {
        server();
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1000);
        click(R.id.complain_tab);
        Activity first = next(main);
        settle(1000);
        click(R.id.btn_know);
        click(R.id.obj);
        Activity search = next(first);
        settle(1000);
        type(R.id.ed_brand_name, "青禾");
        settle(1500);
        System.out.println("SEARCH " + screen().substring(Math.max(0, screen().length() - 1500)));
        tap("青禾家电");
        System.out.println("finished " + search.isFinishing() + " rc " + shadowOf(search).getResultCode());
        shadowOf(first).receiveResult(new Intent(first, com.brisario.brisario.mvp.ui.activity.create.SearchBrandActivity.class), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        settle(1500);
        click(R.id.problem_input);
        tap("漏水");
        tap("确定");
        click(R.id.appeal_input);
        tap("上门维修");
        tap("确定");
        type(R.id.money_user_input, "2999");
        ViewGroup req = (ViewGroup) find(R.id.required_field_layout);
        ((EditText) req.getChildAt(0).findViewById(R.id.user_input)).setText("QH20261201");
        System.out.println("FIRSTSTEP " + screen().substring(Math.max(0, screen().length() - 2500)));
        click(R.id.next_one);
        Activity submit = next(first);
        System.out.println("SUBMIT " + submit);
        type(R.id.user_name, "林小青");
        type(R.id.complain_title, "空调漏水多次报修无人处理");
        type(R.id.complain_content, "十二月初购买的空调安装后一直漏水，打了三次客服电话都说会安排师傅，至今已经两周无人上门，请求尽快维修。");
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "leak.png");
        try (FileOutputStream out = new FileOutputStream(png)) { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out); }
        click(R.id.image);
        Intent pick = shadowOf(submit).getNextStartedActivity();
        System.out.println("PICK " + pick);
        shadowOf(submit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        settle(500);
        click(R.id.submit);
        settle(3000);
        Activity success = next(submit);
        System.out.println("SUCCESS " + success);
        System.out.println(screen().substring(Math.max(0, screen().length() - 1500)));
        com.google.gson.JsonArray list = AppDriver.server().seed("/v6.5.1/tousu_list").getAsJsonArray();
    }
}
