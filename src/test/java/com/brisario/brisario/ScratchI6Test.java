package com.brisario.brisario;

import static com.brisario.brisario.AppDriver.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brisario.brisario.mvp.ui.activity.MessageActivity;
import com.brisario.brisario.mvp.ui.activity.topic.AskSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchI6Test {
    static String top() { String s = screen(); return s.substring(s.lastIndexOf("action_bar_root")); }
    static EditText firstEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { EditText e = firstEdit(((ViewGroup) v).getChildAt(i)); if (e != null) return e; }
        return null;
    }

    @Test
    public void invite() throws Exception {
        server();
        logIn();
        Activity m = Robolectric.buildActivity(MessageActivity.class).setup().get();
        settle(800);
        View row = ((ViewGroup) find(R.id.msg_recyclerView)).getChildAt(0);
        row.performClick();
        settle(300);
        Activity issue = next(m);
        System.out.println("ISSUE " + issue + "\n" + top());
        firstEdit(find(R.id.et_new_content)).setText("可以先找商家，保留好聊天记录。");
        click(R.id.next_one);
        settle(800);
        Activity ok = next(issue);
        System.out.println("OK " + ok + "\n" + top());
    }

    @Test
    public void ask() throws Exception {
        server();
        logIn();
        Activity a = Robolectric.buildActivity(AskSuccessActivity.class, new Intent().putExtra("id", 7001)).setup().get();
        settle(800);
        System.out.println("ASK\n" + top());
        click(R.id.ask_collect);
        settle(300);
        View row = ((ViewGroup) find(R.id.AskDetails_recyclerView)).getChildAt(1);
        row.performClick();
        settle(300);
        Activity ans = next(a);
        System.out.println("ANS " + ans + "\n" + top());
        click(R.id.endorsed_checkbox);
        click(R.id.topic_collect);
        click(R.id.comment_num);
        Activity cl = next(ans);
        System.out.println("CL " + cl + "\n" + top());
    }
}
