package com.brisario.brisario;

import android.app.Activity;

import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.StartActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): the stand-in server, then the app as Android starts it, through the consent pop-up,
 * the splash and the first-launch page to MainActivity; prints what the screen shows and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppDriver.server();
        Activity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppDriver.settle(600);
        if (AppDriver.find(R.id.agree_text) != null) AppDriver.click(R.id.agree_text);
        AppDriver.settle(3500);
        while (a != null && !(a instanceof MainActivity)) {
            Activity next = AppDriver.next(a);
            if (next == null && AppDriver.find(R.id.start_btn) != null) {
                AppDriver.click(R.id.start_btn);
                next = AppDriver.next(a);
            }
            a = next;
        }
        AppDriver.settle(2000);
        System.out.println(AppDriver.screen());
        AppDriver.png(a, new File("target/start.png"));
    }
}
