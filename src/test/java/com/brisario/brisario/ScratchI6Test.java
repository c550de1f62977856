package com.brisario.brisario;

import static com.brisario.brisario.AppDriver.*;

import android.app.Activity;
import android.widget.EditText;
import android.view.KeyEvent;

import com.brisario.brisario.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchI6Test {
    @Test
    public void search() throws Exception {
        server();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1000);
        click(R.id.search);
        Activity s = next(main);
        System.out.println("SCREEN1\n" + screen());
        EditText ed = (EditText) find(R.id.search_ed);
        ed.setText("空调");
        ed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle(1500);
        System.out.println("SCREEN2\n" + screen());
    }
}
