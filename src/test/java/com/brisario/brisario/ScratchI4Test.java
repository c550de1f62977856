package com.brisario.brisario;

import static com.brisario.brisario.AppDriver.*;

import android.app.Activity;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchI4Test {
    @Test
    public void drive() throws Exception {
        server();
        logIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1000);
        click(R.id.complain_tab);
        Activity first = next(main);
        System.out.println("FIRST " + first);
        settle(2000);
        System.out.println(screen());
    }
}
