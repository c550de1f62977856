package com.brisario.brisario;

import static com.brisario.brisario.AppDriver.*;

import android.app.Activity;

import com.brisario.brisario.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchMallTest {
    @Test
    public void checkIn() throws Exception {
        server();
        logIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1000);
        click(R.id.user_tab);
        settle(1000);
        System.out.println("=== ME\n" + screen());
        click(R.id.check_in);
        System.out.println("=== POP\n" + screen());
        click(R.id.check_in_btn);
        settle(1000);
        System.out.println("=== AFTER\n" + screen());
        click(R.id.check_in_btn);
        settle(1000);
        System.out.println("=== AGAIN\n" + screen());
    }
}
