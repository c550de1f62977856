package com.brisario.brisario;

import static com.brisario.brisario.AppDriver.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.brisario.brisario.mvp.ui.activity.ComplaintsDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScratchI5Test {
    static String top() {
        java.util.List<View> w = windows();
        StringBuilder sb = new StringBuilder();
        dump(w.get(w.size() - 1), "", sb);
        return sb.toString();
    }

    static void dump(View v, String ind, StringBuilder sb) {
        if (!v.isShown()) return;
        String id = "";
        try { if (v.getId() != View.NO_ID) id = "#" + v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { }
        CharSequence t = v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : null;
        if (!id.isEmpty() || t != null && t.length() > 0) sb.append(ind).append(v.getClass().getSimpleName()).append(id).append(t == null || t.length() == 0 ? "" : " \"" + t + "\"").append('\n');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + " ", sb);
    }

    @Test
    public void explore() throws Exception {
        ShadowLog.stream = System.out;
        AppDriver.server();
        logIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2000);
        
        Intent i = new Intent(main, ComplaintsDetailsActivity.class);
        i.putExtra("id", "1003");
        Activity d = Robolectric.buildActivity(ComplaintsDetailsActivity.class, i).setup().get();
        settle(2000);
        System.out.println("DETAIL:\n" + top());
    }
}
